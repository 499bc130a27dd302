/*
 * Click listener that applies heading level 4 to the note activity's editor on every click, by
 * calling its setHeading with 4.
 */
package app.handlers;

import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.NoteActivityVelrinix;

public final class Heading4Listener implements View.OnClickListener {
    public final NoteActivityVelrinix noteActivity;

    public Heading4Listener(NoteActivityVelrinix noteActivity) {
        this.noteActivity = noteActivity;
    }

    @Override
    public void onClick(View v) {
        noteActivity.editor.setHeading(4);
    }
}
