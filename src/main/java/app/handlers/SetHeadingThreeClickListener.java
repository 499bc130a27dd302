/*
 * Calls setHeading(3) on the note activity's editor on each click of the bound view; the activity
 * is captured once at construction and the clicked view is ignored.
 */
package app.handlers;

import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.NoteActivityVelrinix;

public final class SetHeadingThreeClickListener implements View.OnClickListener {
    public final NoteActivityVelrinix noteActivity;

    public SetHeadingThreeClickListener(NoteActivityVelrinix noteActivity) {
        this.noteActivity = noteActivity;
    }

    @Override
    public void onClick(View v) {
        this.noteActivity.editor.setHeading(3);
    }
}
