/*
 * Wires a click to the note activity's editor, sending a JavaScript call string through exec; the
 * activity is captured at construction and the clicked view is not used.
 */
package app.handlers;

import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.NoteActivityVelrinix;

public final class UnderlineClickListener implements View.OnClickListener {
    public final NoteActivityVelrinix noteActivity;

    public UnderlineClickListener(NoteActivityVelrinix noteActivity) {
        this.noteActivity = noteActivity;
    }

    @Override
    public void onClick(View v) {
        // Passes the underline command string to the note editor.
        this.noteActivity.editor.exec("javascript:RE.setUnderline();");
    }
}
