/*
 * Sends an indent command to the note activity's rich text editor on each tap, as a JavaScript
 * call passed to exec.
 */
package app.handlers;

import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.NoteActivityVelrinix;

public final class IndentClickListener implements View.OnClickListener {
    public final NoteActivityVelrinix activity;

    public IndentClickListener(NoteActivityVelrinix activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editor.exec("javascript:RE.setIndent();");
    }
}
