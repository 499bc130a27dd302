/*
 * Closes the Dialog supplied to the constructor on every click; onClick does not read the clicked
 * view.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

public final class CancelSaveAsClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public CancelSaveAsClickListener(Dialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }

}
