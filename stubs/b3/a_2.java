/*
 * Stand-in for CameraView's PictureResult.Stub (shrunk name b3.a_2).
 */
package b3;

public class a_2 {
    public byte[] data;
    public int rotation;
}
