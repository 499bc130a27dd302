/*
 * Shows a PDF whose URI string and title come from the intent. If there is a path, the activity
 * shows a progress bar and registers a PdfReadyListener on the PdfViewer. That listener is given
 * an OwnerHolder around the activity and is called directly if the viewer's flag is already set.
 * If there is no path, a toast appears and the activity finishes. Three PdfViewerClickListener
 * instances, told apart by codes 0, 1 and 2, handle the back button, the action button and taps on
 * the viewer. The Handler's pending work is cleared on pause and on destroy.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import loader.OwnerHolder;

import com.bhuvaneshw.pdf.PdfViewer;
import com.bumptech.glide.c_2;
import com.velrinix.documentscanner.R;

import app.handlers.PdfViewerClickListener;

import databinding.PdfViewerBinding;

import viewer.PdfReadyListener;

public class PDFViewerActivityVelrinix extends velrinix_BaseActivity {

    /**
     * Title from the intent; a null or empty value makes the label show "PDF Document" instead.
     */
    public String title;
    /**
     * Public page counters that start at 0; nothing in this class updates them.
     */
    public int pageIndex = 0;
    public Uri pdfUri;

    public PdfViewerBinding binding;
    public int pageCount = 0;

    public Handler handler;

    // gives other classes access to the inherited back press handling
    public static void callSuperBackPressed(PDFViewerActivityVelrinix activity) {
        activity.superOnBackPressed();
    }

    /**
     * true shows the progress bar; false removes it from layout with GONE rather than just hiding
     * it.
     */
    public final void showProgress(boolean b) {
        binding.progressBar.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_pdf_viewer, null, false);
        FrameLayout adFrame = (FrameLayout) requireView(view, R.id.ad_frame);
        requireView(view, R.id.ad_view);
        LinearLayout rootLayout = (LinearLayout) view;
        requireView(view, R.id.pdfToolbar);
        ImageView backButton = (ImageView) requireView(view, R.id.pdfBack);
        ImageView shareButton = (ImageView) requireView(view, R.id.pdfShare);
        PdfViewer pdfViewer = (PdfViewer) requireView(view, R.id.pdfViewer);
        ProgressBar progressBar = (ProgressBar) requireView(view, R.id.pdfProgress);
        TextView pageLabel = (TextView) requireView(view, R.id.pdfPageLabel);
        TextView titleLabel = (TextView) requireView(view, R.id.pdfTitle);
        binding = new PdfViewerBinding(rootLayout, adFrame, backButton, shareButton, pdfViewer, progressBar,
                pageLabel, titleLabel);
        setContentView(rootLayout);

        // Created on the thread running onCreate, so posted work runs on that thread's looper.
        handler = new Handler();

        title = getIntent().getStringExtra("title");
        String pdfUriString = getIntent().getStringExtra("pdf_path");

        if (title != null && !title.isEmpty()) {
            binding.titleLabel.setText(title);
        } else {
            binding.titleLabel.setText("PDF Document");
        }


        // The path extra is parsed as a URI string; a missing extra takes the toast-and-finish
        // branch.
        if (pdfUriString != null) {
            pdfUri = Uri.parse(pdfUriString);
            showProgress(true);

            PdfViewer viewer = binding.pdfViewer;
            OwnerHolder owner = new OwnerHolder(this);
            // The first argument, 2, is the code passed to the PdfReadyListener constructor; the
            // activity reaches the listener only through the OwnerHolder wrapper.
            PdfReadyListener readyListener = new PdfReadyListener(2, owner);
            viewer.J.add(readyListener);
            // run at once if the viewer is already set up
            if (viewer.x) {
                readyListener.onReady(viewer);
            }

        } else {

            Toast.makeText(this, "PDF path not found", Toast.LENGTH_SHORT).show();
            // finish() does not end onCreate, so the click listeners below are still attached
            // before the activity closes.
            finish();
        }



        // The same listener class serves all three views; the second argument (0, 1 or 2) tells it
        // which one was clicked.
        binding.backButton.setOnClickListener(new PdfViewerClickListener(this, 0));
        binding.actionButton.setOnClickListener(new PdfViewerClickListener(this, 1));

        binding.pdfViewer.setOnClickListener(new PdfViewerClickListener(this, 2));



    }

    // finds a required child view or fails with its resource name
    private static View requireView(View root, int id) {
        View child = c_2.g(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }




    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending callback and message posted to this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The page label is hidden whenever the activity leaves the foreground, and pending
        // handler work is dropped with it.
        binding.pageLabel.setVisibility(View.GONE);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
