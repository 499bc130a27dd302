/*
 * Stand-in for androidx.emoji2's TypefaceEmojiRasterizer flags.
 */
package emoji;

public class SpanInfo {
    public int flags;
}
