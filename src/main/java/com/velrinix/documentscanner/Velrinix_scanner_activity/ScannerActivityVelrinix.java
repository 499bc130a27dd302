/*
 * Runs the camera screen of a scanner: it opens a camera preview, captures or imports pictures,
 * lets the user crop, rotate and filter one picture, and then hands the result on to another
 * screen. Three layers share the window: the camera controls, the crop layout and the edit layout.
 * onClick and onBackPressed move between them only by switching their visibility. Pictures pass
 * between steps through the static capturedImages list and AppState.currentBitmap, and the next
 * screen is named in AppState.nextScreen before AdSignalUtils.sendActivityBroadcast is called.
 * onCreate picks the scan mode from AppState.selectedCategory and updateModeLayout applies it,
 * while onResume asks for the camera permission and registers broadcastReceiver, which onPause
 * unregisters.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import A6.w_2;
import A6.x_2;

import databinding.ScannerBinding;

import app.receiver.DispatchReceiver;

import listeners.ConfirmDiscardListener;
import listeners.DismissListener;
import listeners.ConfirmExitListener;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.j_2;
import com.canhub.cropper.CropImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.internal.measurement.D0_2;
import com.onesignal.d1_2;
import com.otaliastudios.cameraview.CameraView;
import com.yalantis.ucrop.UCropActivity;
import com.velrinix.documentscanner.R;

import utils.AdLoader;

import j.d_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import gallery.ImageItem;

import app.handlers.ImageFilterTask;
import app.handlers.BitmapResultCallback;
import app.handlers.ScannerActivityHolder;
import app.handlers.SingleModeListener;
import app.handlers.DoubleModeListener;
import app.handlers.CloseModeDialogListener;
import app.handlers.ScanSaveRunnable;

import v1.g_2;

import z6.e_2;
import z6.f_2;

import ads.signals.AdSignalUtils;
import state.AppState;
import database.DocumentRepository;
import storage.ScanSaveState;

/**
 * onClick switches on the view id, so this one handler serves every control it lists, and each
 * branch works only on the shared fields and the static AppState values.
 */
public class ScannerActivityVelrinix extends velrinix_BaseActivity implements View.OnClickListener {

    /**
     * Indexed by flashView in the order auto, off, on. FLASH_MODE_ORDER is read with the same
     * index, so both arrays must keep three entries in matching order, or the icon shown and the
     * flash mode set drift apart.
     */
    public static final int[] FLASH_ICON_RES = new int[]{
            R.drawable.ic_flash_auto,
            R.drawable.ic_flash_off,
            R.drawable.ic_flash_on
    };

    // Flash mode per icon index: 0 = off, 1 = on, anything else = auto
    public static final int[] FLASH_MODE_ORDER = new int[]{2, 0, 1};

    public static final ArrayList backupList = new ArrayList<>();
    public static final ArrayList bookPages = new ArrayList<>();
    /**
     * Static, so it lives longer than any one instance of the activity, which is why onCreate
     * empties it. In the ID card flow index 0 holds the front side and index 1 the back side.
     * onClick treats a size of exactly two as both sides done, and replaces an entry in place with
     * remove then add at the same index, so the length and order stay unchanged.
     */
    public static final ArrayList capturedImages = new ArrayList<>();
    public static final ArrayList scannedPages = new ArrayList<>();

    private static final String TAG = "ScannerActivity";

    /**
     * Indicator views for the four modes. For each known mode, updateModeLayout makes exactly one
     * of them VISIBLE and the other three INVISIBLE, so they keep their space in the layout
     * instead of collapsing.
     */
    public View bookPanel, documentPanel, idCardPanel, photoPanel;

    /**
     * Filled by hand in onCreate once every required view has been found. Elsewhere this class
     * reads only its cameraView and cameraControls members.
     */
    public ScannerBinding cameraBindings;

    public String currentDocName;
    /**
     * Current index into FLASH_ICON_RES and FLASH_MODE_ORDER. It starts at 0 and the modulo in the
     * flash branch of onClick keeps it in the range 0 to 2.
     */
    public int flashView;

    public DocumentRepository dbHelper;

    public Uri outputUri;

    /**
     * Every crop is read from this view through getCroppedImage, and the rotate and grid buttons
     * reset its crop rectangle.
     */
    public CropImageView cropView;
    /**
     * Shows the bitmap on the edit screen: originalBitmap when the screen opens and when Original
     * is chosen, editedBitmap after that.
     */
    public PhotoView previewView;
    public TextView filterEnhance;
    /**
     * Shown in place of flashButton once two images exist.
     */
    public ImageView idCardDoneButton;
    public TextView filterGrayscale;
    public TextView filterOriginal;
    public TextView filterBlackWhite;
    public ImageView flashButton;

    public LinearLayout cropLayout, editLayout;

    /**
     * Set by the cropID branch to the crop that opened the edit screen. The Original filter
     * restores it, and doneImage2 falls back to it when editedBitmap is null.
     */
    public Bitmap originalBitmap;
    public ProgressBar loadingBar;
    /**
     * Null until the first showProgress call, and replaced by a new instance on every call.
     * hideProgress therefore has to follow a showProgress call.
     */
    public ProgressDialog progressDialog;

    /**
     * bookLayout is shown only in Book mode and idCardLayout only in ID Card mode.
     * updateModeLayout sets each of them GONE in every other mode.
     */
    public RelativeLayout bookLayout, idCardLayout;

    public String groupName;
    /**
     * Deleted through the content resolver on both the uCrop success result and the uCrop error
     * result, whenever it is non-null.
     */
    public Uri tempCropUri;
    /**
     * The Original branch assigns originalBitmap to it, so the two then refer to the same bitmap.
     * doneImage2 uses it in preference to originalBitmap whenever it is non-null.
     */
    public Bitmap editedBitmap;

    public TextView bookLabel;
    public TextView documentLabel;
    /**
     * Its text, Front Side or Back Side, is set in the changeCaptureModeImage branch and compared
     * in the captureImage branch to block a third ID card shot.
     */
    public TextView sideLabel;
    public TextView idCardLabel;
    public TextView photoLabel;

    /**
     * Final and created together with the activity, so the same instance is registered in onResume
     * and unregistered in onPause.
     */
    public final DispatchReceiver broadcastReceiver = new DispatchReceiver(18, this, false);
    /**
     * Set true when only the back side is being retaken and false when every capture is cleared,
     * both in the changeCaptureModeImage branch.
     */
    public boolean isBackSide = false;

    /**
     * Maps the EXIF Orientation tag to degrees: 3 gives 180, 6 gives 90 and 8 gives 270. Every
     * other value gives 0, including the default of 1 used when the tag is absent.
     */
    public static int getExifRotation(String path) {
        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface((new File(path)).getAbsolutePath());
            // The second argument is the value returned when the file carries no Orientation tag,
            // so an image without EXIF data reports no rotation.
            int orientation = exif.getAttributeInt("Orientation", 1);
            if (orientation == 3) {
                rotation = 180;
            } else if (orientation == 6) {
                rotation = 90;
            } else if (orientation != 8) {
                rotation = 0;
            } else {
                rotation = 270;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotation;
    }

    /**
     * Scales bitmap to fit inside targetWidth by targetHeight while keeping its aspect ratio, then
     * centres it on a new bitmap of exactly the target size. The scaled image fills one axis
     * completely and leaves equal bands on both sides of the other.
     */
    public static Bitmap fitBitmapToSize(Bitmap bitmap, int targetWidth, int targetHeight) {
        // A zero or negative target skips all scaling and returns the input bitmap itself, not a
        // new one.
        if (targetHeight > 0 && targetWidth > 0) {
            float widthScale = (float) targetWidth / (float) bitmap.getWidth();
            float heightScale = (float) targetHeight / (float) bitmap.getHeight();
            // The first attempt scales both axes by widthScale, which keeps the aspect ratio and
            // fills the full target width.
            int scaledWidth = (int) Math.floor((float) bitmap.getWidth() * widthScale);
            int scaledHeight = (int) Math.floor((float) bitmap.getHeight() * widthScale);
            // If the width-based size overflows the target, both axes are scaled by heightScale
            // instead. Example: 200x400 into 100x100 gives 100x200 at widthScale 0.5, which is too
            // tall, so heightScale 0.25 gives 50x100.
            if (scaledWidth > targetWidth || scaledHeight > targetHeight) {
                scaledWidth = (int) Math.floor((float) bitmap.getWidth() * heightScale);
                scaledHeight = (int) Math.floor((float) bitmap.getHeight() * heightScale);
            }

            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
            // The result always has the exact target size in ARGB_8888. The scaled image is drawn
            // onto it, and any area outside that image is left undrawn.
            Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            float scaledRatio = (float) scaledWidth / (float) scaledHeight;
            float targetRatio = (float) targetWidth / (float) targetHeight;
            float left;
            // When the scaled image is relatively wider than the target, it fills the width and is
            // centred vertically; otherwise it is centred horizontally. Example: 400x200 into
            // 100x100 scales to 100x50, its ratio of 2 is at least 1, so left is 0 and top is
            // (100-50)/2 = 25.
            if (scaledRatio >= targetRatio) {
                left = 0.0F;
            } else {
                left = (float) (targetWidth - scaledWidth) / 2.0F;
            }

            float top;
            if (scaledRatio >= targetRatio) {
                top = (float) (targetHeight - scaledHeight) / 2.0F;
            } else {
                top = 0.0F;
            }

            canvas.drawBitmap(scaledBitmap, left, top, null);
            return result;
        } else {
            return bitmap;
        }
    }

    /**
     * Dismisses only when the dialog is showing, so calling it twice does nothing harmful.
     * progressDialog must already exist, which means showProgress has to run first.
     */
    public final void hideProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    /**
     * Builds a File in the app's private imageDir directory, which getDir creates if needed. The
     * name comes from p0.a_2.c, called with the IMG_ prefix plus the current time in milliseconds,
     * and the .jpg suffix. Only the File object is created here; nothing is written to disk.
     */
    public final File createImageFile() {
        String prefix = "IMG_" + System.currentTimeMillis() + "_";
        return new File((new ContextWrapper(getApplicationContext())).getDir("imageDir", Context.MODE_PRIVATE), p0.a_2.c(prefix, ".jpg"));
    }

    /**
     * With any captured picture, a mode switch waits for the user's answer: the Yes listener is
     * given this activity and the requested mode, and No gets a DismissListener. With no captures
     * the mode changes at once.
     */
    public final void confirmModeChange(String mode) {
        if (capturedImages.size() > 0) {
            g_2 builder = new g_2(this);
            d_2 params = (d_2) builder.z;
            params.d = "Confirmation?";
            params.f = "Are you sure want to discard this image?";
            ConfirmDiscardListener discardListener = new ConfirmDiscardListener(2, this, mode);
            params.g = "Yes";
            params.h = discardListener;
            DismissListener dismissListener = new DismissListener(4);
            params.i = "No";
            params.j = dismissListener;
            builder.h().show();
        } else {
            // scanType is set before updateModeLayout is called, because that method reads nothing
            // but AppState.scanType to decide the layout.
            AppState.scanType = mode;
            this.updateModeLayout();
        }
    }

    /**
     * Applies AppState.scanType to the screen. D0_2.n is called with R.color.blue for the chosen
     * mode's label and R.color.white for the other three, and the matching indicator panel is
     * shown. The comparison is exact and case sensitive. A value that matches none of the four
     * strings changes nothing, and a null scanType throws on equals.
     */
    public final void updateModeLayout() {

        if (AppState.scanType.equals("Document")) {

            bookLayout.setVisibility(View.GONE);
            idCardLayout.setVisibility(View.GONE);

            D0_2.n(ScannerActivityVelrinix.this, R.color.blue, documentLabel);
            D0_2.n(ScannerActivityVelrinix.this, R.color.white, bookLabel);
            D0_2.n(ScannerActivityVelrinix.this, R.color.white, idCardLabel);
            D0_2.n(ScannerActivityVelrinix.this, R.color.white, photoLabel);

            documentPanel.setVisibility(View.VISIBLE);
            bookPanel.setVisibility(View.INVISIBLE);
            idCardPanel.setVisibility(View.INVISIBLE);
            photoPanel.setVisibility(View.INVISIBLE);

        } else if (AppState.scanType.equals("Book")) {

            bookLayout.setVisibility(View.VISIBLE);
            idCardLayout.setVisibility(View.GONE);

            D0_2.n(ScannerActivityVelrinix.this, R.color.white, documentLabel);
            D0_2.n(ScannerActivityVelrinix.this, R.color.blue, bookLabel);
            D0_2.n(ScannerActivityVelrinix.this, R.color.white, idCardLabel);
            D0_2.n(ScannerActivityVelrinix.this, R.color.white, photoLabel);

            documentPanel.setVisibility(View.INVISIBLE);
            bookPanel.setVisibility(View.VISIBLE);
            idCardPanel.setVisibility(View.INVISIBLE);
            photoPanel.setVisibility(View.INVISIBLE);

        } else if (AppState.scanType.equals("ID Card")) {

            bookLayout.setVisibility(View.GONE);

            idCardLayout.setVisibility(View.VISIBLE);

            D0_2.n(ScannerActivityVelrinix.this, R.color.white, documentLabel);
            D0_2.n(ScannerActivityVelrinix.this, R.color.white, bookLabel);
            D0_2.n(ScannerActivityVelrinix.this, R.color.blue, idCardLabel);
            D0_2.n(ScannerActivityVelrinix.this, R.color.white, photoLabel);

            documentPanel.setVisibility(View.INVISIBLE);
            bookPanel.setVisibility(View.INVISIBLE);
            idCardPanel.setVisibility(View.VISIBLE);
            photoPanel.setVisibility(View.INVISIBLE);

            // Entering ID Card mode always opens the single or double choice dialog, whether from
            // onCreate or from a mode label. The dialog cannot be dismissed by the back key or an
            // outside touch, so the user must pick a mode or tap the close icon.
            Dialog dialog = new Dialog(ScannerActivityVelrinix.this, R.style.DialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.scanner_mode_dialog);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            TextView singleMode = dialog.findViewById(R.id.singleModeId);
            singleMode.setOnClickListener(new SingleModeListener(this, dialog));

            TextView doubleMode = dialog.findViewById(R.id.doubleModeId);
            doubleMode.setOnClickListener(new DoubleModeListener(this, dialog));

            ImageView closeDialog = dialog.findViewById(R.id.closeModeDialog);
            closeDialog.setOnClickListener(new CloseModeDialogListener(dialog));
            dialog.show();
        } else if (AppState.scanType.equals("Photo")) {

            bookLayout.setVisibility(View.GONE);
            idCardLayout.setVisibility(View.GONE);

            D0_2.n(ScannerActivityVelrinix.this, R.color.white, documentLabel);
            D0_2.n(ScannerActivityVelrinix.this, R.color.white, bookLabel);
            D0_2.n(ScannerActivityVelrinix.this, R.color.white, idCardLabel);
            D0_2.n(ScannerActivityVelrinix.this, R.color.blue, photoLabel);

            documentPanel.setVisibility(View.INVISIBLE);
            bookPanel.setVisibility(View.INVISIBLE);
            idCardPanel.setVisibility(View.INVISIBLE);
            photoPanel.setVisibility(View.VISIBLE);


        }
    }

    /**
     * Creates a new indeterminate dialog that cannot be cancelled and shows it. The filter
     * branches in onClick call this just before they queue an ImageFilterTask.
     */
    public final void showProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Applying Filter...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Checks three cases independently, so one result can pass through more than one of them:
     * pictures picked and accepted by a.a_2.S, the crop output under request code 69, and the
     * uCrop error result code. super is called last for every result.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (a.a_2.S(requestCode, resultCode, data)) {
            // Each element is cast to ImageItem, so every entry in the list returned by a.a_2.p
            // must be of that type.
            ArrayList images = a.a_2.p(data);

            // Each picked image is loaded through Glide. On API 29 and above the uri is
            // loaded, below it the path. The callback gets 0 or 1 to tell which branch produced
            // the bitmap.
            for (Object item : images) {
                ImageItem currentImage = (ImageItem) item;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    j_2 builder = com.bumptech.glide.a_2.e(this.getApplicationContext()).l().y(currentImage.uri);
                    builder.w(new BitmapResultCallback(this, 0), builder);
                } else {
                    j_2 builder = com.bumptech.glide.a_2.e(this.getApplicationContext()).l().y(currentImage.path);
                    builder.w(new BitmapResultCallback(this, 1), builder);
                }
            }
        }

        // This branch handles request code 69 with RESULT_OK, reading the output extra under the
        // uCrop key.
        if (requestCode == 69 && resultCode == RESULT_OK) {
            // The temporary crop source is deleted before the output is read, so it is gone
            // whether or not the read below succeeds.
            if (this.tempCropUri != null) {
                this.getContentResolver().delete(this.tempCropUri, null, null);
            }

            // data has to be non-null here. The output uri is read under the uCrop extra key, and
            // a missing value takes the toast branch below.
            Uri croppedUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            if (croppedUri != null) {
                FileInputStream stream;

                try {
                    // The uri is turned into a path through AdLoader.getPath and opened as a plain
                    // file. A file that cannot be found is printed and leaves stream null instead
                    // of aborting the method.
                    stream = new FileInputStream(new File(AdLoader.getPath(this, croppedUri)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    stream = null;
                }

                // BitmapFactory.decodeStream returns null for a null stream or data it cannot
                // decode. In that case AppState.croppedBitmap becomes null, and the save below
                // still starts with that null bitmap.
                AppState.croppedBitmap = BitmapFactory.decodeStream(stream);
                try {
                    if (stream != null) stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ScanSaveState saveState = new ScanSaveState(this);
                // The bitmap is copied into a local before the task is built, so the runnable
                // keeps this bitmap even if AppState.croppedBitmap is reassigned while the task
                // waits on the executor.
                Bitmap croppedBitmap = AppState.croppedBitmap;
                g_2 builder = new g_2(this);
                // The saving dialog's content comes from the saving_dialog layout. This method
                // only creates and shows the dialog; it never dismisses it, and saveState is the
                // object that keeps it.
                View savingView = this.getLayoutInflater().inflate(R.layout.saving_dialog, null);
                d_2 params = (d_2) builder.z;
                params.p = savingView;
                params.k = false;
                Dialog dialog = builder.h();
                // The dialog is handed to saveState and shown before the save task is queued, so
                // it already exists when ScanSaveRunnable starts on the executor.
                saveState.dialog = dialog;
                dialog.show();
                saveState.executor.execute(new ScanSaveRunnable(saveState, croppedBitmap));
            } else {
                // A missing output uri only shows a short error toast, and nothing is decoded or
                // saved.
                Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
            }
        }

        // This check uses the uCrop error result alone, whatever the request code. It also deletes the
        // temporary crop source.
        if (resultCode == UCropActivity.RESULT_ERROR) {
            if (this.tempCropUri != null) {
                this.getContentResolver().delete(this.tempCropUri, null, null);
            }

            // The error extra may be missing, and both branches still log. In the else branch the
            // concatenation produces the text null, so the log line appears either way.
            Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
            if (cropError != null) {
                Log.e("ScannerActivity", "handleCropError: ", cropError);
            } else {
                Log.e("ScannerActivity", "handleCropError: " + cropError);
            }
        }

        // Runs after this activity's own handling, so the base class still sees every result,
        // including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back steps through the layers in a fixed order. The crop screen goes back to the camera and
     * the edit screen goes back to the crop screen. Only the camera screen itself asks for
     * confirmation or finishes, so the crop check has to come before the edit check.
     */
    @Override
    public final void onBackPressed() {
        // This branch leaves the crop screen and shows the camera controls again.
        if (cropLayout.getVisibility() == View.VISIBLE) {
            cropLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.GONE);
            LinearLayout cameraControls = this.cameraBindings.cameraControls;
            cameraControls.setVisibility(View.VISIBLE);
            // With both sides captured, the flash button gives way to the ID card done button,
            // which leads on to the ID card preview.
            if (capturedImages.size() == 2) {
                flashButton.setVisibility(View.GONE);
                idCardDoneButton.setVisibility(View.VISIBLE);

            }
        } else if (this.editLayout.getVisibility() == View.VISIBLE) {
            LinearLayout cameraControls = this.cameraBindings.cameraControls;
            cameraControls.setVisibility(View.GONE);
            cropLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        } else if (capturedImages.size() > 0) {
            g_2 builder = new g_2(this);
            d_2 params = (d_2) builder.z;
            params.d = "Confirmation?";
            params.f = "Are you sure want to exit the camera?";
            ConfirmExitListener exitListener = new ConfirmExitListener(4, this);
            params.g = "Yes";
            params.h = exitListener;
            DismissListener dismissListener = new DismissListener(3);
            params.i = "No";
            params.j = dismissListener;
            builder.h().show();
        } else {
            this.finish();
        }
    }

    @Override
    public void onClick(View v) {

        // Routes the on-screen back button through onBackPressed, so it behaves exactly like the
        // system back key on every layer.
        if (v.getId() == R.id.backButton) {
            this.onBackPressed();
        } else if (v.getId() == R.id.cropBackImage) {
            this.cropLayout.setVisibility(View.GONE);
            this.editLayout.setVisibility(View.GONE);
            LinearLayout cameraControls = cameraBindings.cameraControls;
            cameraControls.setVisibility(View.VISIBLE);
            if (capturedImages.size() == 2) {
                flashButton.setVisibility(View.GONE);
                idCardDoneButton.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.cameraDoneImage) {
            LinearLayout cameraControls = cameraBindings.cameraControls;
            cameraControls.setVisibility(View.GONE);
            cropLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.enhanceFilterID) {
            this.showProgress();
            AsyncTask.execute(new ImageFilterTask(this, 3));
            filterOriginal.setBackgroundResource(R.drawable.rounded_white_box);
            D0_2.n(ScannerActivityVelrinix.this, R.color.blue, filterOriginal);
            filterEnhance.setBackgroundResource(R.drawable.rounded_blue_box);
            D0_2.n(ScannerActivityVelrinix.this, R.color.white_text, filterEnhance);
            filterBlackWhite.setBackgroundResource(R.drawable.rounded_white_box);
            D0_2.n(ScannerActivityVelrinix.this, R.color.blue, filterBlackWhite);
            filterGrayscale.setBackgroundResource(R.drawable.rounded_white_box);
            D0_2.n(ScannerActivityVelrinix.this, R.color.blue, filterGrayscale);
        } else if (v.getId() == R.id.doneIDImage) {
            // With both sides present, the crop replaces the back side at index 1 and the ID card
            // preview is requested. Otherwise it replaces the front at index 0 and the camera
            // returns for the next shot, which needs at least one entry, because remove(0) throws
            // on an empty list.
            if (capturedImages.size() == 2) {
                // A null crop leaves the list, the current bitmap and the visible layer unchanged.
                if (this.cropView.getCroppedImage() != null) {
                    AppState.currentBitmap = cropView.getCroppedImage();
                    capturedImages.remove(1);
                    capturedImages.add(1, AppState.currentBitmap);
                    Log.e(TAG, "onPictureTaken: " + capturedImages.size());
                    // The target screen is written to AppState.nextScreen before
                    // sendActivityBroadcast is called, and the same order is used in every branch
                    // that leaves this screen.
                    AppState.nextScreen = "IDCardPreviewActivity";
                    AdSignalUtils.sendActivityBroadcast(ScannerActivityVelrinix.this);
                }
            } else if (this.cropView.getCroppedImage() != null) {

                AppState.currentBitmap = cropView.getCroppedImage();
                capturedImages.remove(0);
                capturedImages.add(0, AppState.currentBitmap);
                Log.e(TAG, "onPictureTaken: " + capturedImages.size());
                LinearLayout cameraControls = cameraBindings.cameraControls;
                cameraControls.setVisibility(View.VISIBLE);
                cropLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.GONE);

            }

        } else if (v.getId() == R.id.idCardDoneImage) {
            // Goes straight to the ID card preview with the current captures, with no crop step.
            // onBackPressed and the cropBackImage branch show this button once two images exist.
            AppState.nextScreen = "IDCardPreviewActivity";
            AdSignalUtils.sendActivityBroadcast(ScannerActivityVelrinix.this);
        } else if (v.getId() == R.id.doneImage2) {
            // The assignment inside the test stores editedBitmap first, then falls back to
            // originalBitmap when no filter result exists. currentBitmap is null only if both
            // fields are null.
            if ((AppState.currentBitmap = editedBitmap) == null) {
                AppState.currentBitmap = originalBitmap;
            }

            // Follows the same index rule as doneIDImage: with two captures the back side at index
            // 1 is replaced and the preview is requested; otherwise index 0 is replaced and the
            // camera is shown again.
            if (capturedImages.size() == 2) {
                capturedImages.remove(1);
                capturedImages.add(1, AppState.currentBitmap);
                Log.e(TAG, "onPictureTaken: " + capturedImages.size());
                AppState.nextScreen = "IDCardPreviewActivity";
                AdSignalUtils.sendActivityBroadcast(ScannerActivityVelrinix.this);
            } else {
                capturedImages.remove(0);
                capturedImages.add(0, AppState.currentBitmap);
                Log.e(TAG, "onPictureTaken: " + capturedImages.size());
                LinearLayout cameraControls = cameraBindings.cameraControls;
                cameraControls.setVisibility(View.VISIBLE);
                cropLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.GONE);
            }


        } else if (v.getId() == R.id.gridViewID) {
            // Resets cropView's crop rectangle while keeping its image.
            this.cropView.resetCropRect();
        } else if (v.getId() == R.id.addImageMode) {

            // The gallery opens only while nothing has been captured; with pictures present the
            // tap does nothing. Before the gallery screen is requested, the mode is forced to
            // Document whatever mode was active.
            if (capturedImages.size() <= 0) {
                AppState.scanType = "Document";
                AppState.nextScreen = "ScannerGalleryActivity";
                AdSignalUtils.sendActivityBroadcast(ScannerActivityVelrinix.this);
            }
        } else if (v.getId() == R.id.grayEnhanceID) {
            this.showProgress();
            AsyncTask.execute(new ImageFilterTask(this, 1));
            filterOriginal.setBackgroundResource(R.drawable.rounded_white_box);
            D0_2.n(this, R.color.blue, filterOriginal);
            filterEnhance.setBackgroundResource(R.drawable.rounded_white_box);
            D0_2.n(this, R.color.blue, filterEnhance);
            filterBlackWhite.setBackgroundResource(R.drawable.rounded_white_box);
            D0_2.n(this, R.color.blue, filterBlackWhite);
            filterGrayscale.setBackgroundResource(R.drawable.rounded_blue_box);
            D0_2.n(this, R.color.white_text, filterGrayscale);
        } else if (v.getId() == R.id.originalFilterID) {
            // Original needs no background task: editedBitmap is pointed at originalBitmap and
            // shown right away, so the progress dialog is shown and hidden within this same call.
            // An OutOfMemoryError still hides the dialog, and the highlight below is updated in
            // both cases.
            try {
                this.showProgress();
                this.editedBitmap = originalBitmap;
                previewView.setImageBitmap(editedBitmap);
                this.hideProgress();

            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                this.hideProgress();
            }

            filterOriginal.setBackgroundResource(R.drawable.rounded_blue_box);
            D0_2.n(ScannerActivityVelrinix.this, R.color.white_text, filterOriginal);
            filterEnhance.setBackgroundResource(R.drawable.rounded_white_box);
            D0_2.n(ScannerActivityVelrinix.this, R.color.blue, filterEnhance);
            filterBlackWhite.setBackgroundResource(R.drawable.rounded_white_box);
            D0_2.n(ScannerActivityVelrinix.this, R.color.blue, filterBlackWhite);
            filterGrayscale.setBackgroundResource(R.drawable.rounded_white_box);
            D0_2.n(ScannerActivityVelrinix.this, R.color.blue, filterGrayscale);
        } else if (v.getId() == R.id.changeCaptureModeImage) {
            // Retake. With both ID sides present only the back side is dropped and the label reads
            // Back Side, so the next capture fills index 1 again. Otherwise every capture is
            // cleared and the user starts again from the front side.
            if (capturedImages.size() == 2) {
                capturedImages.remove(1);
                Log.e(TAG, "onPictureTaken: " + capturedImages.size());
                isBackSide = true;
                sideLabel.setText("Back Side");
            } else {
                capturedImages.clear();
                Log.e(TAG, "onPictureTaken: " + capturedImages.size());
                isBackSide = false;
                sideLabel.setText("Front Side");
            }

            LinearLayout cameraControls = cameraBindings.cameraControls;
            cameraControls.setVisibility(View.VISIBLE);
            cropLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.blackWhiteEnhanceID) {
            this.showProgress();
            AsyncTask.execute(new ImageFilterTask(this, 0));
            filterOriginal.setBackgroundResource(R.drawable.rounded_white_box);
            D0_2.n(ScannerActivityVelrinix.this, R.color.blue, filterOriginal);
            filterEnhance.setBackgroundResource(R.drawable.rounded_white_box);
            D0_2.n(ScannerActivityVelrinix.this, R.color.blue, filterEnhance);
            filterBlackWhite.setBackgroundResource(R.drawable.rounded_blue_box);
            D0_2.n(ScannerActivityVelrinix.this, R.color.white_text, filterBlackWhite);
            filterGrayscale.setBackgroundResource(R.drawable.rounded_white_box);
            D0_2.n(ScannerActivityVelrinix.this, R.color.blue, filterGrayscale);

        } else if (v.getId() == R.id.toggleCameraId) {
            // Any facing other than BACK switches the camera to BACK, so the button toggles
            // between the two cameras.
            e_2 facing = this.cameraBindings.cameraView.getFacing();
            if (facing == e_2.BACK) {
                this.cameraBindings.cameraView.setFacing(e_2.FRONT);
            } else {
                this.cameraBindings.cameraView.setFacing(e_2.BACK);
            }
        } else if (v.getId() == R.id.flashButtonId) {
            // Cycles 0, 1, 2, 0 and keeps the icon and the mode in step. Starting from 0: the
            // first press gives 1, ic_flash_off and mode 0, which is OFF; the next gives 2,
            // ic_flash_on and mode 1, which is ON; the next gives 0, ic_flash_auto and mode 2,
            // which is AUTO.
            this.flashView = (this.flashView + 1) % 3;
            flashButton.setImageResource(FLASH_ICON_RES[this.flashView]);
            int flashMode = FLASH_MODE_ORDER[this.flashView];
            if (flashMode == 0) {
                this.cameraBindings.cameraView.setFlash(f_2.OFF);
            } else if (flashMode == 1) {
                this.cameraBindings.cameraView.setFlash(f_2.ON);
            } else {
                this.cameraBindings.cameraView.setFlash(f_2.AUTO);
            }
        } else if (v.getId() == R.id.captureImage) {
            // A third shot is refused while the label reads Back Side and both sides already
            // exist. Only the retake and done buttons can move on from that state.
            if (sideLabel.getText().equals("Back Side") && (capturedImages.size() == 2)) {
                Toast.makeText(this, "You selected two side ID Card, Please complete the process.", Toast.LENGTH_SHORT).show();
            } else {
                // loadingBar is made visible before the capture is scheduled, so it already shows
                // while the camera is working.
                loadingBar.setVisibility(View.VISIBLE);
                CameraView cameraView = this.cameraBindings.cameraView;
                b3.a_2 pictureStub = new b3.a_2();
                x_2 cameraEngine = cameraView.L;
                boolean doMetering = cameraEngine.T;
                I6.e_2 scheduler = cameraEngine.A;
                // Schedules the capture on the camera engine's own task queue
                w_2 task = new w_2(cameraEngine, pictureStub, doMetering, 0);

                scheduler.d("take picture", I6.b_2.BIND, task);
            }


        } else if (v.getId() == R.id.cropID) {
            // The edit screen starts from the crop, with the filter row reset to Original.
            if (this.cropView.getCroppedImage() != null) {
                AppState.currentBitmap = cropView.getCroppedImage();
                LinearLayout cameraControls = cameraBindings.cameraControls;
                cameraControls.setVisibility(View.GONE);
                cropLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.VISIBLE);
                // originalBitmap and AppState.currentBitmap now refer to the same crop, which is
                // the baseline the Original filter restores.
                this.originalBitmap = AppState.currentBitmap;
                previewView.setImageBitmap(originalBitmap);
                filterOriginal.setBackgroundResource(R.drawable.rounded_blue_box);
                D0_2.n(ScannerActivityVelrinix.this, R.color.white_text, filterOriginal);
                filterEnhance.setBackgroundResource(R.drawable.rounded_white_box);
                D0_2.n(ScannerActivityVelrinix.this, R.color.blue, filterEnhance);
                filterBlackWhite.setBackgroundResource(R.drawable.rounded_white_box);
                D0_2.n(ScannerActivityVelrinix.this, R.color.blue, filterBlackWhite);
                filterGrayscale.setBackgroundResource(R.drawable.rounded_white_box);
                D0_2.n(ScannerActivityVelrinix.this, R.color.blue, filterGrayscale);
            }
        } else if (v.getId() == R.id.rotateImage) {
            // Needs a non-null AppState.currentBitmap, as it is read for its size and recycled
            // without a check.
            Bitmap source = AppState.currentBitmap;
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0F);
            // A 90 degree turn swaps the two sides, so a 1000x600 bitmap comes back as 600x1000.
            // The rotated copy is made before recycle, because a recycled bitmap can no longer be
            // read.
            Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            AppState.currentBitmap.recycle();
            // System.gc only asks the runtime to collect; it gives no guarantee that memory is
            // freed at this point.
            System.gc();
            AppState.currentBitmap = rotated;
            // The crop view gets the rotated bitmap and then a reset rectangle, because the old
            // rectangle was placed for the old orientation.
            cropView.setImageBitmap(rotated);
            cropView.resetCropRect();
        } else if (v.getId() == R.id.addImageMode2Label) {
            // The four mode labels pass the exact strings that updateModeLayout compares against.
            this.confirmModeChange("Book");
        } else if (v.getId() == R.id.addImageModeLabel) {
            this.confirmModeChange("Document");
        } else if (v.getId() == R.id.addImageMode3Label) {
            this.confirmModeChange("ID Card");
        } else if (v.getId() == R.id.addImageMode4Label) {
            this.confirmModeChange("Photo");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Fullscreen is requested before the content view is set.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View root = this.getLayoutInflater().inflate(R.layout.activity_velrinix_scanner, null, false);
        // Every required view of the layout has to be present, else the missing one is reported
        int containerId = R.id.cameraContainerView2;
        // Each step stores the id it is about to check in containerId before the check, so a null
        // result drops out of the nested ifs to the throw carrying that id. Example: a layout
        // without cropBackImage passes the first four checks and is reported by the resource name
        // of R.id.cropBackImage.
        CameraView containerView = (CameraView) com.bumptech.glide.c_2.g(root, R.id.cameraContainerView2);
        if (containerView != null) {
            containerId = R.id.modeImageId;
            if (com.bumptech.glide.c_2.g(root, R.id.modeImageId) != null) {
                containerId = R.id.titleImageId;
                if (com.bumptech.glide.c_2.g(root, R.id.titleImageId) != null) {
                    containerId = R.id.backButton;
                    if (com.bumptech.glide.c_2.g(root, R.id.backButton) != null) {
                        containerId = R.id.cropBackImage;
                        if (com.bumptech.glide.c_2.g(root, R.id.cropBackImage) != null) {
                            containerId = R.id.cameraDoneImage;
                            if (com.bumptech.glide.c_2.g(root, R.id.cameraDoneImage) != null) {
                                containerId = R.id.cropGridView;
                                if (com.bumptech.glide.c_2.g(root, R.id.cropGridView) != null) {
                                    containerId = R.id.ivImage;
                                    if (com.bumptech.glide.c_2.g(root, R.id.ivImage) != null) {
                                        containerId = R.id.enhanceFilterID;
                                        if (com.bumptech.glide.c_2.g(root, R.id.enhanceFilterID) != null) {
                                            containerId = R.id.doneIDImage;
                                            if (com.bumptech.glide.c_2.g(root, R.id.doneIDImage) != null) {
                                                containerId = R.id.idCardDoneImage;
                                                if (com.bumptech.glide.c_2.g(root, R.id.idCardDoneImage) != null) {
                                                    containerId = R.id.doneImage2;
                                                    if (com.bumptech.glide.c_2.g(root, R.id.doneImage2) != null) {
                                                        containerId = R.id.gridViewID;
                                                        if (com.bumptech.glide.c_2.g(root, R.id.gridViewID) != null) {
                                                            containerId = R.id.addImageMode;
                                                            if (com.bumptech.glide.c_2.g(root, R.id.addImageMode) != null) {
                                                                containerId = R.id.grayEnhanceID;
                                                                if (com.bumptech.glide.c_2.g(root, R.id.grayEnhanceID) != null) {
                                                                    containerId = R.id.originalFilterID;
                                                                    if (com.bumptech.glide.c_2.g(root, R.id.originalFilterID) != null) {
                                                                        containerId = R.id.changeCaptureModeImage;
                                                                        if (com.bumptech.glide.c_2.g(root, R.id.changeCaptureModeImage) != null) {
                                                                            containerId = R.id.blackWhiteEnhanceID;
                                                                            if (com.bumptech.glide.c_2.g(root, R.id.blackWhiteEnhanceID) != null) {
                                                                                containerId = R.id.toggleCameraId;
                                                                                if (com.bumptech.glide.c_2.g(root, R.id.toggleCameraId) != null) {
                                                                                    containerId = R.id.flashButtonId;
                                                                                    if (com.bumptech.glide.c_2.g(root, R.id.flashButtonId) != null) {
                                                                                        containerId = R.id.captureImage;
                                                                                        if (com.bumptech.glide.c_2.g(root, R.id.captureImage) != null) {
                                                                                            containerId = R.id.captureLayout;
                                                                                            if (com.bumptech.glide.c_2.g(root, R.id.captureLayout) != null) {
                                                                                                containerId = R.id.modeLayout;
                                                                                                if (com.bumptech.glide.c_2.g(root, R.id.modeLayout) != null) {
                                                                                                    containerId = R.id.cameraMode;
                                                                                                    // cameraMode is kept in a variable because it
                                                                                                    // becomes cameraBindings.cameraControls, the
                                                                                                    // container that onClick and onBackPressed hide and
                                                                                                    // show.
                                                                                                    LinearLayout cameraMode = (LinearLayout) com.bumptech.glide.c_2.g(root, R.id.cameraMode);
                                                                                                    if (cameraMode != null) {
                                                                                                        containerId = R.id.cropLayout;
                                                                                                        if (com.bumptech.glide.c_2.g(root, R.id.cropLayout) != null) {
                                                                                                            containerId = R.id.cropID;
                                                                                                            if (com.bumptech.glide.c_2.g(root, R.id.cropID) != null) {
                                                                                                                containerId = R.id.editLayout;
                                                                                                                if (com.bumptech.glide.c_2.g(root, R.id.editLayout) != null) {
                                                                                                                    containerId = R.id.rotateImage;
                                                                                                                    if (com.bumptech.glide.c_2.g(root, R.id.rotateImage) != null) {
                                                                                                                        containerId = R.id.progressID;
                                                                                                                        if (com.bumptech.glide.c_2.g(root, R.id.progressID) != null) {
                                                                                                                            containerId = R.id.bookLayoutID;
                                                                                                                            if (com.bumptech.glide.c_2.g(root, R.id.bookLayoutID) != null) {
                                                                                                                                containerId = R.id.idCardLayoutID;
                                                                                                                                if (com.bumptech.glide.c_2.g(root, R.id.idCardLayoutID) != null) {
                                                                                                                                    containerId = R.id.addImageMode2Label;
                                                                                                                                    if (com.bumptech.glide.c_2.g(root, R.id.addImageMode2Label) != null) {
                                                                                                                                        containerId = R.id.addImageModeLabel;
                                                                                                                                        if (com.bumptech.glide.c_2.g(root, R.id.addImageModeLabel) != null) {
                                                                                                                                            containerId = R.id.sideLabel;
                                                                                                                                            if (com.bumptech.glide.c_2.g(root, R.id.sideLabel) != null) {
                                                                                                                                                containerId = R.id.addImageMode3Label;
                                                                                                                                                if (com.bumptech.glide.c_2.g(root, R.id.addImageMode3Label) != null) {
                                                                                                                                                    containerId = R.id.addImageMode4Label;
                                                                                                                                                    if (com.bumptech.glide.c_2.g(root, R.id.addImageMode4Label) != null) {
                                                                                                                                                        containerId = R.id.bookLayoutView;
                                                                                                                                                        // The four indicator views are kept for the binding.
                                                                                                                                                        // The same views are fetched again through
                                                                                                                                                        // findViewById below to fill the panel fields.
                                                                                                                                                        View bookLayoutView = com.bumptech.glide.c_2.g(root, R.id.bookLayoutView);
                                                                                                                                                        if (bookLayoutView != null) {
                                                                                                                                                            containerId = R.id.documentLayoutView;
                                                                                                                                                            View documentLayoutView = com.bumptech.glide.c_2.g(root, R.id.documentLayoutView);
                                                                                                                                                            if (documentLayoutView != null) {
                                                                                                                                                                containerId = R.id.idCardLayoutView;
                                                                                                                                                                View idCardLayoutView = com.bumptech.glide.c_2.g(root, R.id.idCardLayoutView);
                                                                                                                                                                if (idCardLayoutView != null) {
                                                                                                                                                                    containerId = R.id.photoLayoutView;
                                                                                                                                                                    View photoLayoutView = com.bumptech.glide.c_2.g(root, R.id.photoLayoutView);
                                                                                                                                                                    if (photoLayoutView != null) {
                                                                                                                                                                        RelativeLayout rootView = (RelativeLayout) root;
                                                                                                                                                                        // The binding is filled by hand from views that have
                                                                                                                                                                        // just passed the checks, so the fields used later
                                                                                                                                                                        // are non-null.
                                                                                                                                                                        ScannerBinding bindings = new ScannerBinding();
                                                                                                                                                                        bindings.cameraView = containerView;
                                                                                                                                                                        bindings.cameraControls = cameraMode;
                                                                                                                                                                        bindings.bookIndicator = bookLayoutView;
                                                                                                                                                                        bindings.documentIndicator = documentLayoutView;
                                                                                                                                                                        bindings.idCardIndicator = idCardLayoutView;
                                                                                                                                                                        bindings.photoIndicator = photoLayoutView;
                                                                                                                                                                        this.cameraBindings = bindings;

                                                                                                                                                                        // setContentView has to come before the findViewById
                                                                                                                                                                        // calls below, which search the activity's content
                                                                                                                                                                        // view.
                                                                                                                                                                        setContentView(rootView);

                                                                                                                                                                        this.dbHelper = new DocumentRepository(this);
                                                                                                                                                                        flashButton = (ImageView) this.findViewById(R.id.flashButtonId);
                                                                                                                                                                        idCardDoneButton = (ImageView) this.findViewById(R.id.idCardDoneImage);

                                                                                                                                                                        documentLabel = (TextView) this.findViewById(R.id.addImageModeLabel);

                                                                                                                                                                        bookLabel = (TextView) this.findViewById(R.id.addImageMode2Label);

                                                                                                                                                                        idCardLabel = (TextView) this.findViewById(R.id.addImageMode3Label);

                                                                                                                                                                        photoLabel = (TextView) this.findViewById(R.id.addImageMode4Label);

                                                                                                                                                                        documentPanel = this.findViewById(R.id.documentLayoutView);
                                                                                                                                                                        bookPanel = this.findViewById(R.id.bookLayoutView);
                                                                                                                                                                        idCardPanel = this.findViewById(R.id.idCardLayoutView);
                                                                                                                                                                        photoPanel = this.findViewById(R.id.photoLayoutView);

                                                                                                                                                                        // This activity is passed to the camera view as its
                                                                                                                                                                        // lifecycle owner.
                                                                                                                                                                        this.cameraBindings.cameraView.setLifecycleOwner(this);

                                                                                                                                                                        this.bookLayout = (RelativeLayout) this.findViewById(R.id.bookLayoutID);
                                                                                                                                                                        this.idCardLayout = (RelativeLayout) this.findViewById(R.id.idCardLayoutID);

                                                                                                                                                                        this.sideLabel = (TextView) this.findViewById(R.id.sideLabel);

                                                                                                                                                                        ImageView galleryImage = (ImageView) this.findViewById(R.id.addImageMode);
                                                                                                                                                                        ImageView captureImage = (ImageView) this.findViewById(R.id.captureImage);
                                                                                                                                                                        ImageView toggleCamera = (ImageView) this.findViewById(R.id.toggleCameraId);
                                                                                                                                                                        this.cropLayout = (LinearLayout) this.findViewById(R.id.cropLayout);
                                                                                                                                                                        ImageView cropBackImage = (ImageView) this.findViewById(R.id.cropBackImage);
                                                                                                                                                                        ImageView gridImage = (ImageView) this.findViewById(R.id.gridViewID);
                                                                                                                                                                        this.cropView = (CropImageView) this.findViewById(R.id.cropGridView);
                                                                                                                                                                        LinearLayout rotateImageButton = (LinearLayout) this.findViewById(R.id.rotateImage);
                                                                                                                                                                        LinearLayout cropDocument = (LinearLayout) this.findViewById(R.id.cropID);
                                                                                                                                                                        TextView changeCaptureMode = (TextView) this.findViewById(R.id.changeCaptureModeImage);
                                                                                                                                                                        TextView doneIDCard = (TextView) this.findViewById(R.id.doneIDImage);

                                                                                                                                                                        this.editLayout = (LinearLayout) this.findViewById(R.id.editLayout);
                                                                                                                                                                        ImageView cameraDone = (ImageView) this.findViewById(R.id.cameraDoneImage);
                                                                                                                                                                        ImageView doneEditImage = (ImageView) this.findViewById(R.id.doneImage2);
                                                                                                                                                                        this.previewView = (PhotoView) this.findViewById(R.id.ivImage);
                                                                                                                                                                        this.filterOriginal = (TextView) this.findViewById(R.id.originalFilterID);
                                                                                                                                                                        this.filterEnhance = (TextView) this.findViewById(R.id.enhanceFilterID);
                                                                                                                                                                        this.filterBlackWhite = (TextView) this.findViewById(R.id.blackWhiteEnhanceID);
                                                                                                                                                                        this.filterGrayscale = (TextView) this.findViewById(R.id.grayEnhanceID);
                                                                                                                                                                        this.loadingBar = (ProgressBar) this.findViewById(R.id.progressID);
                                                                                                                                                                        CameraView cameraView = this.cameraBindings.cameraView;
                                                                                                                                                                        ScannerActivityHolder pictureListener = new ScannerActivityHolder(this);
                                                                                                                                                                        // The picture listener is registered on the camera view
                                                                                                                                                                        // before any capture can be requested.
                                                                                                                                                                        cameraView.O.add(pictureListener);

                                                                                                                                                                        // capturedImages is static, so pictures left by an
                                                                                                                                                                        // earlier instance are cleared here for each new
                                                                                                                                                                        // screen, and cardMode starts again at Single.
                                                                                                                                                                        capturedImages.clear();
                                                                                                                                                                        AppState.cardMode = "Single";

                                                                                                                                                                        // AppState.selectedCategory must be non-null. Both Business
                                                                                                                                                                        // Card and ID Card open ID Card mode, which shows
                                                                                                                                                                        // the single/double dialog immediately. Any unlisted
                                                                                                                                                                        // category falls back to Document.
                                                                                                                                                                        if (AppState.selectedCategory.equals("All Docs")) {
                                                                                                                                                                            AppState.scanType = "Document";
                                                                                                                                                                            updateModeLayout();
                                                                                                                                                                        } else if (AppState.selectedCategory.equals("Business Card")) {
                                                                                                                                                                            AppState.scanType = "ID Card";
                                                                                                                                                                            updateModeLayout();
                                                                                                                                                                        } else if (AppState.selectedCategory.equals("ID Card")) {
                                                                                                                                                                            AppState.scanType = "ID Card";
                                                                                                                                                                            updateModeLayout();
                                                                                                                                                                        } else if (AppState.selectedCategory.equals("Academic Docs")) {
                                                                                                                                                                            AppState.scanType = "Book";
                                                                                                                                                                            updateModeLayout();
                                                                                                                                                                        } else if (AppState.selectedCategory.equals("Personal Tag")) {
                                                                                                                                                                            AppState.scanType = "Photo";
                                                                                                                                                                            updateModeLayout();
                                                                                                                                                                        } else {
                                                                                                                                                                            AppState.scanType = "Document";
                                                                                                                                                                            updateModeLayout();
                                                                                                                                                                        }

                                                                                                                                                                        // Ads are set up last, after the mode has been
                                                                                                                                                                        // applied and any ID card dialog has been opened.
                                                                                                                                                                        AdSignalUtils.initMobileAds(ScannerActivityVelrinix.this, ScannerActivityVelrinix.this);
                                                                                                                                                                        return;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some check failed. getResourceName turns containerId into its full
        // resource name, which names the missing view in the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(containerId));
    }

    /**
     * Filter task 2 is posted 200 ms later on a handler of the calling thread, so it runs after
     * onPause has returned. The receiver that onResume registers is unregistered here.
     */
    @Override
    public final void onPause() {
        (new Handler()).postDelayed(new ImageFilterTask(this, 2), 200L);
        DispatchReceiver receiver = this.broadcastReceiver;
        if (receiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. The exception is printed so that onPause still completes.
            try {
                this.unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onPause();
    }

    /**
     * Runs on every return to the screen, so the permission check and the six receiver
     * registrations repeat each time. onPause undoes the registrations, which keeps a single
     * registration active at any moment.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // With the permission granted the camera opens at once. Otherwise a rationale dialog is shown or
        // the permission is requested directly, and both paths use request code 1.
        if (J.c_2.b(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            this.cameraBindings.cameraView.open();
        } else if (I.b_2.f(this, Manifest.permission.CAMERA)) {
            // The arguments Bundle carries the rationale message resource, the permission array,
            // request code 1 and the not-granted message resource. PermissionRationaleDialog and
            // its two listeners work with these values.
            String[] permissions = new String[]{Manifest.permission.CAMERA};
            ScannerActivityVelrinix.PermissionRationaleDialog rationaleDialog = new ScannerActivityVelrinix.PermissionRationaleDialog();
            Bundle arguments = new Bundle();
            arguments.putInt("message", R.string.permission_camera_rationale);
            arguments.putStringArray("permissions", permissions);
            arguments.putInt("request_code", 1);
            arguments.putInt("not_granted_message", R.string.permission_camera_not_granted);
            rationaleDialog.I(arguments);
            k0.D_2 fragmentManager = this.y();
            rationaleDialog.B0 = false;
            rationaleDialog.C0 = true;
            k0.a_2 transaction = new k0.a_2(fragmentManager);
            transaction.p = true;
            transaction.f(0, rationaleDialog, "dialog", 1);
            transaction.d(false);
        } else {
            // The direct request uses the same request code 1 as the rationale path.
            I.b_2.e(this, new String[]{Manifest.permission.CAMERA}, 1);
        }

        // Each action name is the package name followed by a screen name. IDCardPreviewActivity
        // and ScannerGalleryActivity also appear as AppState.nextScreen values in this class. All
        // six filters are passed to d1_2.v with the one broadcastReceiver.
        IntentFilter galleryFilter = new IntentFilter(this.getPackageName() + ".ScannerGalleryActivity");
        DispatchReceiver broadcastReceiver = this.broadcastReceiver;
        d1_2.v(this, broadcastReceiver, galleryFilter);
        IntentFilter cropFilter = new IntentFilter(this.getPackageName() + ".CropDocumentActivity2");
        d1_2.v(this, broadcastReceiver, cropFilter);
        IntentFilter idCardFilter = new IntentFilter(this.getPackageName() + ".IDCardPreviewActivity");
        d1_2.v(this, broadcastReceiver, idCardFilter);
        IntentFilter savedEditFilter = new IntentFilter(this.getPackageName() + ".SavedEditDocumentActivity3");
        d1_2.v(this, broadcastReceiver, savedEditFilter);
        IntentFilter ucropFilter = new IntentFilter(this.getPackageName() + ".UcropActivity");
        d1_2.v(this, broadcastReceiver, ucropFilter);
        IntentFilter editorFilter = new IntentFilter(this.getPackageName() + ".DocumentEditorActivity_Scanner");
        d1_2.v(this, broadcastReceiver, editorFilter);
    }

    /**
     * Explains why the camera permission is needed, with OK and cancel buttons.
     */
    public static class PermissionRationaleDialog extends k0.k {
        /**
         * Builds the rationale dialog from the bundle read from C. message is a string resource id
         * read with getInt, and the same key onResume fills with
         * R.string.permission_camera_rationale. OK gets a PermissionRequestClickListener and
         * cancel gets a PermissionDeniedClickListener, and both receive this dialog and that same
         * bundle.
         */
        @Override
        public final Dialog J() {
            Bundle bundle = this.C;
            g_2 builder = new g_2(f());
            int message = bundle.getInt("message");
            d_2 params = (d_2) builder.z;
            params.f = params.a.getText(message);
            PermissionRequestClickListener okListener = new PermissionRequestClickListener(this, bundle);
            Context context = params.a;
            params.g = context.getText(android.R.string.ok);
            params.h = okListener;
            PermissionDeniedClickListener cancelListener = new PermissionDeniedClickListener(this, bundle);
            params.i = context.getText(android.R.string.cancel);
            params.j = cancelListener;
            return builder.h();
        }
    }

}
