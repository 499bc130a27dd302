/*
 * Toggles bold in the note editor by sending a JavaScript command when the view is clicked.
 */
package app.handlers;

import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.NoteActivityVelrinix;

public final class BoldListener implements View.OnClickListener {
    public final NoteActivityVelrinix activity;

    public BoldListener(NoteActivityVelrinix activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No state is kept; every click sends the same command.
        activity.editor.exec("javascript:RE.setBold();");
    }
}
