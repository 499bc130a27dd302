/*
 * Stand-in for an outlined string concatenation of three parts.
 */
package strings;

public class NameBuilder {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
