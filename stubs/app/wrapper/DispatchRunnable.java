/*
 * Stand-in for CameraView's callback runnable: 2 tells the listeners of an error, 4 that the camera closed, 5 lays the view out again.
 */
package app.wrapper;

import com.otaliastudios.cameraview.CameraView;

public class DispatchRunnable implements Runnable {
    public final MultiTypeHolder holder;
    public final Object payload;
    public final int kind;

    public DispatchRunnable(MultiTypeHolder holder, Object payload, int kind) {
        this.holder = holder;
        this.payload = payload;
        this.kind = kind;
    }

    public DispatchRunnable(MultiTypeHolder holder, int kind, byte unused) {
        this(holder, null, kind);
    }

    @Override
    public void run() {
        CameraView view = (CameraView) holder.secondary;
        if (kind == 5) {
            view.requestLayout();
        } else if (kind == 4) {
            view.L.opened = false;
        }
    }
}
