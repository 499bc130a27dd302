/*
 * Base for the app's screens. Subclasses call routes in onCreate to supply a receiver and screen
 * names. onResume then registers the receiver once per name through d1_2.v with the action
 * "<package name>.<screen>", and onPause unregisters it. The remaining members are helpers the
 * screens call: progress, name and password dialogs, FileProvider uris, gallery scans, view
 * capture, and building an A4 PDF from bitmaps in the public Downloads folder.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lowagie.text.Document;
import com.onesignal.d1_2;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;
import com.velrinix.documentscanner.R;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.handlers.HidePasswordClickListener;
import app.handlers.PageNumberDrawer;
import app.handlers.HidePasswordConfirmClickListener;
import app.handlers.ScanCompletedLogger;
import app.handlers.ShowPasswordClickListener;
import app.handlers.ShowPasswordConfirmClickListener;
import app.receiver.DispatchReceiver;
import images.BitmapCodec;
import j.i_2;

/**
 * The base of the app's screens: file uris to share, saving into the gallery, drawing a view into
 * a bitmap, and writing pictures as a PDF.
 */
public class velrinix_BaseActivity extends i_2 {
    /** The dialog of the filter work running in the background (crop and filter screens). */
    public ProgressDialog progressDialog;
    /**
     * Null until routes is called, and onResume and onPause skip the receiver while it stays null.
     */
    private DispatchReceiver screenReceiver;
    private String[] screenNames;

    /** The receiver that opens the screens named (by AppState.nextScreen) while this screen is in front. */
    protected final void routes(DispatchReceiver receiver, String... screens) {
        // Must run before onResume, as the shown subclasses do from onCreate, otherwise the first
        // resume registers nothing.
        screenReceiver = receiver;
        screenNames = screens;
    }

    public void showProgress() {
        // Each call creates a new dialog that replaces the field, so hideProgress can only dismiss
        // the latest one.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Applying Filter...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void hideProgress() {
        // Does nothing when no dialog was created or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** The name dialog (renamedialog) under the given title, holding the name to change. */
    public Dialog nameDialog(int title, String name) {
        // Returned without being shown, so the caller wires save and cancel and then calls show;
        // title is a string resource id.
        Dialog dialog = new Dialog(this, R.style.FullScreenDialogStyle);
        dialog.setContentView(R.layout.renamedialog);
        ((TextView) dialog.findViewById(R.id.docname_text)).setText(title);
        ((EditText) dialog.findViewById(R.id.edt_docname)).setText(name);
        return dialog;
    }

    /** The PDF password dialog, its password and confirmation hidden, each with its show and hide eyes. */
    public Dialog passwordDialog() {
        Dialog dialog = new Dialog(this, R.style.FullScreenDialogStyle);
        dialog.setContentView(R.layout.pdf_password_dialog);
        EditText password = dialog.findViewById(R.id.edt_password);
        EditText confirm = dialog.findViewById(R.id.edt_confirm_password);
        // Both fields start masked, and each eye icon gets a listener over its field, with the
        // confirm icons also receiving the password field.
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        ImageView showPassword = dialog.findViewById(R.id.iconshowPassword);
        ImageView hidePassword = dialog.findViewById(R.id.iconhidePassword);
        ImageView showConfirm = dialog.findViewById(R.id.iconshowConfirm);
        ImageView hideConfirm = dialog.findViewById(R.id.iconhideConfirm);
        showPassword.setOnClickListener(new ShowPasswordClickListener(showPassword, hidePassword, password));
        hidePassword.setOnClickListener(new HidePasswordClickListener(showPassword, hidePassword, password));
        showConfirm.setOnClickListener(new ShowPasswordConfirmClickListener(showConfirm, hideConfirm, confirm, password));
        hideConfirm.setOnClickListener(new HidePasswordConfirmClickListener(showConfirm, hideConfirm, confirm, password));
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (screenReceiver != null) {
            for (String screen : screenNames) {
                // For example, the screen name "NoteActivity" registers the receiver for the
                // action "<package name>.NoteActivity".
                d1_2.v(this, screenReceiver, new IntentFilter(getPackageName() + "." + screen));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }
    }

    /** A content uri of the app's FileProvider for a file the app wrote. */
    public static Uri getFileUri(Context context, String path) {
        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared for the app, and FileProvider throws IllegalArgumentException for a file
        // outside its configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
    }

    /** Makes a saved picture known to the gallery. */
    public static void saveImageToGallery(Context context, String path) {
        // The scan runs asynchronously and reports to ScanCompletedLogger, with image/jpeg given
        // as the MIME type.
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"image/jpeg"}, new ScanCompletedLogger());
    }

    /** The view drawn into a bitmap, cut to the area its children cover. */
    public static Bitmap captureViewCropped(View view) {
        // An unmeasured view yields null, since Bitmap.createBitmap rejects a zero width or
        // height.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        // The bounds start inverted, with left at the full width and right at 0, so the first
        // visible child sets them; hidden or gone children are skipped.
        int left = view.getWidth();
        int top = view.getHeight();
        int right = 0;
        int bottom = 0;
        if (view instanceof android.view.ViewGroup && ((android.view.ViewGroup) view).getChildCount() > 0) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    left = Math.min(left, child.getLeft());
                    top = Math.min(top, child.getTop());
                    right = Math.max(right, child.getRight());
                    bottom = Math.max(bottom, child.getBottom());
                }
            }
        }
        // Clamped because children may extend past the view. For example, a 400×300 view with
        // visible children at (20,10)-(200,100) and (50,120)-(380,250) crops to left 20, top 10,
        // width 360 and height 240.
        left = Math.max(0, left);
        top = Math.max(0, top);
        right = Math.min(view.getWidth(), right);
        bottom = Math.min(view.getHeight(), bottom);
        // With no visible child the bounds stay inverted, so the whole white-backed capture is
        // returned.
        if (right <= left || bottom <= top) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    /** The PDF of a document: Downloads/<app folder>/<name>.pdf. */
    public File pdfFile(String name) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_folder));
        folder.mkdirs();
        // Returns only the path: the file is created when written, and an existing PDF with the
        // same name is overwritten.
        return new File(folder, name + ".pdf");
    }

    public void saveImagesAsPdfInFolder(String name, ArrayList bitmaps) {
        saveImagesAsPdf(name, bitmaps, null, "save");
    }

    /** One A4 page per picture, in order, each numbered; opened only with the password when one is given. */
    public void saveImagesAsPdf(String name, ArrayList bitmaps, String password, String action) {
        // A4 with 24-point margins on the left, right and top and 48 points at the bottom.
        Document document = new Document(PageSize.A4, 24, 24, 24, 48);
        try (FileOutputStream out = new FileOutputStream(pdfFile(name))) {
            PdfWriter writer = PdfWriter.getInstance(document, out);
            if (password != null && !password.isEmpty()) {
                // The user and owner passwords are the same bytes, readers may only print, and the
                // encryption is 128-bit standard. It has to be set before document.open.
                writer.setEncryption(password.getBytes(), password.getBytes(), PdfWriter.ALLOW_PRINTING, PdfWriter.STANDARD_ENCRYPTION_128);
            }
            // Registered before open so that every page, including the first, gets the page event.
            writer.setPageEvent(new PageNumberDrawer());
            document.open();
            for (Object bitmap : bitmaps) {
                // Null entries are skipped, so the number of pages equals the number of non-null
                // bitmaps.
                if (bitmap == null) {
                    continue;
                }
                Image image = Image.getInstance(BitmapCodec.toBytes((Bitmap) bitmap));
                // The fit box is the A4 page (595×842 points) less the margins, 48 across and 72
                // down, which gives 547×770.
                image.scaleToFit(document.getPageSize().getWidth() - 48, document.getPageSize().getHeight() - 72);
                image.setAlignment(Image.ALIGN_CENTER);
                // newPage is ignored while the current page is still empty, so the first picture
                // lands on page one and each later picture starts a new page.
                document.newPage();
                document.add(image);
            }
            document.close();
        } catch (Exception e) {
            // Any failure, I/O or PDF, is logged and not rethrown, so callers get no signal either
            // way.
            android.util.Log.e("PDF", "Cannot write " + name, e);
        }
    }
}
