/*
 * Stand-in for dm77's CameraHandlerThread: the view it opens the camera for.
 */
package scanner;

public class CameraHolder {
    public CameraPreviewHost previewHost;

    public CameraHolder(CameraPreviewHost previewHost) {
        this.previewHost = previewHost;
    }
}
