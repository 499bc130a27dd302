/*
 * Click listener that sends a tap on its view to the note activity's back handling, the same path
 * the system back key takes.
 */
package app.handlers;

import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.NoteActivityVelrinix;

public final class BackPressClickListener implements View.OnClickListener {
    public final NoteActivityVelrinix activity;

    public BackPressClickListener(NoteActivityVelrinix activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
