/*
 * Stand-in for appcompat's SearchView: its text field (C = show the keyboard when focused).
 */
package androidx.appcompat.widget;

public class SearchView extends android.widget.LinearLayout {
    public SearchView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static class SearchAutoComplete extends android.widget.AutoCompleteTextView {
        public boolean C;

        public SearchAutoComplete(android.content.Context context, android.util.AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
