/*
 * Stand-in for CameraView's CameraStateOrchestrator (shrunk name I6.e_2): d(name, state, job) schedules the job on the main looper.
 */
package I6;

import android.os.Handler;
import android.os.Looper;

public class e_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void d(String name, b_2 state, Runnable job) {
        handler.post(job);
    }
}
