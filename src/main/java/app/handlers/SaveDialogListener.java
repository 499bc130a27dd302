/*
 * The plain save option. It asks the main activity to show its password dialog with the parent's
 * name, the action "save" and the current name text, then closes the options dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

public final class SaveDialogListener implements View.OnClickListener {
    public final SaveOptionsDialogListener parent;
    public final Dialog dialog;

    public SaveDialogListener(SaveOptionsDialogListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SaveOptionsDialogListener parent = this.parent;
        parent.activity.showPasswordDialog(parent.name, "save", parent.nameView.getText().toString());
        dialog.dismiss();
    }
}
