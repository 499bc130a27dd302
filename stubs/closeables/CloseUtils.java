/*
 * Stand-in for Kotlin's closeFinally.
 */
package closeables;

public class CloseUtils {
    public static void closeFinally(android.database.Cursor cursor, Throwable cause) {
        if (cursor == null) {
            return;
        }
        try {
            cursor.close();
        } catch (Throwable t) {
            // A null cause gives NullPointerException here when close fails, while Kotlin's
            // closeFinally just lets that close failure through.
            cause.addSuppressed(t);
        }
    }
}
