/*
 * Stand-in for Crashlytics' report persistence: deletes report files.
 */
package reports;

import java.io.File;
import java.util.List;

public class FileUtils {
    public FileStore fileStore;

    public static void deleteAll(List files) {
        for (Object file : files) {
            ((File) file).delete();
        }
    }
}
