/*
 * Stand-in for ZXing's BitMatrix.
 */
package grid;

public class BitGrid {
    public final int width;
    public final int height;
    private final boolean[] bits;

    /**
     * Sizes below 1 pass here; ZXing throws.
     */
    public BitGrid(int width, int height) {
        this.width = width;
        this.height = height;
        this.bits = new boolean[width * height];
    }

    public boolean get(int x, int y) {
        return bits[y * width + x];
    }

    public void set(int x, int y) {
        bits[y * width + x] = true;
    }
}
