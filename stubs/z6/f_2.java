/*
 * Stand-in for CameraView's controls.Flash (shrunk name z6.f_2).
 */
package z6;

public enum f_2 {
    OFF, ON, AUTO, TORCH
}
