package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

public final class SaveDialogClickListener implements View.OnClickListener {
    public final MainActivityVelrinix activity;
    public final TextView titleView;
    public final String name;
    public final EditText input;
    public final Dialog dialog;
    
    public SaveDialogClickListener(MainActivityVelrinix mainActivityVelrinix, TextView textView, String str, EditText editText, Dialog dialog1) {
        this.activity=mainActivityVelrinix;
        this.titleView=textView;
        this.name=str;
        this.input = editText;
        this.dialog=dialog1;
    }

    @Override
    public void onClick(View view) {
        // The dialog title picks the action: "Save as PDF" exports through SaveDocumentTask, and
        // any other title saves the group.
        if (this.titleView.getText().toString().equals("Save as PDF")) {
            String fileName = this.input.getText().toString();
            MainActivityVelrinix mainActivityZeeehik=this.activity;
            // The typed file name is passed as entered, including when empty.
            new SaveDocumentTask(mainActivityZeeehik,this.name, "PDF", "", fileName).execute(new String[0]);
            this.dialog.dismiss();
            return;
        }

        // Any other title saves the group under the typed text; both paths close the dialog.
        this.activity.showPasswordDialog(this.name, "save", this.input.getText().toString());
        this.dialog.dismiss();
    }

}
