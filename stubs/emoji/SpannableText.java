/*
 * Stand-in for androidx.emoji2's UnprecomputeTextOnModificationSpannable.
 */
package emoji;

public class SpannableText {
    public final android.text.Spannable text;

    public SpannableText(android.text.Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        // Text is written straight into the wrapped text, with no prior copy of precomputed text
        // as emoji2 makes.
        text.setSpan(span, start, end, flags);
    }
}
