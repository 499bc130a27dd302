/*
 * Turns a tap into the command "javascript:RE.setSuperscript();" passed to the note activity's
 * editor through exec, leaving the formatting to the editor's JavaScript.
 */
package app.handlers;

import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.NoteActivityVelrinix;

public final class SuperscriptClickListener implements View.OnClickListener {
    public final NoteActivityVelrinix noteActivity;
    public SuperscriptClickListener(NoteActivityVelrinix noteActivity){
        this.noteActivity = noteActivity;
    }
    @Override
    public final void onClick(View view) {
        this.noteActivity.editor.exec("javascript:RE.setSuperscript();");

    }

}
