/*
 * Attaches itself to the viewer once it is ready, then loads the owner screen's pdfUri. Page
 * events write the index and count back onto that screen and update its progress bar and page
 * label, or show a toast.
 */
package viewer;

import android.view.View;
import android.widget.Toast;

import com.bhuvaneshw.pdf.PdfViewer;
import com.velrinix.documentscanner.Velrinix_scanner_activity.PDFViewerActivityVelrinix;

import loader.OwnerHolder;

/**
 * Once the PDF viewer is ready: opens the screen's PDF, then hides the progress bar and shows the
 * page label, or says the PDF could not be opened.
 */
public final class PdfReadyListener implements PdfViewer.OnReady, PdfViewer.PdfListener {
    public final int kind;
    public final OwnerHolder owner;

    public PdfReadyListener(int kind, OwnerHolder owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private PDFViewerActivityVelrinix activity() {
        return (PDFViewerActivityVelrinix) owner.owner;
    }

    @Override
    public void onReady(PdfViewer viewer) {
        // Registered before load so that the first page events reach this listener.
        viewer.addListener(this);
        viewer.load(activity().pdfUri);
    }

    @Override
    public void onPageLoadSuccess(int pageIndex, int pageCount) {
        PDFViewerActivityVelrinix activity = activity();
        activity.pageIndex = pageIndex;
        activity.pageCount = pageCount;
        activity.showProgress(false);
        // pageIndex is zero-based, so index 0 of 12 pages reads "1 / 12".
        activity.binding.pageLabel.setText((pageIndex + 1) + " / " + pageCount);
        activity.binding.pageLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageLoadFailed(String error) {
        PDFViewerActivityVelrinix activity = activity();
        activity.showProgress(false);
        // The error text is not shown; the user sees only this fixed message.
        Toast.makeText(activity, "Unable to open PDF", Toast.LENGTH_SHORT).show();
    }
}
