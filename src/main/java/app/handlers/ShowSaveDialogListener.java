package app.handlers;

import android.view.View;
import android.widget.TextView;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;

/**
 * The page sheet's export row: closes the sheet and asks for a name to save the document under.
 */
public final class ShowSaveDialogListener implements View.OnClickListener {
    public final GroupDocumentActivityVelrinix activity;
    public final TextView header;
    public final T3.j_2 dialog;

    public ShowSaveDialogListener(GroupDocumentActivityVelrinix activity, TextView header, T3.j_2 dialog) {
        this.activity = activity;
        this.header = header;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.showSaveDialog(header.getText().toString());
    }
}
