/*
 * Stand-in for CameraView's CameraPreview: its size and view.
 */
package preview;

public class VideoBase {
    public int width;
    public int height;
    public Object view;
}
