/*
 * Stand-in for dm77's CameraWrapper: the camera id and the camera.
 */
package scanner;

public class CameraPreviewSetup {
    public final int cameraId;
    public final Object camera;

    public CameraPreviewSetup(int cameraId, Object camera) {
        this.cameraId = cameraId;
        this.camera = camera;
    }
}
