/*
 * On any click, dismisses the Dialog passed to the constructor; which view was clicked is not
 * checked.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

public final class CloseShareDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseShareDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
