/*
 * Closes the dialog it was built with on each tap of its view, and holds no other state.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogButtonListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
