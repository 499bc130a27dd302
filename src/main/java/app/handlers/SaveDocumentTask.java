/*
 * Exports a group's saved pages behind a progress dialog. onPreExecute shows a non-cancelable
 * dialog. doInBackground decodes each stored image of the album into an ARGB_8888 bitmap and
 * passes the list to one of two activity save methods. onPostExecute closes the dialog and shows a
 * toast. progressDialog is created in onPreExecute and used in onPostExecute, so the task relies
 * on AsyncTask calling them in that order.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.Toast;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import model.DocumentItem;

public final class SaveDocumentTask extends AsyncTask<String, Void, String> {
    public final MainActivityVelrinix activity;
    public final String albumName;
    public final String format;
    public final String fileName;
    public final String outputPath;
    public ProgressDialog progressDialog;

    public SaveDocumentTask(MainActivityVelrinix activity, String albumName, String format, String fileName, String outputPath) {
        this.activity = activity;
        this.albumName = albumName;
        this.format = format;
        this.fileName = fileName;
        this.outputPath = outputPath;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setMessage("Please Wait...");
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
    }

    @Override
    public final String doInBackground(String... params) {
        // Spaces are removed from the album name before the lookup, so "My Album" is queried as
        // "MyAlbum".
        ArrayList<DocumentItem> imageItems = this.activity.dbHelper.getGroupDocuments(this.albumName.replace(" ", ""));
        ArrayList<Bitmap> pages = new ArrayList<>();
        for (DocumentItem documentItem : imageItems) {
            // A file that cannot be opened is logged and skipped, so pages can be shorter than
            // imageItems; a file that opens but fails to decode adds the null that decodeStream
            // returns.
            try (FileInputStream stream = new FileInputStream(documentItem.imagePath)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;

                pages.add(BitmapFactory.decodeStream(stream, null, options));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Only the exact format PDF goes to saveImagesAsPdfInFolder; any other value calls
        // saveImagesAsPdf with fileName and the mode string "save".
        if (this.format.equals("PDF")) {
            this.activity.saveImagesAsPdfInFolder(this.outputPath, pages);
            return null;
        }
        this.activity.saveImagesAsPdf(this.outputPath, pages, this.fileName, "save");
        return null;
    }

    @Override
    public final void onPostExecute(String s) {
        super.onPostExecute(s);
        this.progressDialog.dismiss();
        // Both background paths return null, so this toast appears after every completed run.
        Toast.makeText(this.activity, "Save Successfully", Toast.LENGTH_SHORT).show();
    }
}
