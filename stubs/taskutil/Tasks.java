/*
 * Stand-in for com.google.android.gms.tasks.Tasks (shrunk to taskutil.Tasks): forResult.
 */
package taskutil;

import tasks.Task;

public class Tasks {
    public static Task forResult(Object result) {
        return new Task(result, null);
    }
}
