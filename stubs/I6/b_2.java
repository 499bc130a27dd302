/*
 * Stand-in for CameraView's CameraState (shrunk name I6.b_2).
 */
package I6;

public enum b_2 {
    OFF, ENGINE, BIND, PREVIEW
}
