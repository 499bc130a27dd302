/*
 * Stand-in for appcompat's AlertDialog (shrunk name j.g_2), on the platform ProgressDialog as the list refresh shows it.
 */
package j;

public class g_2 extends android.app.ProgressDialog {
    public g_2(android.content.Context context) {
        super(context);
    }
}
