/*
 * Stand-in for ScanLibrary's ScanFragment: the picture with the four corner points on it; app.scanner.TaskRunnable 5 places them once the frame is laid out.
 */
package app.scanner;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.scanlibrary.PolygonView;

public class PageClickListener extends Fragment {
    public FrameLayout sourceFrame;
    public ImageView imageView;
    public PolygonView polygonView;
    public Bitmap selectedBitmap;

    /**
     * This builds its views in code and has no scan button, unlike ScanLibrary's ScanFragment,
     * which inflates its layout and wires a scan button.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sourceFrame = new FrameLayout(getActivity());
        imageView = new ImageView(getActivity());
        sourceFrame.addView(imageView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        polygonView = new PolygonView(getActivity(), null);
        polygonView.setVisibility(View.GONE);
        sourceFrame.addView(polygonView);
        sourceFrame.post(new TaskRunnable(5, this));
        return sourceFrame;
    }
}
