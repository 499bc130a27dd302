/*
 * Stand-in for CameraView's Size: width x and height y.
 */
package sizes;

public class FilterInput {
    public final int x;
    public final int y;

    public FilterInput(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FilterInput && ((FilterInput) o).x == x && ((FilterInput) o).y == y;
    }

    @Override
    public int hashCode() {
        return x * 31 + y;
    }
}
