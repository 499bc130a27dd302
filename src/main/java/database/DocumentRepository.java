package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.DocumentItem;

/**
 * The documents database. Table alldocs holds one row per document or folder (name, date, tag,
 * firstimage; an empty firstimage is a folder); each document has a table of its own, named
 * after it without spaces, with one row per page (imgname, imgpath, imgnote).
 */
public class DocumentRepository extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "DocScanner.db";
    public static final String DEFAULT_NOTE = "Insert text here...";

    public DocumentRepository(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS alldocs (name TEXT, date TEXT, tag TEXT, firstimage TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The table of a document: its name without spaces, quoted. */
    public static String table(String group) {
        return "\"" + group.replace(" ", "").replace("\"", "") + "\"";
    }

    public void createGroup(String group) {
        getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + table(group)
                + " (imgname TEXT, imgpath TEXT, imgnote TEXT DEFAULT '" + DEFAULT_NOTE + "')");
    }

    /** The alldocs row of a new document, with its first page as cover. */
    public void addDocumentRow(String group, String date, String tag, String cover) {
        ContentValues values = new ContentValues();
        values.put("name", group);
        values.put("date", date);
        values.put("tag", tag);
        values.put("firstimage", cover);
        getWritableDatabase().insert("alldocs", null, values);
    }

    /** Adds a page; the row id, or -1 when it could not be added. */
    public long addGroupDocument(String group, String imagePath, String pageName) {
        ContentValues values = new ContentValues();
        values.put("imgname", pageName);
        values.put("imgpath", imagePath);
        values.put("imgnote", DEFAULT_NOTE);
        return getWritableDatabase().insert(table(group), null, values);
    }

    /** The pages of a document, in the order they were added. */
    public ArrayList<DocumentItem> getGroupDocuments(String group) {
        ArrayList<DocumentItem> pages = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT imgname, imgpath, imgnote FROM " + table(group), null)) {
            while (cursor.moveToNext()) {
                pages.add(new DocumentItem(cursor.getString(0), null, null, cursor.getString(1), cursor.getString(2)));
            }
        } catch (android.database.sqlite.SQLiteException e) {
            android.util.Log.w("DocumentRepository", "No pages for " + group, e);
        }
        return pages;
    }

    public ArrayList<DocumentItem> getAllDocuments() {
        return documents(null);
    }

    public ArrayList<DocumentItem> getDocumentsByCategory(String tag) {
        return documents(tag);
    }

    private ArrayList<DocumentItem> documents(String tag) {
        ArrayList<DocumentItem> documents = new ArrayList<>();
        String sql = "SELECT name, date, tag, firstimage FROM alldocs" + (tag == null ? "" : " WHERE tag = ?");
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, tag == null ? null : new String[]{tag})) {
            while (cursor.moveToNext()) {
                documents.add(new DocumentItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), null));
            }
        }
        return documents;
    }

    /** The cover of a document: UPDATE alldocs SET firstimage. */
    public void updateGroupImage(String group, String imagePath) {
        ContentValues values = new ContentValues();
        values.put("firstimage", imagePath);
        getWritableDatabase().update("alldocs", values, "REPLACE(name, ' ', '') = ?", new String[]{group.replace(" ", "")});
    }

    public void updateDocumentImage(String group, String pageName, String imagePath) {
        ContentValues values = new ContentValues();
        values.put("imgpath", imagePath);
        getWritableDatabase().update(table(group), values, "imgname = ?", new String[]{pageName});
    }

    /** Renames a document: its alldocs row and its table. */
    public void renameGroup(Context context, String oldName, String newName) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", newName);
        db.update("alldocs", values, "name = ?", new String[]{oldName});
        if (!table(oldName).equals(table(newName))) {
            db.execSQL("ALTER TABLE " + table(oldName) + " RENAME TO " + table(newName));
        }
    }

    /** Deletes a document: its table and its alldocs row (matched with or without spaces). */
    public void deleteGroup(String group) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + table(group));
        db.delete("alldocs", "REPLACE(name, ' ', '') = ?", new String[]{group.replace(" ", "")});
    }

    public void deletePage(String group, String pageName) {
        getWritableDatabase().delete(table(group), "imgname = ?", new String[]{pageName});
    }
}
