package app.handlers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_BaseActivity;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import model.DocumentItem;

/**
 * Builds a PDF or other output from a group's page images in the background, then shares it
 * through a send chooser. Mode 0 serves the group screen, mode 1 the main screen.
 */
public final class PdfShareTask extends AsyncTask {
    public final int mode;
    public final velrinix_BaseActivity activity;
    public final String format;
    public final String outputName;
    public final String email;
    public final String fileName;
    public final String shareTarget;
    public ProgressDialog progressDialog;

    /**
     * Argument order differs from the group constructor: fileName comes first here, fourth there.
     */
    public PdfShareTask(MainActivityVelrinix mainActivityVelrinix, String fileName, String format, String outputName, String email, String shareTarget) {
        super();
        mode = 1;
        activity = mainActivityVelrinix;
        this.fileName = fileName;
        this.format = format;
        this.outputName = outputName;
        this.email = email;
        this.shareTarget = shareTarget;
    }

    public PdfShareTask(GroupDocumentActivityVelrinix groupDocumentActivityVelrinix, String format, String outputName, String email, String fileName, String shareTarget) {
        super();
        mode = 0;
        activity = groupDocumentActivityVelrinix;
        this.format = format;
        this.outputName = outputName;
        this.email = email;
        this.fileName = fileName;
        this.shareTarget = shareTarget;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        String fileName = this.fileName;
        String format = this.format;
        String outputName = this.outputName;
        switch (this.mode) {
            case 0:
                Object[] strArr = (String[]) objArr;
                GroupDocumentActivityVelrinix groupDocumentActivityVelrinix = (GroupDocumentActivityVelrinix) this.activity;
                // "Multiple" reloads every page of the group from the database; any other fileName
                // uses the images the activity already holds.
                if (fileName.equals("Multiple")) {
                    new ArrayList().clear();
                    // The database key is the group name with spaces removed.
                    ArrayList groupDocuments = groupDocumentActivityVelrinix.dbHelper.getGroupDocuments(GroupDocumentActivityVelrinix.groupName.replace(" ", ""));
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = groupDocuments.iterator();
                    while (it.hasNext()) {
                        DocumentItem documentItem = (DocumentItem) it.next();
                        try (FileInputStream stream = new FileInputStream(documentItem.imagePath)) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            // A missing file is skipped by the catch, but a file that fails to
                            // decode adds null to the list.
                            arrayList2.add(BitmapFactory.decodeStream(stream, null, options));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // "PDF" writes into the folder; any other format goes through saveImagesAsPdf
                    // with the output name and "temp".
                    if (format.equals("PDF")) {
                        groupDocumentActivityVelrinix.saveImagesAsPdfInFolder(GroupDocumentActivityVelrinix.groupName, arrayList2);
                    }
                    else {
                        groupDocumentActivityVelrinix.saveImagesAsPdf(GroupDocumentActivityVelrinix.groupName, arrayList2, outputName, "temp");
                    }
                }
                else if (format.equals("PDF")) {
                    groupDocumentActivityVelrinix.saveImagesAsPdfInFolder(GroupDocumentActivityVelrinix.groupName, groupDocumentActivityVelrinix.imageList);
                }
                else {
                    groupDocumentActivityVelrinix.saveImagesAsPdf(GroupDocumentActivityVelrinix.groupName, groupDocumentActivityVelrinix.imageList, outputName, "temp");
                }
                return null;
            default:
                Object[] strArr2 = (String[]) objArr;
                new ArrayList().clear();
                MainActivityVelrinix mainActivityVelrinix = (MainActivityVelrinix) this.activity;
                // Here fileName names the group; spaces are removed for the database lookup.
                ArrayList mainDocuments = mainActivityVelrinix.dbHelper.getGroupDocuments(fileName.replace(" ", ""));
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = mainDocuments.iterator();
                while (it2.hasNext()) {
                    DocumentItem documentItem2 = (DocumentItem) it2.next();
                    try (FileInputStream stream = new FileInputStream(documentItem2.imagePath)) {
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        arrayList3.add(BitmapFactory.decodeStream(stream, null, options2));
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (this.format.equals("PDF")) {
                    mainActivityVelrinix.saveImagesAsPdfInFolder(fileName, arrayList3);
                }
                else {
                    mainActivityVelrinix.saveImagesAsPdf(fileName, arrayList3, this.outputName, "temp");
                }
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        String fileName = this.fileName;
        // Only an exact "gmail" restricts the share to the package set below; anything else opens
        // an unrestricted chooser.
        boolean equals = this.shareTarget.equals("gmail");
        String email = this.email;
        switch (this.mode) {
            case 0:
                super.onPostExecute((String) obj);
                String valueOf = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                GroupDocumentActivityVelrinix activity = (GroupDocumentActivityVelrinix) this.activity;
                // Expects the PDF under the public Downloads directory, in the folder named by a
                // string resource, as the group name plus ".pdf".
                Uri fileUri = velrinix_BaseActivity.getFileUri(activity, valueOf + "/" + activity.getResources().getString(2131951656) + "/" + GroupDocumentActivityVelrinix.groupName + ".pdf");
                if (!equals) {
                    Intent type = new Intent().setAction("android.intent.action.SEND").setType("application/pdf");
                    type.putExtra("android.intent.extra.STREAM", fileUri);
                    type.putExtra("android.intent.extra.SUBJECT", GroupDocumentActivityVelrinix.groupName);
                    // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped.
                    type.putExtra("android.intent.extra.EMAIL", new String[]{email});
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the receiver read the file
                    // URI; setFlags replaces any other flags.
                    type.setFlags(1);
                    Intent createChooser = Intent.createChooser(type, null);
                    // The dialog is closed before the chooser starts; isShowing avoids dismissing
                    // one already closed.
                    ProgressDialog progressDialog = this.progressDialog;
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    activity.startActivity(createChooser);
                    return;
                }
                Intent type2 = new Intent().setAction("android.intent.action.SEND").setType("application/pdf");
                type2.putExtra("android.intent.extra.STREAM", fileUri);
                type2.putExtra("android.intent.extra.SUBJECT", GroupDocumentActivityVelrinix.groupName);
                type2.putExtra("android.intent.extra.EMAIL", new String[]{email});
                type2.setPackage("com.google.android.gm");
                type2.setFlags(1);
                Intent createChooser2 = Intent.createChooser(type2, null);
                ProgressDialog progressDialog2 = this.progressDialog;
                if (progressDialog2.isShowing()) {
                    progressDialog2.dismiss();
                }
                activity.startActivity(createChooser2);
                return;
            default:
                super.onPostExecute((String) obj);
                String valueOf2 = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                MainActivityVelrinix activity2 = (MainActivityVelrinix) this.activity;
                // Same location rule as the group case, with fileName as the PDF name.
                String path = valueOf2 + "/" + activity2.getResources().getString(2131951656) + "/" + fileName + ".pdf";
                Uri fileUri2 = velrinix_BaseActivity.getFileUri(activity2, path);
                if (!equals) {
                    Intent type3 = new Intent().setAction("android.intent.action.SEND").setType("application/pdf");
                    type3.putExtra("android.intent.extra.STREAM", fileUri2);
                    type3.putExtra("android.intent.extra.SUBJECT", fileName);
                    type3.putExtra("android.intent.extra.EMAIL", new String[]{email});
                    type3.setFlags(1);
                    Intent createChooser3 = Intent.createChooser(type3, null);
                    ProgressDialog progressDialog3 = this.progressDialog;
                    if (progressDialog3.isShowing()) {
                        progressDialog3.dismiss();
                    }
                    activity2.startActivity(createChooser3);
                    return;
                }
                Intent type4 = new Intent().setAction("android.intent.action.SEND").setType("application/pdf");
                type4.putExtra("android.intent.extra.STREAM", fileUri2);
                type4.putExtra("android.intent.extra.SUBJECT", fileName);
                type4.putExtra("android.intent.extra.EMAIL", new String[]{email});
                type4.setPackage("com.google.android.gm");
                type4.setFlags(1);
                Intent createChooser4 = Intent.createChooser(type4, null);
                ProgressDialog progressDialog4 = this.progressDialog;
                if (progressDialog4.isShowing()) {
                    progressDialog4.dismiss();
                }
                activity2.startActivity(createChooser4);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                // Non-cancelable indeterminate dialog; onPostExecute is the only place that closes
                // it.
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
