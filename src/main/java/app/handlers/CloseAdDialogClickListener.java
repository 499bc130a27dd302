/*
 * Dismisses the Dialog held by this listener on click, regardless of which view triggered the
 * event.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

public final class CloseAdDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public CloseAdDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
