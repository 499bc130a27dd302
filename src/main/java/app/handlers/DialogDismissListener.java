package app.handlers;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog on click.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public DialogDismissListener(Dialog dialog1){
        this.dialog = dialog1;
    }
    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
