/*
 * Stand-in for CameraView's Frame: its time and release.
 */
package frames;

public class CameraFrame {
    public final long time;
    public boolean released;

    public CameraFrame(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public void release() {
        released = true;
    }
}
