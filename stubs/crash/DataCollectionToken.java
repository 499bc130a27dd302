/*
 * Stand-in for Crashlytics' data-collection arbiter token.
 */
package crash;

public class DataCollectionToken {
    public Object approval = new tasks.TaskCompletionSource();
}
