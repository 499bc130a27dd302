/*
 * Builds a PDF from a document group in the background and then offers it through an ACTION_SEND
 * chooser, optionally limited to Gmail. Mode 0 serves the group screen and mode 1 the main screen.
 * Each mode reads page images through its activity's dbHelper, or, in mode 0 when fileName is not
 * "Multiple", uses the activity's imageList. The pages go to the activity's save method chosen by
 * format. onPreExecute creates the progress dialog that onPostExecute dismisses, so the task must
 * run through execute for that field to be set before it is used.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_BaseActivity;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import model.DocumentItem;

public final class PdfShareTask extends AsyncTask {
    /**
     * 0 for the group screen and 1 for the main screen; it is set by the constructor, and each
     * callback casts activity to match it.
     */
    public final int mode;
    public final velrinix_BaseActivity activity;
    /**
     * "PDF" selects saveImagesAsPdfInFolder; any other value selects saveImagesAsPdf with
     * outputName and "temp".
     */
    public final String format;
    public final String outputName;
    public final String email;
    public final String fileName;
    /**
     * "gmail" limits the share to the Gmail app. It must be non-null, since onPostExecute calls
     * equals on it.
     */
    public final String shareTarget;
    /**
     * Set only in onPreExecute; onPostExecute reads it without a null check.
     */
    public ProgressDialog progressDialog;

    /**
     * The order of the string parameters differs from the group constructor, so callers must pass
     * fileName second here.
     */
    public PdfShareTask(MainActivityVelrinix mainActivity, String fileName, String format, String outputName, String email, String shareTarget) {
        super();
        mode = 1;
        activity = mainActivity;
        this.fileName = fileName;
        this.format = format;
        this.outputName = outputName;
        this.email = email;
        this.shareTarget = shareTarget;
    }

    /**
     * Here fileName comes fourth; in this mode it selects "Multiple" or the activity's imageList,
     * not the share path.
     */
    public PdfShareTask(GroupDocumentActivityVelrinix groupActivity, String format, String outputName, String email, String fileName, String shareTarget) {
        super();
        mode = 0;
        activity = groupActivity;
        this.format = format;
        this.outputName = outputName;
        this.email = email;
        this.fileName = fileName;
        this.shareTarget = shareTarget;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                GroupDocumentActivityVelrinix groupActivity = (GroupDocumentActivityVelrinix) this.activity;
                // "Multiple" reloads every page of the static groupName from the database,
                // decoding each one as ARGB_8888.
                if (fileName.equals("Multiple")) {
                    // The lookup key has all spaces removed, so "My Group" is queried as
                    // "MyGroup", while the save and the share path keep the spaces.
                    ArrayList groupDocuments = groupActivity.dbHelper.getGroupDocuments(GroupDocumentActivityVelrinix.groupName.replace(" ", ""));
                    ArrayList pages = new ArrayList();
                    Iterator it = groupDocuments.iterator();
                    while (it.hasNext()) {
                        DocumentItem documentItem = (DocumentItem) it.next();
                        // A file that cannot be opened is logged and skipped, so the page list can
                        // be shorter than the group.
                        try (FileInputStream stream = new FileInputStream(documentItem.imagePath)) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            pages.add(BitmapFactory.decodeStream(stream, null, options));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (format.equals("PDF")) {
                        groupActivity.saveImagesAsPdfInFolder(GroupDocumentActivityVelrinix.groupName, pages);
                    }
                    else {
                        groupActivity.saveImagesAsPdf(GroupDocumentActivityVelrinix.groupName, pages, outputName, "temp");
                    }
                }
                else if (format.equals("PDF")) {
                    // Otherwise the activity's imageList is used as it is, with no decoding here.
                    groupActivity.saveImagesAsPdfInFolder(GroupDocumentActivityVelrinix.groupName, groupActivity.imageList);
                }
                else {
                    groupActivity.saveImagesAsPdf(GroupDocumentActivityVelrinix.groupName, groupActivity.imageList, outputName, "temp");
                }
                return null;
            default:
                MainActivityVelrinix mainActivity = (MainActivityVelrinix) this.activity;
                // Spaces are removed only for the lookup; fileName is passed unchanged to the save
                // methods and the share path.
                ArrayList mainDocuments = mainActivity.dbHelper.getGroupDocuments(fileName.replace(" ", ""));
                ArrayList pages2 = new ArrayList();
                Iterator it2 = mainDocuments.iterator();
                while (it2.hasNext()) {
                    DocumentItem documentItem2 = (DocumentItem) it2.next();
                    try (FileInputStream stream = new FileInputStream(documentItem2.imagePath)) {
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        pages2.add(BitmapFactory.decodeStream(stream, null, options2));
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (this.format.equals("PDF")) {
                    mainActivity.saveImagesAsPdfInFolder(fileName, pages2);
                }
                else {
                    mainActivity.saveImagesAsPdf(fileName, pages2, this.outputName, "temp");
                }
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Computed once before the switch; any value other than "gmail" uses the general chooser.
        boolean toGmail = this.shareTarget.equals("gmail");
        switch (this.mode) {
            case 0:
                super.onPostExecute(obj);
                String downloads = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                GroupDocumentActivityVelrinix activity = (GroupDocumentActivityVelrinix) this.activity;
                // Resolves Downloads/<app_folder>/<groupName>.pdf, built the same way whichever
                // format branch ran.
                Uri fileUri = velrinix_BaseActivity.getFileUri(activity, downloads + "/" + activity.getResources().getString(R.string.app_folder) + "/" + GroupDocumentActivityVelrinix.groupName + ".pdf");
                if (!toGmail) {
                    Intent intent = new Intent().setAction(Intent.ACTION_SEND).setType("application/pdf");
                    intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, GroupDocumentActivityVelrinix.groupName);
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                    // The grant lets the receiver read the file URI; setFlags replaces any other flags.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent chooser = Intent.createChooser(intent, null);
                    // The dialog is dismissed only if still showing, before the chooser opens over
                    // this activity.
                    if (this.progressDialog.isShowing()) {
                        this.progressDialog.dismiss();
                    }
                    activity.startActivity(chooser);
                    return;
                }
                Intent gmailIntent = new Intent().setAction(Intent.ACTION_SEND).setType("application/pdf");
                gmailIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                gmailIntent.putExtra(Intent.EXTRA_SUBJECT, GroupDocumentActivityVelrinix.groupName);
                gmailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                // The package limits the share to Gmail; the chooser still wraps it.
                gmailIntent.setPackage("com.google.android.gm");
                gmailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent gmailChooser = Intent.createChooser(gmailIntent, null);
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
                activity.startActivity(gmailChooser);
                return;
            default:
                super.onPostExecute(obj);
                String downloads2 = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                MainActivityVelrinix activity2 = (MainActivityVelrinix) this.activity;
                // For example, fileName "Invoices" resolves to
                // Downloads/<app_folder>/Invoices.pdf.
                String path = downloads2 + "/" + activity2.getResources().getString(R.string.app_folder) + "/" + fileName + ".pdf";
                Uri fileUri2 = velrinix_BaseActivity.getFileUri(activity2, path);
                if (!toGmail) {
                    Intent intent = new Intent().setAction(Intent.ACTION_SEND).setType("application/pdf");
                    intent.putExtra(Intent.EXTRA_STREAM, fileUri2);
                    // The subject is fileName with its spaces kept, unlike the database key.
                    intent.putExtra(Intent.EXTRA_SUBJECT, fileName);
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent chooser = Intent.createChooser(intent, null);
                    if (this.progressDialog.isShowing()) {
                        this.progressDialog.dismiss();
                    }
                    activity2.startActivity(chooser);
                    return;
                }
                Intent gmailIntent2 = new Intent().setAction(Intent.ACTION_SEND).setType("application/pdf");
                gmailIntent2.putExtra(Intent.EXTRA_STREAM, fileUri2);
                gmailIntent2.putExtra(Intent.EXTRA_SUBJECT, fileName);
                gmailIntent2.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                gmailIntent2.setPackage("com.google.android.gm");
                gmailIntent2.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent gmailChooser2 = Intent.createChooser(gmailIntent2, null);
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
                activity2.startActivity(gmailChooser2);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                // A non-cancelable dialog keeps the user on this screen until onPostExecute
                // dismisses it.
                this.progressDialog = new ProgressDialog((GroupDocumentActivityVelrinix) this.activity);
                this.progressDialog.setIndeterminate(true);
                this.progressDialog.setMessage("Please Wait...");
                this.progressDialog.setCancelable(false);
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.show();
                return;
            default:
                super.onPreExecute();
                this.progressDialog = new ProgressDialog((MainActivityVelrinix) this.activity);
                this.progressDialog.setIndeterminate(true);
                this.progressDialog.setMessage("Please Wait...");
                this.progressDialog.setCancelable(false);
                this.progressDialog.setCanceledOnTouchOutside(false);
                this.progressDialog.show();
                return;
        }
    }
}
