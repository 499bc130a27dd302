/*
 * Stand-in for ZXing PDF417's BoundingBox: its row range.
 */
package barcode;

public class BlockBounds {
    public final int minY;
    public final int maxY;

    public BlockBounds(int minY, int maxY) {
        this.minY = minY;
        this.maxY = maxY;
    }

    public BlockBounds(BlockBounds other) {
        this(other.minY, other.maxY);
    }
}
