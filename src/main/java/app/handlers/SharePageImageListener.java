/*
 * Handles the page sheet's share row. It dismisses the sheet first, then sends the activity's
 * selectedPath as a JPEG stream through the system chooser titled "Share page".
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_BaseActivity;

/**
 * The page sheet's share row: closes the sheet and shares the chosen page's picture.
 */
public final class SharePageImageListener implements View.OnClickListener {
    public final GroupDocumentActivityVelrinix activity;
    public final T3.j_2 dialog;

    public SharePageImageListener(GroupDocumentActivityVelrinix activity, T3.j_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        // selectedPath must already name the chosen page's file, because getFileUri builds the
        // shared URI from it at tap time.
        share.putExtra(Intent.EXTRA_STREAM, velrinix_BaseActivity.getFileUri(activity, activity.selectedPath));
        // Grants the app picked in the chooser read access to the URI carried by the intent.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, "Share page"));
    }
}
