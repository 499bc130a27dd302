/*
 * Stand-in for ZXing's ResultPoint.
 */
package decode;

/**
 * There is no equals, unlike ZXing's, which compares x and y.
 */
public class PointValue {
    public final float x;
    public final float y;

    public PointValue(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(PointValue a, PointValue b) {
        float dx = a.x - b.x;
        float dy = a.y - b.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
