/*
 * Stand-in for CameraView's PictureResult: the JPEG bytes.
 */
package capture;

public class PictureData {
    public boolean snapshot;
    public Object data;
}
