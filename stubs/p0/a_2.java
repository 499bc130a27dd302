/*
 * Stand-in for an outlined string concatenation (shrunk name p0.a_2): c(a, b) = a + b.
 */
package p0;

public class a_2 {
    public static String c(String a, String b) {
        return a + b;
    }
}
