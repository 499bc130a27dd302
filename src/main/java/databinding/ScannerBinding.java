package databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.otaliastudios.cameraview.CameraView;

/**
 * The scanner screen's camera views: the camera, its controls and the four mode indicators.
 */
public final class ScannerBinding {
    public CameraView cameraView;
    public LinearLayout cameraControls;
    public View bookIndicator;
    public View documentIndicator;
    public View idCardIndicator;
    public View photoIndicator;
}
