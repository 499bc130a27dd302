package app.handlers;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog on click, the same as DialogDismissListener.
 */
public final class CancelDialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public CancelDialogClickListener2(Dialog dialog1){
        this.dialog = dialog1;
    }
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }

}
