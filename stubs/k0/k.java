/*
 * Stand-in for AndroidX DialogFragment (shrunk name k0.k): J() = onCreateDialog, C = arguments, I(bundle) = setArguments, f() = requireActivity, B0 = dismissed, C0 = shown by me.
 */
package k0;

import android.app.Activity;
import android.app.Dialog;

public abstract class k extends p_2 {
    public boolean B0;
    public boolean C0;
    public Dialog dialog;

    public abstract Dialog J();

    public Activity f() {
        return host;
    }

    public void dismiss() {
        B0 = true;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
