/*
 * Stand-in for CameraView's Gesture.
 */
package gestures;

public enum Gesture {
    PINCH, TAP, LONG_TAP, SCROLL_HORIZONTAL, SCROLL_VERTICAL
}
