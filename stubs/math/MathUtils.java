/*
 * Stand-in for ZXing's MathUtils.round.
 */
package math;

public class MathUtils {
    public static int round(float d) {
        return (int) (d + (d < 0.0f ? -0.5f : 0.5f));
    }
}
