/*
 * Stand-in for com.google.android.gms.tasks.Tasks (shrunk to taskutil.BitmapCodec): forResult.
 */
package taskutil;

import tasks.Task;

public class BitmapCodec {
    public static Task forResult(Object result) {
        return new Task(result, null);
    }
}
