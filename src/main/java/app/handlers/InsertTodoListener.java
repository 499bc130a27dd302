/*
 * Inserts a to-do item into the note editor by preparing an insert point and then adding a to-do
 * tagged with a time-based id.
 */
package app.handlers;

import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.NoteActivityVelrinix;

import jp.wasabeef.richeditor.RichEditor;

public final class InsertTodoListener implements View.OnClickListener{
    public final NoteActivityVelrinix activity;

    public InsertTodoListener(NoteActivityVelrinix activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RichEditor editor = activity.editor;
        // prepareInsert is sent before setTodo so the to-do is placed at the prepared point.
        editor.exec("javascript:RE.prepareInsert();");
        // The id contains only digits, so it needs no escaping inside the quoted script argument.
        String id = String.valueOf(System.currentTimeMillis());
        editor.exec("javascript:RE.setTodo('" + id + "');");
    }
}
