/*
 * Centers the current text in the note activity's rich text editor by running a JavaScript command
 * through exec when tapped.
 */
package app.handlers;

import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.NoteActivityVelrinix;

public final class JustifyCenterListener implements View.OnClickListener {
    public final NoteActivityVelrinix activity;

    public JustifyCenterListener(NoteActivityVelrinix activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editor.exec("javascript:RE.setJustifyCenter();");
    }
}
