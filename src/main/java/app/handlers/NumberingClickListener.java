/*
 * Applies a numbered list in the note activity's rich text editor by passing a JavaScript command
 * to exec on each tap.
 */
package app.handlers;

import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.NoteActivityVelrinix;

public final class NumberingClickListener implements View.OnClickListener {
    public final NoteActivityVelrinix activity;

    public NumberingClickListener(NoteActivityVelrinix activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.editor.exec("javascript:RE.setNumbers();");
    }
}
