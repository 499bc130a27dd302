package tasks;

import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.PDFViewerActivityVelrinix;

/**
 * A delayed step of the PDF viewer: 14 hides the page label again.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((PDFViewerActivityVelrinix) target).binding.pageLabel.setVisibility(View.GONE);
        }
    }
}
