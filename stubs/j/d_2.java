/*
 * Stand-in for appcompat's AlertController.AlertParams (shrunk name j.d_2): a context, d title, f message, g/h positive text and listener, i/j negative text and listener, k cancelable, p custom view.
 */
package j;

public class d_2 {
    public android.content.Context a;
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public android.content.DialogInterface.OnClickListener h;
    public CharSequence i;
    public android.content.DialogInterface.OnClickListener j;
    public boolean k = true;
    public android.view.View p;

    public d_2(android.content.Context context) {
        a = context;
    }
}
