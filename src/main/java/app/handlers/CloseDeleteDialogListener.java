/*
 * On click, dismisses the Dialog given at construction; nothing else is touched and the view is
 * ignored.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

public final class CloseDeleteDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDeleteDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
