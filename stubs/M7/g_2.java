/*
 * Stand-in for Kotlin's Intrinsics (shrunk name M7.g_2): e = checkNotNullExpressionValue, f = checkNotNullParameter.
 */
package M7;

public class g_2 {
    public static void e(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void f(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
