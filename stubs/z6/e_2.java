/*
 * Stand-in for CameraView's controls.Facing (shrunk name z6.e_2).
 */
package z6;

public enum e_2 {
    BACK, FRONT
}
