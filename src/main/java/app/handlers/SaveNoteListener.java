/*
 * Saves the note editor's HTML into the database row for the current document and closes the note
 * screen. The keyboard is hidden first, and the write updates the imgnote column in the group's
 * table.
 */
package app.handlers;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.velrinix.documentscanner.Velrinix_scanner_activity.NoteActivityVelrinix;

public final class SaveNoteListener implements View.OnClickListener {
    public final NoteActivityVelrinix activity;

    public SaveNoteListener(NoteActivityVelrinix activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NoteActivityVelrinix activity = this.activity;
        // The toast appears before the write, so it shows even if the update changes no row.
        Toast.makeText(activity, "Note Saved", Toast.LENGTH_SHORT).show();
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // If no view has focus, getCurrentFocus returns null and the resulting exception is
            // caught and logged; the save still proceeds.
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            Log.e("KeyBoardUtil", e.toString(), e);
        }
        SQLiteOpenHelper dataHelper = activity.dataHelper;
        String groupName = activity.groupName;
        String docName = activity.currentDocName;
        String htmlstring = activity.editor.getHtml();
        SQLiteDatabase db = dataHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("imgnote", htmlstring);
        // The table name is the group name with spaces removed, for example "My Docs" becomes
        // "MyDocs"; only rows whose imgname equals the current document name are updated.
        db.update(groupName.replace(" ", ""), contentValues, "imgname = ?", new String[]{String.valueOf(docName)});
        // The database is closed before finish so the connection does not outlive the activity.
        db.close();
        this.activity.finish();
    }
}
