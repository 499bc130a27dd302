/*
 * Stand-in for androidx.emoji2's EmojiProcessor.EmojiProcessCallback.
 */
package emoji;

public interface SpanListener {
    boolean applySpan(CharSequence text, int start, int end, SpanInfo spanInfo);

    Object getValue();
}
