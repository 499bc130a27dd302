/*
 * Switches the note editor's text color between red and black on each tap. The first tap gives
 * red, because colorOn starts false.
 */
package app.handlers;

import android.graphics.Color;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.NoteActivityVelrinix;

public final class TextColorToggleListener implements View.OnClickListener {
    public boolean colorOn;
    public final NoteActivityVelrinix noteActivity;

    public TextColorToggleListener(NoteActivityVelrinix noteActivity) {
        this.noteActivity = noteActivity;
    }

    @Override
    public void onClick(View view) {
        // colorOn false sets red and then becomes true; the next tap sets black and returns it to
        // false.
        noteActivity.editor.setTextColor(colorOn ? Color.BLACK : Color.RED);
        this.colorOn = !colorOn;
    }
}
