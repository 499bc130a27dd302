/*
 * Restores the unedited scan when Reset is tapped. The processed bitmap becomes the very same
 * object as the original and is shown again, all on the click's own thread.
 */
package app.scanner;

import android.view.View;

import com.velrinix.documentscanner.R;

public final class ResetClickListener implements View.OnClickListener {
    public final ScanResultFragment fragment;

    public ResetClickListener(ScanResultFragment scanResultFragment) {
        this.fragment = scanResultFragment;
    }

    @Override
    public void onClick(View view) {
        ScanResultFragment scanResultFragment = this.fragment;
        try {
            scanResultFragment.showProgress(scanResultFragment.getResources().getString(R.string.msg_please_wait));
            scanResultFragment.processedBitmap = scanResultFragment.originalBitmap;
            scanResultFragment.imageView.setImageBitmap(scanResultFragment.originalBitmap);
            // The dialog opened above is closed on both paths, so an OutOfMemoryError while
            // setting the image does not leave it on screen.
            scanResultFragment.dismissProgress();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            scanResultFragment.dismissProgress();
        }
    }
}
