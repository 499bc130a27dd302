/*
 * Stand-in for an outlined string concatenation: the text, then the number.
 */
package text;

public class StringUtils {
    public static String concat(int number, String text) {
        return text + number;
    }
}
