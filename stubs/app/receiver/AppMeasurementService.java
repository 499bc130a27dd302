/*
 * Stand-in for play-services-measurement's service (analytics is a service, not rebuilt): its logger, settings and executor.
 */
package app.receiver;

public class AppMeasurementService {
    public final MeasurementLogger logger = new MeasurementLogger();
    public final Settings settings = new Settings();
    public final TaskExecutor executor = new TaskExecutor();

    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static class Settings {
        public boolean isEnabled(String app, String flag) {
            return false;
        }
    }
}
