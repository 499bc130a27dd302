/*
 * Calls setHeading(2) on the note activity's editor whenever the bound view is clicked; the
 * activity is captured once at construction and the clicked view ignored.
 */
package app.handlers;

import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.NoteActivityVelrinix;

public final class SetHeadingTwoClickListener implements View.OnClickListener {
    public final NoteActivityVelrinix noteActivity;

    public SetHeadingTwoClickListener(NoteActivityVelrinix noteActivity) {
        this.noteActivity = noteActivity;
    }

    @Override
    public void onClick(View v) {
        this.noteActivity.editor.setHeading(2);
    }
}
