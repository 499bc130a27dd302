/*
 * Stand-in for CameraView's focus-end runnable: hides the focus marker.
 */
package actions;

public class FocusRunnable implements Runnable {
    public final Object holder;
    public final boolean success;

    public FocusRunnable(Object holder, boolean success, gestures.Gesture gesture, android.graphics.PointF point) {
        this.holder = holder;
        this.success = success;
    }

    @Override
    public void run() {
    }
}
