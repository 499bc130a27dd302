/*
 * Stand-in for Kotlin's StringsKt (shrunk name U7.i_2): O = lastIndexOf.
 */
package U7;

public class i_2 {
    public static int O(String text, String part) {
        return text.lastIndexOf(part);
    }
}
