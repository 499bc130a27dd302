/*
 * Stand-in for Kotlin's Intrinsics (shrunk name M7.g_2): e and b = checkNotNullExpressionValue, f and g =
 * checkNotNullParameter, a = areEqual, l = throwUninitializedPropertyAccessException.
 */
package M7;

public class g_2 {
    public static void e(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void b(Object value, String expression) {
        e(value, expression);
    }

    public static void g(Object value, String name) {
        f(value, name);
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void l(String name) {
        // Kotlin throws UninitializedPropertyAccessException with this message; the stub throws
        // IllegalStateException.
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static void f(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
