/*
 * Stand-in for CameraView's MarkerLayout: marker views by type.
 */
package markers;

public class FocusOverlay {
    public final java.util.HashMap<Integer, android.view.View> views = new java.util.HashMap<>();
}
