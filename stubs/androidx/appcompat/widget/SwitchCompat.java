/*
 * Stand-in for appcompat's SwitchCompat, on the platform Switch.
 */
package androidx.appcompat.widget;

public class SwitchCompat extends android.widget.Switch {
    public SwitchCompat(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
