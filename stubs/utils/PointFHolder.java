/*
 * Stand-in for Lottie's MiscUtils shared point.
 */
package utils;

public class PointFHolder {
    public static final android.graphics.PointF point = new android.graphics.PointF();
}
