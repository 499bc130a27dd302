/*
 * Stand-in for CameraView's TextureCameraPreview.
 */
package preview;

public class VideoView extends VideoBase {
}
