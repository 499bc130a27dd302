/*
 * Gathers the PDF viewer screen's eight views into final fields, set once in the constructor, so
 * code such as the page-ready listener and the delayed label step reaches them through one binding
 * object.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bhuvaneshw.pdf.PdfViewer;

/**
 * The PDF viewer screen's views: back, share, the viewer, the progress bar, the page label and
 * the title.
 */
public final class PdfViewerBinding {
    public final LinearLayout root;
    public final FrameLayout adFrame;
    public final ImageView backButton;
    public final ImageView actionButton;
    public final PdfViewer pdfViewer;
    public final ProgressBar progressBar;
    public final TextView pageLabel;
    public final TextView titleLabel;

    /**
     * Each view is stored exactly as passed, with no null check, so a missing view only fails
     * where its field is later used.
     */
    public PdfViewerBinding(LinearLayout root, FrameLayout adFrame, ImageView backButton, ImageView actionButton,
                            PdfViewer pdfViewer, ProgressBar progressBar, TextView pageLabel, TextView titleLabel) {
        this.root = root;
        this.adFrame = adFrame;
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.pdfViewer = pdfViewer;
        this.progressBar = progressBar;
        this.pageLabel = pageLabel;
        this.titleLabel = titleLabel;
    }
}
