/*
 * Stand-in for androidx.emoji2's EmojiSpan.
 */
package emoji;

public class SpanSpec {
    public final SpanInfo info;

    public SpanSpec(SpanInfo info) {
        this.info = info;
    }
}
