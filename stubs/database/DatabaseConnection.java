/*
 * Stand-in for Room's SupportSQLiteDatabase, on the platform database.
 */
package database;

public class DatabaseConnection {
    public final android.database.sqlite.SQLiteDatabase db;

    public DatabaseConnection(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public android.database.Cursor query(String sql) {
        return db.rawQuery(sql, null);
    }
}
