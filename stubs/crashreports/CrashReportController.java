/*
 * Stand-in for Crashlytics' CrashlyticsController as the settings continuation sees it.
 */
package crashreports;

public class CrashReportController {
    public Sender reportSender = new Sender();
    public workers.WorkerGroup.Worker worker = new workers.WorkerGroup.Worker();
    public tasks.TaskCompletionSource reportsHandled = new tasks.TaskCompletionSource();

    public static void prepareReports(CrashReportController controller) {
    }

    public static class Sender {
        /**
         * The body is empty, so nothing is sent, whereas Crashlytics uploads the reports.
         */
        public void send(Object reports, java.util.concurrent.Executor executor) {
        }
    }
}
