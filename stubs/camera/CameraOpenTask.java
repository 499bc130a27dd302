/*
 * Stand-in for dm77's camera-open runnable: its owner and camera id.
 */
package camera;

public class CameraOpenTask {
    public Object owner;
    public int cameraId;

    public CameraOpenTask(Object owner, int cameraId) {
        this.owner = owner;
        this.cameraId = cameraId;
    }
}
