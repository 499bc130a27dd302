/*
 * Stand-in for appcompat's Toolbar, on the platform Toolbar. v() = showOverflowMenu.
 */
package androidx.appcompat.widget;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean v() {
        return showOverflowMenu();
    }
}
