/*
 * Shares images from the group screen through the system chooser, then dismisses the dialog it was
 * given. When path is "Multiple", it sends every image stored for the current group in one
 * ACTION_SEND_MULTIPLE intent. Otherwise it sends the activity's selectedPath alone. Both intents
 * carry URIs from getFileUri, grant read permission and use groupName as the subject.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_BaseActivity;

import java.util.ArrayList;
import java.util.List;

import model.DocumentItem;

public final class ShareClickListener implements View.OnClickListener {
    public final GroupDocumentActivityVelrinix activity;
    public final String path;
    public final Dialog dialog;

    public ShareClickListener(GroupDocumentActivityVelrinix activity, String path, Dialog dialog) {
        this.activity = activity;
        this.path = path;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // path serves only as a mode flag: a single share takes its file from
        // activity.selectedPath, not from path.
        if (this.path.equals("Multiple")) {
            // Share every image of the current group
            ArrayList<DocumentItem> imageItems = this.activity.dbHelper.getGroupDocuments(GroupDocumentActivityVelrinix.groupName.replace(" ", ""));
            if (imageItems.size() > 0) {
                List<Uri> uris = new ArrayList<>();
                for (DocumentItem imageItem : imageItems) {
                    uris.add(velrinix_BaseActivity.getFileUri(this.activity, imageItem.imagePath));
                }
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("image/*");
                // For several items, EXTRA_STREAM must be an ArrayList of Parcelable, hence the
                // cast of the URI list.
                intent.putExtra(Intent.EXTRA_STREAM, (ArrayList)uris);
                // The read grant lets the receiving app open these URIs.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_SUBJECT, GroupDocumentActivityVelrinix.groupName);
                this.activity.startActivity(Intent.createChooser(intent, null));
            } else {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.no_pictures), Toast.LENGTH_SHORT).show();
            }
        } else {
            Uri uri = velrinix_BaseActivity.getFileUri(this.activity, this.activity.selectedPath);
            intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_SUBJECT, GroupDocumentActivityVelrinix.groupName);
            this.activity.startActivity(Intent.createChooser(intent, null));
        }
        // The dialog is dismissed on every path, including the empty-group toast.
        this.dialog.dismiss();
    }
}
