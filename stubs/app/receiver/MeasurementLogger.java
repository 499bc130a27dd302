/*
 * Stand-in for play-services-measurement's logger.
 */
package app.receiver;

public class MeasurementLogger {
    public final Level warning = new Level(android.util.Log.WARN);
    public final Level verbose = new Level(android.util.Log.VERBOSE);

    public static class Level {
        public final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            android.util.Log.println(priority, "FA", message);
        }
    }
}
