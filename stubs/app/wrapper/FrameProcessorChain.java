/*
 * Stand-in for CameraView's CameraLogger: logs at levels 0 verbose, 1 info, 2 warning, 3 error.
 */
package app.wrapper;

import android.util.Log;

public class FrameProcessorChain {
    public final String tag;

    public FrameProcessorChain(String tag) {
        this.tag = tag;
    }

    public static FrameProcessorChain create(String tag) {
        return new FrameProcessorChain(tag);
    }

    public void log(int level, Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part).append(' ');
        }
        // Level 0 logs at INFO here; CameraLogger uses verbose.
        Log.println(level >= 3 ? Log.ERROR : level == 2 ? Log.WARN : Log.INFO, tag, message.toString().trim());
    }
}
