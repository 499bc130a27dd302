/*
 * Looks up the group's documents through the activity's database helper and turns each image path
 * into a URI with velrinix_BaseActivity.getFileUri. It hands the list to a system chooser, then
 * closes the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;

import model.DocumentItem;

// Shares every page image of the group as a multi-image intent
public final class ShareDocumentsListener implements View.OnClickListener {
    public final MainActivityVelrinix activity;
    public final String groupName;
    public final Dialog dialog;

    public ShareDocumentsListener(MainActivityVelrinix activity, String groupName, Dialog dialog) {
        this.activity = activity;
        this.groupName = groupName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Spaces are stripped only for this lookup, so "My Scan 1" is queried as "MyScan1", while
        // the subject below keeps the original name.
        ArrayList documents = this.activity.dbHelper.getGroupDocuments(this.groupName.replace(" ", ""));
        ArrayList<Uri> uris = new ArrayList<>();
        Iterator it = documents.iterator();
        while (it.hasNext()) {
            DocumentItem documentItem = (DocumentItem) it.next();
            uris.add(velrinix_BaseActivity.getFileUri(this.activity, documentItem.imagePath));
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uris);
        intent.putExtra(Intent.EXTRA_SUBJECT, this.groupName);
        // setFlags replaces any earlier flags, and the read grant lets the chosen app open the
        // URIs. An empty group still opens the chooser, with an empty list.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.activity.startActivity(Intent.createChooser(intent, null));
        this.dialog.dismiss();
    }
}
