/*
 * Stand-in for Lottie's ValueParser.
 */
package parsing;

public interface ValueProvider {
    Object parseValue(reader.EscapeTable reader, float scale);
}
