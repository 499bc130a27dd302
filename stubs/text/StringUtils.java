/*
 * Stand-in for outlined string helpers: a concatenation (the text, then the number) and Kotlin's
 * contains and lastIndexOf.
 */
package text;

public class StringUtils {
    public static String concat(int number, String text) {
        return text + number;
    }

    public static boolean contains(String text, String part) {
        return text.contains(part);
    }

    public static int lastIndexOf(String text, String part) {
        return text.lastIndexOf(part);
    }
}
