/*
 * Stand-in for androidx.fragment's DialogFragment internals: its dialog and dismiss listener.
 */
package fragment;

public class BaseDialogFragment {
    public android.app.Dialog dialog;
    public android.content.DialogInterface.OnDismissListener dismissListener;
}
