package app.handlers;

import android.app.Dialog;
import android.view.View;

/**
 * A click dismisses the given dialog; nothing else happens.
 */
public final class CancelDialogListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
