package binding;

/**
 * The scanner screen's camera views: the camera, its controls and the four mode indicators.
 */
public final class ProcessingContext {
    public Object cameraView;
    public Object cameraControls;
    public Object bookIndicator;
    public Object documentIndicator;
    public Object idCardIndicator;
    public Object photoIndicator;
}
