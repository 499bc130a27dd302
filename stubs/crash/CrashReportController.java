/*
 * Stand-in for Crashlytics' CrashlyticsController: its report folders and tasks.
 */
package crash;

import java.io.FilenameFilter;

public class CrashReportController {
    public static final FilenameFilter REPORT_FILTER = (dir, name) -> name.startsWith(".ae");
    public Dirs fileStore = new Dirs();
    public ReportManager reportManager = new ReportManager();
    public tasks.TaskCompletionSource unsentReportsHandled = new tasks.TaskCompletionSource();
    public DataCollectionToken dataCollection = new DataCollectionToken();
    public workers.WorkerGroup.Worker worker = new workers.WorkerGroup.Worker();

    public static class Dirs {
        public Object crashDir;
    }

    public static class ReportManager {
        public Object persistence;
    }
}
