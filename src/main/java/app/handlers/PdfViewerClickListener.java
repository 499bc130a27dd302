/*
 * One click listener serves three PDF viewer controls, picked by mode: 0 calls
 * PDFViewerActivityVelrinix.callSuperBackPressed, 1 shares the current PDF through a chooser, and
 * any other value toggles the page label. Sharing needs activity.pdfUri and does nothing while it
 * is null.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.velrinix.documentscanner.Velrinix_scanner_activity.PDFViewerActivityVelrinix;

public final class PdfViewerClickListener implements View.OnClickListener {
    public final int mode;
    public final PDFViewerActivityVelrinix activity;

    public PdfViewerClickListener(PDFViewerActivityVelrinix activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode){
            case 0:{
                PDFViewerActivityVelrinix.callSuperBackPressed(this.activity);
                break;
            }
            case 1:{
                if (this.activity.pdfUri != null) {
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("application/pdf");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, this.activity.pdfUri);
                        // The subject falls back to "PDF Document" when the activity has no title.
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.activity.title != null ? this.activity.title : "PDF Document");
                        // Grants the receiving app read access to the content URI in EXTRA_STREAM.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        this.activity.startActivity(Intent.createChooser(shareIntent, "Share PDF"));
                    } catch (Exception e) {
                        Log.e("PDFViewerActivity", "Error sharing PDF", e);
                        Toast.makeText(this.activity, "Unable to share PDF", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            default:{
                // Toggles the label; when shown it hides itself again after three seconds.
                if (this.activity.binding.pageLabel.getVisibility() == View.VISIBLE) {
                    this.activity.binding.pageLabel.setVisibility(View.GONE);
                    // Clears every callback and message on the activity's handler, not only the
                    // delayed task queued by this toggle, so a pending task from an earlier tap
                    // can't run after the label is hidden by hand.
                    this.activity.handler.removeCallbacksAndMessages(null);
                } else {
                    this.activity.binding.pageLabel.setVisibility(View.VISIBLE);
                    this.activity.handler.removeCallbacksAndMessages(null);
                    this.activity.handler.postDelayed(new tasks.TaskRunnable(14,this.activity), 3000);
                }

            }
        }
    }
}
