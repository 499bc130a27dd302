/*
 * Runs one of many small, unrelated jobs chosen by an integer kind, each acting on a target with a
 * payload: worker bookkeeping, billing callbacks, image-filter recovery, gallery loading, app set
 * id issuance, camera and QR handling, and editor commands. The constructors only fill the three
 * fields. The branch in run casts them to the types it needs, so a wrong pairing fails with a
 * ClassCastException. Kind 23 drains a SequentialExecutor's queue, sharing its queue lock and
 * worker state, and uses payload as the slot for the running task that toString reports. Kind 25
 * routes a captured picture by the global scan mode in AppState.
 */
package app.tasks2;

import processing.ProcessBitmapTask;
import processing.ProcessingContext;

import app.receiver.WorkerForegroundUpdate;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.measurement.D0_2;
import com.google.android.gms.internal.play_billing.n0_2;
import com.makeramen.roundedimageview.RoundedImageView;
import com.otaliastudios.cameraview.CameraView;
import com.velrinix.documentscanner.R;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.velrinix.documentscanner.Velrinix_scanner_activity.PremiumActivity;
import com.velrinix.documentscanner.Velrinix_scanner_activity.QRReaderActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.ScannerActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_CropDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_CurrentFilterActivityVelrinix;

import work.NotificationUpdater;
import work.WorkerCompletion;
import work.WorkerTask;

import futures.Cancellation;
import futures.SettableFuture;

import support.ImageFileLoader;
import purchase.PurchaseListenerHolder;
import support.ThreadTaskRunner;

import listeners.AcknowledgeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;

import jp.wasabeef.richeditor.RichEditor;

import effects.ActivityEntry;
import effects.Tracker;

import app.handlers.BitmapFilterRunnable;
import app.handlers.CopyQrTextListener;
import app.handlers.FilterBitmapRunnable;
import app.handlers.ImageFilterTask;
import app.handlers.QrResultActionListener;
import app.handlers.RetryClickListener;
import app.handlers.ScannerActivityHolder;

import picker.ImagePickerViewModel;

import org.json.JSONObject;

import billing.BillingBroadcastManager;
import billing.ResultRegistry;

import serial.SequentialExecutor;
import capture.PictureData;
import app.wrapper.FrameProcessorChain;
import app.wrapper.MultiTypeHolder;
import state.AppState;
import images.BitmapCodec;
import ads.signals.AdSignalUtils;
import workinfo.ForegroundInfo;
import workinfo.WorkLogger;
import render.gl.ActivityController;
import gallery.ImageItem;
import gallery.ImageLoadCallback;
import gallery.LoadStatus;
import checks.NullChecks;
import clicks.ClickListenerHolder;
import helpers.ActivityHelper;
import appset.AppSetIdException;
import appset.AppSetIdHelper;
import tasks.TaskCompletionSource;
import appsetinfo.AppSetIdInfo;
import camera.CameraOpenTask;
import scanner.CameraHolder;
import scanner.CameraPreviewHost;
import scanner.CameraPreviewSetup;
import scanner.CameraScannerView;
import scanner.DeferredLoader;
import scanner.QrReaderActivityRef;
import barcode.ScanResult;
import callbacks.CompletionCallback;
import frames.CameraFrame;
import frames.FrameProcessor;
import markers.FocusOverlay;
import gestures.Gesture;
import taskrunner.TaskRunner;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch of run and of toString. Any value without its own case falls to the
     * default branch, which treats target as a RichEditor and payload as a command string.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its required type is fixed by kind, for example a
     * StickerView for kind 0 or a SequentialExecutor for kind 23.
     */
    public final Object target;
    /**
     * Input for the branch. It is not final because kind 23 overwrites it with each task it polls
     * and clears it after that task, so it doubles as the current-task slot that toString shows.
     */
    public Object payload;

    /**
     * General constructor. The caller picks kind and must pass a target and a payload of the types
     * that kind's branch casts to, since nothing is checked here.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a kind 3 task that removes entry from the given list. The tracker argument is not
     * stored.
     */
    public DispatchRunnable(Tracker tracker, ArrayList arrayList, ActivityEntry entry) {
        this.kind = 3;
        this.payload = arrayList;
        this.target = entry;
    }

    /**
     * Builds a kind 26 task that moves the focus marker of the holder's camera view to pointF. The
     * gesture argument is not stored.
     */
    public DispatchRunnable(MultiTypeHolder holder, PointF pointF, Gesture gesture) {
        this.kind = 26;
        this.target = holder;
        this.payload = pointF;
    }
    /**
     * Same as the general constructor, but with payload and target in the opposite order. The flag
     * is not stored.
     */
    public DispatchRunnable(Object payload, Object target, int kind, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
    /**
     * Builds the kind 23 worker for a sequential executor. Payload starts null and holds a task
     * only while that task runs inside drainQueue.
     */
    public DispatchRunnable(SequentialExecutor sequentialExecutor) {
        this.kind = 23;
        this.target = sequentialExecutor;
    }

    /**
     * Wraps drainQueue so that an Error thrown by a task first returns the executor to state 1
     * (idle), then propagates. Without this step the state would stay at 4, and every later worker
     * would see 4 in drainQueue and return at once without draining.
     */
    private final void runOrFlagOnError() {
        try {
            drainQueue();
        } catch (Error e) {
            // Takes the same lock drainQueue uses, so this write is ordered with the state reads
            // and writes made inside drainQueue.
            synchronized (((SequentialExecutor) this.target).queue) {
                ((SequentialExecutor) this.target).workerState = 1;
            }
            throw e;
        }
    }

    // Runs queued tasks one after another until the queue is empty; state 4 marks the worker as running, 1 as idle.
    public void drainQueue() {
        // Set once this worker has claimed the executor on its first pass, so later passes of the
        // loop only poll.
        boolean hasSetRunning = false;
        // Collects any interrupt seen between tasks. The flag is cleared before each task so that
        // one task's interrupt does not reach the next, and it is restored once at the end.
        boolean interrupted = false;
        try {
            while (true) {
                SequentialExecutor sequentialExecutor = (SequentialExecutor) this.target;
                // Claiming the running state, polling, and switching back to idle all happen under
                // the queue lock. This makes the emptiness check and the return to idle one step
                // as seen by other holders of the lock.
                synchronized (sequentialExecutor.queue) {
                    if (!hasSetRunning) {
                        // Another worker already holds state 4, so this one leaves the queue to it
                        // and changes nothing.
                        if (sequentialExecutor.workerState == 4) {
                            return;
                        }
                        // Counts each time a worker claims the queue and switches it to running.
                        sequentialExecutor.workerRunCount += 1L;
                        sequentialExecutor.workerState = 4;
                        hasSetRunning = true;
                    }
                    // Stores the polled task in payload so that toString can report it while it
                    // runs.
                    this.payload = (Runnable) sequentialExecutor.queue.poll();
                    // An empty queue ends the drain. The state goes back to idle inside the same
                    // lock, so a task queued after this point finds the executor idle rather than
                    // running.
                    if (this.payload == null) {
                        sequentialExecutor.workerState = 1;
                        return;
                    }
                }
                // Thread.interrupted both reads and clears the flag, so each task starts
                // uninterrupted. The OR keeps the fact that some interrupt was seen.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException from one task is logged at SEVERE and the loop moves on
                    // to the next task. Errors are not caught here and reach runOrFlagOnError
                    // instead.
                    SequentialExecutor.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.payload, e);
                } finally {
                    // Clearing the slot after every task makes toString fall back to showing the
                    // state between tasks.
                    this.payload = null;
                }
            }
        } finally {
            // Restores an interrupt seen at any point, on every exit path, including an Error
            // thrown out of a task.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Handles a captured JPEG for each ScannerActivityHolder the camera view's list holds. Every
     * branch writes the bytes to a file named by the current millisecond in the app's external
     * Pictures directory, decodes them, fits the bitmap to half its width and height, and rotates
     * it by the file's EXIF angle. Only then does it route the result by AppState.scanType and
     * cardMode. An IOException is logged and ends work for that holder; other exceptions are not
     * caught. A scan type matching no branch leaves the picture unhandled.
     */
    private final void savePictureTaken() {
        PictureData pictureData = (PictureData) payload;
        boolean snapshot = pictureData.snapshot;
        byte[] jpegData = (byte[]) pictureData.data;
        // A copy-on-write list's iterator walks a snapshot, so holders added or removed while this
        // loop runs do not affect it. With several holders, each one repeats the whole save.
        Iterator it = ((CopyOnWriteArrayList<ScannerActivityHolder>) ((CameraView) ((MultiTypeHolder) target).secondary).O).iterator();
        while (it.hasNext()) {
            ScannerActivityHolder next = (ScannerActivityHolder) it.next();
            Log.e("ScannerActivity","onPictureTaken " + jpegData.length);
            ScannerActivityVelrinix scannerActivity = next.scannerActivity;
            Toast.makeText(scannerActivity, "Picture Taken", Toast.LENGTH_SHORT).show();

            // Document scans and single-sided ID cards share one path. It stores the rotated
            // bitmap as AppState.sourceBitmap, hides the loading bar and moves on to the crop
            // screen.
            if (AppState.scanType.equals("Document") || (AppState.scanType.equals("ID Card") && AppState.cardMode.equals("Single"))) {
                File externalFilesDir = scannerActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                // The picture must exist on disk because the EXIF rotation below is read from the
                // file's path, not from the byte array.
                File outputFile = new File(externalFilesDir, System.currentTimeMillis() + ".jpg");
                try {
                    try (FileOutputStream stream = new FileOutputStream(outputFile)) {
                        stream.write(jpegData);
                    }
                    // If the bytes do not decode, decodeByteArray returns null and the width read
                    // on the next line throws a NullPointerException, which this method does not
                    // catch.
                    Bitmap originalBitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
                    // Requests half of each side. For example, a 4000x3000 capture is fitted
                    // toward 2000x1500, a quarter of the pixels.
                    Bitmap fittedBitmap = ScannerActivityVelrinix.fitBitmapToSize(originalBitmap, originalBitmap.getWidth() / 2, originalBitmap.getHeight() / 2);
                    // The angle comes from the EXIF data of the file just written, because
                    // BitmapFactory does not apply EXIF orientation to the decoded bitmap.
                    int rotationDegrees = ScannerActivityVelrinix.getExifRotation(outputFile.getPath());
                    Matrix rotationMatrix = new Matrix();
                    // createBitmap with this matrix sizes the result to the rotated bounds, so a
                    // 90 or 270 degree angle swaps width and height. Passing true filters the
                    // pixels while rotating.
                    rotationMatrix.postRotate((float) rotationDegrees);
                    AppState.sourceBitmap = Bitmap.createBitmap(fittedBitmap, 0, 0, fittedBitmap.getWidth(), fittedBitmap.getHeight(), rotationMatrix, true);
                    scannerActivity.loadingBar.setVisibility(View.GONE);
                    // Starting the crop screen and then finishing removes the scanner from the
                    // back stack, so going back does not return to it.
                    scannerActivity.startActivity(new Intent(scannerActivity, velrinix_CropDocumentActivityVelrinix.class));
                    scannerActivity.finish();
                } catch (IOException e) {
                    Log.w("ScannerActivity", "Cannot write to " + outputFile, e);
                }
            } else if (AppState.scanType.equals("ID Card") && AppState.cardMode.equals("Double")) {
                // Front side: the bitmap goes to index 0 of capturedImages, the camera controls
                // give way to the crop layout, and the label changes. isBackSide is also set, so
                // the next picture taken is treated as the back.
                if (!scannerActivity.isBackSide) {
                    File externalFilesDir2 = scannerActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    File outputFile2 = new File(externalFilesDir2, System.currentTimeMillis() + ".jpg");
                    try {
                        try (FileOutputStream stream2 = new FileOutputStream(outputFile2)) {
                            stream2.write(jpegData);
                        }
                        Bitmap originalBitmap2 = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
                        Bitmap fittedBitmap2 = ScannerActivityVelrinix.fitBitmapToSize(originalBitmap2, originalBitmap2.getWidth() / 2, originalBitmap2.getHeight() / 2);
                        int rotationDegrees2 = ScannerActivityVelrinix.getExifRotation(outputFile2.getPath());
                        Matrix rotationMatrix2 = new Matrix();
                        rotationMatrix2.postRotate((float) rotationDegrees2);
                        AppState.currentBitmap = Bitmap.createBitmap(fittedBitmap2, 0, 0, fittedBitmap2.getWidth(), fittedBitmap2.getHeight(), rotationMatrix2, true);
                        // Inserting at index 0 shifts any earlier entries one place right rather
                        // than replacing them.
                        ScannerActivityVelrinix.capturedImages.add(0, AppState.currentBitmap);
                        Log.e("ScannerActivity", "onPictureTaken: " + ScannerActivityVelrinix.capturedImages.size());
                        scannerActivity.cameraBindings.cameraControls.setVisibility(View.GONE);
                        scannerActivity.loadingBar.setVisibility(View.GONE);
                        scannerActivity.cropLayout.setVisibility(View.VISIBLE);
                        scannerActivity.isBackSide = true;
                        scannerActivity.sideLabel.setText("Back Side");
                        scannerActivity.cropView.setImageBitmap(AppState.currentBitmap);
                    } catch (IOException e2) {
                        Log.w("ScannerActivity", "Cannot write to " + outputFile2, e2);
                    }
                } else {
                    // Back side: the bitmap is inserted after the front and shown in the crop
                    // view. isBackSide and the label stay as the front-side branch left them.
                    File externalFilesDir3 = scannerActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    File outputFile3 = new File(externalFilesDir3, System.currentTimeMillis() + ".jpg");
                    try {
                        try (FileOutputStream stream3 = new FileOutputStream(outputFile3)) {
                            stream3.write(jpegData);
                        }
                        Bitmap originalBitmap3 = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
                        Bitmap fittedBitmap3 = ScannerActivityVelrinix.fitBitmapToSize(originalBitmap3, originalBitmap3.getWidth() / 2, originalBitmap3.getHeight() / 2);
                        int rotationDegrees3 = ScannerActivityVelrinix.getExifRotation(outputFile3.getPath());
                        Matrix rotationMatrix3 = new Matrix();
                        rotationMatrix3.postRotate((float) rotationDegrees3);
                        AppState.currentBitmap = Bitmap.createBitmap(fittedBitmap3, 0, 0, fittedBitmap3.getWidth(), fittedBitmap3.getHeight(), rotationMatrix3, true);
                        // add at index 1 needs at least one entry already in the list, which the
                        // front-side branch adds first.
                        ScannerActivityVelrinix.capturedImages.add(1, AppState.currentBitmap);
                        Log.e("ScannerActivity", "onPictureTaken: " + ScannerActivityVelrinix.capturedImages.size());
                        scannerActivity.cameraBindings.cameraControls.setVisibility(View.GONE);
                        scannerActivity.loadingBar.setVisibility(View.GONE);
                        scannerActivity.cropLayout.setVisibility(View.VISIBLE);
                        scannerActivity.cropView.setImageBitmap(AppState.currentBitmap);
                    } catch (IOException e3) {
                        Log.w("ScannerActivity", "Cannot write to " + outputFile3, e3);
                    }
                }
            } else if (AppState.scanType.equals("Book")) {
                File externalFilesDir4 = scannerActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File outputFile4 = new File(externalFilesDir4, System.currentTimeMillis() + ".jpg");
                try {
                    try (FileOutputStream stream4 = new FileOutputStream(outputFile4)) {
                        stream4.write(jpegData);
                    }
                    Bitmap originalBitmap4 = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
                    Bitmap fittedBitmap4 = ScannerActivityVelrinix.fitBitmapToSize(originalBitmap4, originalBitmap4.getWidth() / 2, originalBitmap4.getHeight() / 2);
                    int rotationDegrees4 = ScannerActivityVelrinix.getExifRotation(outputFile4.getPath());
                    Matrix rotationMatrix4 = new Matrix();
                    rotationMatrix4.postRotate((float) rotationDegrees4);
                    AppState.bookBitmap = Bitmap.createBitmap(fittedBitmap4, 0, 0, fittedBitmap4.getWidth(), fittedBitmap4.getHeight(), rotationMatrix4, true);
                    // Both lists are cleared first, so each book picture starts a fresh pair of
                    // pages instead of adding to the last one.
                    ScannerActivityVelrinix.bookPages.clear();
                    ScannerActivityVelrinix.backupList.clear();
                    // split the page photo into its upper and lower half
                    ScannerActivityVelrinix.bookPages.add(Bitmap.createBitmap(AppState.bookBitmap, 0, 0, AppState.bookBitmap.getWidth(), AppState.bookBitmap.getHeight() / 2));
                    // The second half starts at height/2 and has height/2 rows. For a height of
                    // 1000 the halves cover rows 0-499 and 500-999. For a height of 1001 both
                    // halves are still 500 rows, so row 1000 falls in neither.
                    ScannerActivityVelrinix.bookPages.add(Bitmap.createBitmap(AppState.bookBitmap, 0, AppState.bookBitmap.getHeight() / 2, AppState.bookBitmap.getWidth(), AppState.bookBitmap.getHeight() / 2));
                    // Builds the context handed to ProcessBitmapTask: the activity, a new
                    // single-thread executor and a Handler bound to the main looper.
                    ProcessingContext processingContext = new ProcessingContext();
                    processingContext.activity = scannerActivity;
                    processingContext.executor = Executors.newSingleThreadExecutor();
                    processingContext.handler = new Handler(Looper.getMainLooper());
                    Bitmap[] bitmaps = {AppState.bookBitmap};
                    // The loading bar is shown before the work is queued. Unlike the other
                    // branches, this one leaves the bar visible when it returns.
                    scannerActivity.loadingBar.setVisibility(View.VISIBLE);
                    // The task receives the whole book bitmap, not the two halves stored above.
                    processingContext.executor.execute(new ProcessBitmapTask(processingContext, 16, bitmaps));
                    // The executor's thread ends once the split pages are saved.
                    processingContext.executor.shutdown();
                } catch (IOException e4) {
                    Log.w("ScannerActivity", "Cannot write to " + outputFile4, e4);
                }
            } else if (AppState.scanType.equals("Photo")) {
                File externalFilesDir5 = scannerActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File outputFile5 = new File(externalFilesDir5, System.currentTimeMillis() + ".jpg");
                try {
                    try (FileOutputStream stream5 = new FileOutputStream(outputFile5)) {
                        stream5.write(jpegData);
                    }
                    Bitmap originalBitmap5 = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
                    Bitmap fittedBitmap5 = ScannerActivityVelrinix.fitBitmapToSize(originalBitmap5, originalBitmap5.getWidth() / 2, originalBitmap5.getHeight() / 2);
                    int rotationDegrees5 = ScannerActivityVelrinix.getExifRotation(outputFile5.getPath());
                    Matrix rotationMatrix5 = new Matrix();
                    rotationMatrix5.postRotate((float) rotationDegrees5);
                    scannerActivity.tempCropUri = BitmapCodec.saveBitmap(scannerActivity.getApplicationContext(), Bitmap.createBitmap(fittedBitmap5, 0, 0, fittedBitmap5.getWidth(), fittedBitmap5.getHeight(), rotationMatrix5, true));
                    scannerActivity.outputUri = Uri.fromFile(scannerActivity.createImageFile());
                    scannerActivity.loadingBar.setVisibility(View.GONE);
                    AppState.nextScreen = "UcropActivity";
                    AdSignalUtils.sendActivityBroadcast(scannerActivity);
                } catch (IOException e5) {
                    Log.w("ScannerActivity", "Cannot write to " + outputFile5, e5);
                }
            }
        }
    }

    /**
     * Performs the job selected by kind. Each case casts target and payload to the types it needs
     * and returns. Apart from the catches inside some cases, an exception thrown by a branch
     * reaches whoever runs this Runnable.
     */
    @Override
    public final void run() {

        // Stays null unless kind 18 receives a non-null camera.
        CameraPreviewSetup previewSetup = null;
        switch (kind) {
            // Adds the payload sticker to the target StickerView.
            case 0:
                StickerView stickerView = (StickerView) target;
                stickerView.addStickerImmediately((Sticker) payload);
                return;
            // Runs the target task, then lets the WorkerCompletion schedule its next task under
            // that completion's lock. The finally block makes scheduling happen even when the task
            // throws; the exception still propagates afterwards.
            case 1:
                try {
                    ((Runnable) target).run();
                } finally {
                    WorkerCompletion workerCompletion = (WorkerCompletion) payload;
                    synchronized (workerCompletion.lock){
                        workerCompletion.scheduleNext();
                    }
                }
                return;
            // Applies a worker's foreground notification once the payload future has resolved.
            case 2:
                WorkerTask workerTask = (WorkerTask) target;
                SettableFuture workerFuture = workerTask.future;
                // A worker future that already holds a Cancellation is left untouched, and no
                // notification is updated.
                if(workerFuture.value instanceof Cancellation){
                    return;
                }
                try{
                    // get blocks until the payload future completes. A failure there, or a null
                    // result, ends in the catch below and fails the worker's future.
                    ForegroundInfo foregroundInfo = (ForegroundInfo) ((SettableFuture) payload).get();
                    if(foregroundInfo == null){
                        // A worker marked important must supply ForegroundInfo. A null result
                        // becomes an IllegalStateException that names the worker class.
                        throw new IllegalStateException("Worker was marked important (" + workerTask.workSpec.workerClassName + ") but did not provide ForegroundInfo");
                    }
                    WorkLogger logger = WorkLogger.get();
                    logger.debug(WorkerTask.TAG, "Updating notification for " + workerTask.workSpec.workerClassName);
                    NotificationUpdater notificationUpdater = workerTask.foregroundUpdater;
                    Context context = workerTask.context;
                    TaskRunner taskRunner = notificationUpdater.taskRunner;
                    UUID uuid = workerTask.worker.getId();
                    // A fresh future is handed to the notification update and then passed to
                    // setFuture, which ties the worker's future to the outcome of that update.
                    SettableFuture settableFuture = new SettableFuture();
                    ((ThreadTaskRunner) taskRunner).executeTask(new WorkerForegroundUpdate(notificationUpdater, settableFuture, uuid, foregroundInfo, context, 5));
                    // Any Throwable, including a failed get or the missing-info error, fails the
                    // worker's future rather than escaping run.
                    workerFuture.setFuture(settableFuture);
                } catch (Throwable th2) {
                    ((WorkerTask) target).future.setException(th2);
                }
                return;
            // Acts only if the entry is still in the payload list. It then removes the entry and
            // calls D0_2.a with the owner's root view and the entry's state. An entry already
            // removed does nothing, so a second run for the same entry has no effect.
            case 3:
                ArrayList entries = (ArrayList) payload;
                ActivityEntry entry = (ActivityEntry) target;
                if(entries.contains(entry)){
                    entries.remove(entry);
                    D0_2.a(entry.owner.rootView, entry.state);
                    return;
                }
                return;
            // Records the premium purchase in the activity's preferences and acknowledges it
            // through the billing client.
            case 4:
                PremiumActivity premiumActivity = (PremiumActivity) ((PurchaseListenerHolder) target).owner;
                List list = (List) payload;
                // Only the first purchase in the payload list is used. An empty list throws an
                // IndexOutOfBoundsException before anything is written.
                JSONObject purchaseJson = ((Purchase) list.get(0)).c;
                // The token is read from the key token, falling back to purchaseToken, and then to
                // optString's own empty-string default when neither key exists.
                String optString = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                if (optString == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                // The controller carries only the purchase token into the acknowledge call.
                ActivityController builder = new ActivityController();
                builder.purchaseToken = optString;
                // The boolean is written with apply, which saves asynchronously, and this happens
                // before the acknowledgement result is known.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) premiumActivity.preferences.editor;
                editor.putBoolean("google.com", true);
                editor.apply();
                premiumActivity.billingClient.acknowledge(builder, new AcknowledgeListener(6));
                return;
            // Kinds 5 to 7 share one recovery for an OutOfMemoryError during filtering on the
            // scanner screen. The edited bitmap and the preview are reset to the original, the
            // error's stack trace is printed, and the progress indicator is hidden.
            case 5:
                ImageFilterTask imageFilterTask = (ImageFilterTask) target;
                ScannerActivityVelrinix scanner = imageFilterTask.activity;
                scanner.editedBitmap = scanner.originalBitmap;
                scanner.previewView.setImageBitmap(scanner.originalBitmap);
                ((OutOfMemoryError) payload).printStackTrace();
                imageFilterTask.activity.hideProgress();
                return;
            case 6:
                ImageFilterTask imageFilterTask2 = (ImageFilterTask) target;
                ScannerActivityVelrinix scanner2 = imageFilterTask2.activity;
                scanner2.editedBitmap = scanner2.originalBitmap;
                scanner2.previewView.setImageBitmap(scanner2.originalBitmap);
                ((OutOfMemoryError) payload).printStackTrace();
                imageFilterTask2.activity.hideProgress();
                return;
            case 7:
                ImageFilterTask imageFilterTask3 = (ImageFilterTask) target;
                ScannerActivityVelrinix scanner3 = imageFilterTask3.activity;
                scanner3.editedBitmap = scanner3.originalBitmap;
                scanner3.previewView.setImageBitmap(scanner3.originalBitmap);
                ((OutOfMemoryError) payload).printStackTrace();
                imageFilterTask3.activity.hideProgress();
                return;
            // Kinds 8 to 10 apply the same out-of-memory recovery to the crop screen:
            // filteredBitmap and its image view go back to the original bitmap before progress is
            // hidden.
            case 8:
                BitmapFilterRunnable bitmapFilterRunnable = (BitmapFilterRunnable) target;
                velrinix_CropDocumentActivityVelrinix cropActivity = bitmapFilterRunnable.activity;
                cropActivity.filteredBitmap = cropActivity.originalBitmap;
                cropActivity.imageView.setImageBitmap(cropActivity.originalBitmap);
                ((OutOfMemoryError) payload).printStackTrace();
                bitmapFilterRunnable.activity.hideProgress();
                return;
            case 9:
                BitmapFilterRunnable bitmapFilterRunnable2 = (BitmapFilterRunnable) target;
                velrinix_CropDocumentActivityVelrinix cropActivity2 = bitmapFilterRunnable2.activity;
                cropActivity2.filteredBitmap = cropActivity2.originalBitmap;
                cropActivity2.imageView.setImageBitmap(cropActivity2.originalBitmap);
                ((OutOfMemoryError) payload).printStackTrace();
                bitmapFilterRunnable2.activity.hideProgress();
                return;
            case 10:
                BitmapFilterRunnable bitmapFilterRunnable3 = (BitmapFilterRunnable) target;
                velrinix_CropDocumentActivityVelrinix cropActivity3 = bitmapFilterRunnable3.activity;
                cropActivity3.filteredBitmap = cropActivity3.originalBitmap;
                cropActivity3.imageView.setImageBitmap(cropActivity3.originalBitmap);
                ((OutOfMemoryError) payload).printStackTrace();
                bitmapFilterRunnable3.activity.hideProgress();
                return;
            // Kinds 11 to 13 repeat that recovery for the current-filter screen's filteredBitmap
            // and image view.
            case 11:
                FilterBitmapRunnable filterBitmapRunnable = (FilterBitmapRunnable) target;
                velrinix_CurrentFilterActivityVelrinix filterActivity = filterBitmapRunnable.activity;
                filterActivity.filteredBitmap = filterActivity.originalBitmap;
                filterActivity.imageView.setImageBitmap(filterActivity.originalBitmap);
                ((OutOfMemoryError) payload).printStackTrace();
                filterBitmapRunnable.activity.hideProgress();
                return;
            case 12:
                FilterBitmapRunnable filterBitmapRunnable2 = (FilterBitmapRunnable) target;
                velrinix_CurrentFilterActivityVelrinix filterActivity2 = filterBitmapRunnable2.activity;
                filterActivity2.filteredBitmap = filterActivity2.originalBitmap;
                filterActivity2.imageView.setImageBitmap(filterActivity2.originalBitmap);
                ((OutOfMemoryError) payload).printStackTrace();
                filterBitmapRunnable2.activity.hideProgress();
                return;
            case 13:
                FilterBitmapRunnable filterBitmapRunnable3 = (FilterBitmapRunnable) target;
                velrinix_CurrentFilterActivityVelrinix filterActivity3 = filterBitmapRunnable3.activity;
                filterActivity3.filteredBitmap = filterActivity3.originalBitmap;
                filterActivity3.imageView.setImageBitmap(filterActivity3.originalBitmap);
                ((OutOfMemoryError) payload).printStackTrace();
                filterBitmapRunnable3.activity.hideProgress();
                return;
            // Loads every image from external storage, newest first by DATE_ADDED, and publishes
            // the list to the picker's view model with LOADED status.
            case 14:
                LoadStatus loadStatus = LoadStatus.LOADED;
                ImagePickerViewModel imagePickerViewModel = (ImagePickerViewModel) ((PurchaseListenerHolder) payload).owner;
                ImageFileLoader imageQuery = (ImageFileLoader) target;
                // The columns read below come from the loader's projection, and the sort order
                // puts the most recently added image first.
                Cursor cursor = imageQuery.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageQuery.projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                // A null cursor still publishes LOADED, with an empty list rather than an error
                // status.
                if (cursor == null) {
                    imagePickerViewModel.images.e(new ImageLoadCallback(loadStatus, new ArrayList()));
                } else {
                    // Column indexes are looked up once, before the loop, and reused for every
                    // row.
                    int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                    int nameColumn = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                    int pathColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    int bucketIdColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
                    int bucketNameColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                    ArrayList images = new ArrayList();
                    if (cursor.moveToFirst()) {
                        while (true) {
                            // An interrupt stops the scan between rows. The cursor is closed and
                            // an empty list is published, so rows already read are discarded. The
                            // check also clears the interrupt flag.
                            if (Thread.interrupted()) {
                                cursor.close();
                                imagePickerViewModel.images.e(new ImageLoadCallback(loadStatus, new ArrayList()));
                                return;
                            }
                            long id = cursor.getLong(idColumn);
                            String name = cursor.getString(nameColumn);
                            String path = cursor.getString(pathColumn);
                            long bucketId = cursor.getLong(bucketIdColumn);
                            String bucketName = cursor.getString(bucketNameColumn);
                            File file;
                            // A null or empty path gives no file. An exception from the File
                            // constructor is treated the same way.
                            if (path != null && path.length() != 0) {
                                try {
                                    file = new File(path);
                                } catch (Exception e) {
                                    file = null;
                                }
                            } else {
                                file = null;
                            }
                            // A row is kept only if its file still exists on disk and its name,
                            // path and bucket name are all present. For example, a row whose DATA
                            // path points to a deleted file is skipped without error.
                            if (file != null && file.exists() && name != null && path != null && bucketName != null) {
                                // The content Uri appends the row id to the external images
                                // collection. For example, id 42 gives that collection's Uri
                                // followed by /42.
                                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                                NullChecks.checkNotNull(uri, "uri");
                                images.add(new ImageItem(id, name, uri, path, bucketId, bucketName));
                            }
                            if (!cursor.moveToNext()) {
                                break;
                            }
                        }
                    }
                    cursor.close();
                    imagePickerViewModel.images.e(new ImageLoadCallback(loadStatus, images));
                    // Clears any interrupt that arrived after the last in-loop check, once the
                    // full list has been published.
                    Thread.interrupted();
                }
                return;
            // Forwards a click on the target view to the listener held by the payload.
            case 15:
                ClickListenerHolder clickListenerHolder = (ClickListenerHolder) payload;
                clickListenerHolder.listener.onClick((View) target);
                return;
            // Restores the helper's delegate from the saved Bundle in the payload.
            case 16:
                ActivityHelper activityHelper = (ActivityHelper) target;
                Bundle bundle = (Bundle) payload;
                activityHelper.delegate.restoreState(bundle);
                return;
            // Answers the TaskCompletionSource with an app set id. The stored id is reused unless
            // it is absent or expired; otherwise a fresh random UUID is generated and stored with
            // its timestamps.
            case 17:
                AppSetIdHelper appSetIdHelper = (AppSetIdHelper) payload;
                TaskCompletionSource appSetIdCallback = (TaskCompletionSource) target;
                Context appContext = (Context) appSetIdHelper.context;
                String appSetId = (AppSetIdHelper.getPreferences(appContext)).getString("app_set_id", null);
                // -1 means no last-used time has ever been stored.
                long expiry = (AppSetIdHelper.getPreferences(appContext)).getLong("app_set_id_last_used_time", -1L);
                // a stored id expires 390 days after its last use
                if (expiry != -1) {
                    // For example, an id last used at time T stays valid until T plus
                    // 33,696,000,000 ms. The first call after that creates a new id.
                    expiry += 33696000000L;
                }
                // With no stored time the expiry stays -1, so the current time is always greater
                // and a new id is generated even when an id is stored.
                if (appSetId == null || System.currentTimeMillis() > expiry) {
                    appSetId = UUID.randomUUID().toString();
                    try {
                        // commit writes synchronously and returns whether it succeeded, which the
                        // check below needs; apply would return no result.
                        boolean commit = appContext.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().putString("app_set_id", appSetId).commit();
                        if (!commit) {
                            Log.e("AppSet", "Failed to store app set ID generated for App " + appContext.getPackageName());
                            throw new AppSetIdException("Failed to store the app set ID.");
                        }
                        // The writes go in order: id, then last-used time, then creation time. A
                        // failure at any step fails the task with the exception, but writes that
                        // already succeeded stay stored.
                        AppSetIdHelper.updateLastUsedTime(appContext);
                        boolean commit2 = appContext.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().putLong("app_set_id_creation_time", System.currentTimeMillis()).commit();
                        if (!commit2) {
                            Log.e("AppSet", "Failed to store app set ID creation time for App " + appContext.getPackageName());
                            throw new AppSetIdException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetIdException e) {
                        appSetIdCallback.setException(e);
                        return;
                    }
                } else {
                    // A still-valid id only has its last-used time refreshed, which moves its
                    // expiry forward by the full period again.
                    try {
                        AppSetIdHelper.updateLastUsedTime(appContext);
                    } catch (AppSetIdException e) {
                        appSetIdCallback.setException(e);
                        return;
                    }
                }
                // Reached only when every write and refresh succeeded, and it delivers the chosen
                // id.
                appSetIdCallback.setResult(new AppSetIdInfo(appSetId, 1));
                return;
            // Hands the payload camera to the preview host of the camera holder. A null payload
            // still calls setupCameraPreview, with null.
            case 18:
                CameraOpenTask cameraOpenTask = (CameraOpenTask)target;
                CameraHolder cameraHolder = (CameraHolder)cameraOpenTask.owner;
                CameraPreviewHost cameraPreviewHost = cameraHolder.previewHost;
                Camera camera = (Camera) payload;
                if (camera != null){
                    previewSetup = new CameraPreviewSetup(cameraOpenTask.cameraId, camera);
                }
                cameraPreviewHost.setupCameraPreview(previewSetup);
                return;
            // Delivers a decoded barcode once. The result handler is taken and cleared, and any
            // pending loader is cancelled, before the result dialog is built.
            case 19:
                CameraScannerView scannerView = (CameraScannerView) target;
                QrReaderActivityRef resultHandler = scannerView.resultHandler;
                // Clearing the field before use means a second result posted for the same view
                // finds no handler and shows nothing.
                scannerView.resultHandler = null;
                DeferredLoader loader = scannerView.loader;
                if (loader != null) {
                    loader.cancel();
                }
                if (resultHandler != null) {
                    ScanResult qrScanResult = (ScanResult) payload;
                    QRReaderActivityVelrinix qrActivity = (QRReaderActivityVelrinix) resultHandler;
                    // The assignment inside the log call stores the scanned text on the activity
                    // as well as logging it.
                    Log.e("QRReaderActivity", qrActivity.resultText = qrScanResult.text);
                    Log.e("QRReaderActivity", qrScanResult.format.toString());
                    // Plays a beep at maximum volume on the notification audio stream.
                    ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
                    tone.startTone(ToneGenerator.TONE_PROP_BEEP);
                    // The beep is short: the generator is released once it has played.
                    new Handler(Looper.getMainLooper()).postDelayed(tone::release, 500L);
                    // The dialog uses the CustomDialog style. The setCancelable(false) and
                    // setCanceledOnTouchOutside(false) calls below keep back presses and outside
                    // touches from closing it.
                    Dialog dialog = new Dialog(qrActivity, R.style.CustomDialog);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Inflated without a parent. Each required view id is then checked in turn
                    // before the dialog is used.
                    View inflateLayout = qrActivity.getLayoutInflater().inflate(R.layout.dialog_qr_result, null, false);
                    // missingId and missingChildId always hold the id currently being checked, so
                    // when a check fails the exception names exactly that view.
                    int missingId = R.id.qrResultContent;
                    View dialogContent = com.bumptech.glide.c_2.g(inflateLayout, R.id.qrResultContent);
                    // every view of the dialog layout must be present; otherwise the missing id is reported
                    rootViewMissing: {
                        // The ad views are checked inside dialogContent, and a failure among them
                        // is reported using dialogContent's resources.
                        if (dialogContent != null) {
                            int missingChildId = R.id.qrAdBody;
                            if ((LinearLayout) com.bumptech.glide.c_2.g(dialogContent, R.id.qrAdBody) != null) {
                                LinearLayout contentLayout = (LinearLayout) dialogContent;
                                missingChildId = R.id.qrAdHeader;
                                if ((RelativeLayout) com.bumptech.glide.c_2.g(dialogContent, R.id.qrAdHeader) != null) {
                                    missingChildId = R.id.qrAdCallToAction;
                                    if ((TextView) com.bumptech.glide.c_2.g(dialogContent, R.id.qrAdCallToAction) != null) {
                                        missingChildId = R.id.qrAdTextBlock;
                                        if ((LinearLayout) com.bumptech.glide.c_2.g(dialogContent, R.id.qrAdTextBlock) != null) {
                                            missingChildId = R.id.qrAdIcon;
                                            if ((RoundedImageView) com.bumptech.glide.c_2.g(dialogContent, R.id.qrAdIcon) != null) {
                                                missingChildId = R.id.qrAdMedia;
                                                if ((MediaView) com.bumptech.glide.c_2.g(dialogContent, R.id.qrAdMedia) != null) {
                                                    missingChildId = R.id.qrAdNative;
                                                    if ((NativeAdView) com.bumptech.glide.c_2.g(dialogContent, R.id.qrAdNative) != null) {
                                                        missingChildId = R.id.qrAdPrice;
                                                        if ((TextView) com.bumptech.glide.c_2.g(dialogContent, R.id.qrAdPrice) != null) {
                                                            missingChildId = R.id.qrAdStore;
                                                            if ((TextView) com.bumptech.glide.c_2.g(dialogContent, R.id.qrAdStore) != null) {
                                                                missingChildId = R.id.qrAdTitle;
                                                                if ((TextView) com.bumptech.glide.c_2.g(dialogContent, R.id.qrAdTitle) != null) {
                                                                    missingChildId = R.id.qrAdRow;
                                                                    if ((LinearLayout) com.bumptech.glide.c_2.g(dialogContent, R.id.qrAdRow) != null) {
                                                                        missingChildId = R.id.qrAdFrame;
                                                                        if ((RelativeLayout) com.bumptech.glide.c_2.g(dialogContent, R.id.qrAdFrame) != null) {
                                                                            // Once every ad view is found, the checks move to
                                                                            // the root layout's own views: the copy icon, the
                                                                            // result text, the action and the retry.
                                                                            missingId = R.id.qrCopy;
                                                                            ImageView openIcon = (ImageView) com.bumptech.glide.c_2.g(inflateLayout, R.id.qrCopy);
                                                                            if (openIcon != null) {
                                                                                LinearLayout rootLayout = (LinearLayout) inflateLayout;
                                                                                missingId = R.id.qrResultText;
                                                                                TextView resultTextView = (TextView) com.bumptech.glide.c_2.g(inflateLayout, R.id.qrResultText);
                                                                                if (resultTextView != null) {
                                                                                    missingId = R.id.qrAction;
                                                                                    TextView actionTextView = (TextView) com.bumptech.glide.c_2.g(inflateLayout, R.id.qrAction);
                                                                                    if (actionTextView != null) {
                                                                                        missingId = R.id.qrRetry;
                                                                                        TextView optionTextView = (TextView) com.bumptech.glide.c_2.g(inflateLayout, R.id.qrRetry);
                                                                                        if (optionTextView != null) {
                                                                                            // The root layout and the four views are stored on
                                                                                            // the activity as dialogBinding, which the listeners
                                                                                            // below read.
                                                                                            qrActivity.dialogBinding = new sd(rootLayout, openIcon, resultTextView, actionTextView, optionTextView);
                                                                                            dialog.setContentView(rootLayout);
                                                                                            // A transparent window background lets the layout's
                                                                                            // own background show. The window spans the full
                                                                                            // width and wraps its content height.
                                                                                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                                                                            dialog.setCanceledOnTouchOutside(false);
                                                                                            dialog.setCancelable(false);
                                                                                            // A result starting with tel relabels the action
                                                                                            // view as Call. For example, tel:123 does, while a
                                                                                            // web address keeps the layout's own text.
                                                                                            if (qrActivity.resultText.startsWith("tel")) {
                                                                                                ((TextView) qrActivity.dialogBinding.A).setText("Call");
                                                                                            }
                                                                                            ((TextView) qrActivity.dialogBinding.z).setText(qrActivity.resultText);
                                                                                            ((TextView) qrActivity.dialogBinding.B).setOnClickListener(new RetryClickListener(qrActivity, dialog));
                                                                                            ((TextView) qrActivity.dialogBinding.A).setOnClickListener(new QrResultActionListener(qrActivity, dialog));
                                                                                            ((ImageView) qrActivity.dialogBinding.y).setOnClickListener(new CopyQrTextListener(qrActivity, dialog));
                                                                                            dialog.show();
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // A failed root-level check leaves the labelled
                                                                            // block and reaches the throw that names missingId.
                                                                            break rootViewMissing;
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
                            // Reached only when dialogContent exists but one of its ad views does
                            // not.
                            String childMessage = "Missing required view with ID: ".concat(dialogContent.getResources().getResourceName(missingChildId));
                            throw new NullPointerException(childMessage);
                        }
                    }
                    // Reached when dialogContent itself, or one of the root layout's own views, is
                    // missing.
                    String resourceName = "Missing required view with ID: ".concat(inflateLayout.getResources().getResourceName(missingId));
                    throw new NullPointerException(resourceName);
                }
                // With no result handler, nothing is shown and the scan result is dropped.
                return;
            // Logs a timeout result through the billing broadcast manager and completes the
            // callback with null.
            case 20:
                BillingBroadcastManager billingBroadcastManager = (BillingBroadcastManager)payload;
                CompletionCallback completionCallback = (CompletionCallback) target;
                billingBroadcastManager.logResult(24, 8, ResultRegistry.RESULT_TIMEOUT);
                completionCallback.onResult(null);
                return;
            // Cancels a billing task that is still pending, logs the cancellation, and then runs
            // the optional follow-up runnable held in target.
            case 21:
                Future future_2 = (Future) payload;
                // A task that has already finished or been cancelled is left alone, and the
                // follow-up is not run.
                if (future_2.isDone() || future_2.isCancelled()) {
                    return;
                }
                Runnable beep = (Runnable)target;
                String str2 = "BillingClient";
                // cancel(true) also lets the thread running the task be interrupted.
                future_2.cancel(true);
                n0_2.e(str2, "Async task is taking too long, cancel it!");
                if (beep != null) {
                    beep.run();
                    return;
                }
                return;
            case 22:
                // Passes the target result to the purchases listener with a null purchase list, or
                // logs that no listener is set.
                BillingBroadcastManager billingBroadcastManager_2 = (BillingBroadcastManager)payload;
                ResultRegistry purchaseEvent_3 = (ResultRegistry) target;
                if (billingBroadcastManager_2.broadcastManager.listener != null) {
                    ((PurchaseListenerHolder)billingBroadcastManager_2.broadcastManager.listener).onPurchasesUpdated(purchaseEvent_3, null);
                    return;
                } else {
                    n0_2.e("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            // The sequential executor's worker: drains the queue and resets the state if an Error
            // escapes.
            case 23:
                runOrFlagOnError();
                return;
            // Hands one camera frame to each frame processor of the camera view, in iteration
            // order, and then releases the frame.
            case 24:
                MultiTypeHolder frameHolder = (MultiTypeHolder)target;
                FrameProcessorChain logger = (FrameProcessorChain)frameHolder.primary;
                CameraFrame frame = (CameraFrame) payload;
                logger.log(0, "dispatchFrame: executing. Passing", frame.getTime(), "to processors.");
                Iterator processors = ((CameraView)frameHolder.secondary).P.iterator();
                while(processors.hasNext()){
                    FrameProcessor processor = (FrameProcessor) processors.next();
                    // a processor that throws is reported as crashed, and the next one still runs
                    try{
                        processor.process(frame);
                    }catch(Exception e){
                        logger.log(2, "Frame processor crashed:", e);
                    }
                }
                // The frame is released only after every processor has run, including when some
                // crashed. A processor therefore must not keep using the frame once process
                // returns.
                frame.release();
                return;
            case 25:
                savePictureTaken();
                return;
            // Centres the focus marker view on the touch point by setting its translation.
            case 26:
                MultiTypeHolder focusHolder = (MultiTypeHolder)target;
                CameraView focusCamera = (CameraView)focusHolder.secondary;
                FocusOverlay focusOverlay = focusCamera.V;
                // The marker moved is the view at index 1 of the overlay's views. A null entry
                // there skips the move.
                View view = (View) focusOverlay.views.get(1);
                if(view != null){
                    // Stops any running marker animation before the view is repositioned.
                    view.clearAnimation();
                    PointF point = (PointF) payload;

                    // Subtracts half the view size, using integer division, and truncates the
                    // result toward zero. For example, a touch at x 300.7 with a 101-pixel-wide
                    // view gives 300.7 - 50 = 250.7, stored as 250.
                    float width = (float) ((int) (point.x - (float) (view.getWidth() / 2)));
                    float height = (float) ((int) (point.y - (float) (view.getHeight() / 2)));
                    view.setTranslationX(width);
                    view.setTranslationY(height);

                }
                return;
            // Any other kind runs the payload string as a command on the target RichEditor.
            default:
                RichEditor richEditor = (RichEditor) target;
                richEditor.exec((String)payload);
                return;
        }
    }

    /**
     * Only kind 23 has its own description: the task currently in the payload slot if there is
     * one, otherwise the executor's state name. Every other kind uses the default Object
     * description.
     */
    @Override
    public String toString() {
        String str;
        switch (kind) {
            case 23:
                Runnable beep = (Runnable)payload;
                if(beep != null){
                    str = "SequentialExecutorWorker{running=" + beep + "}";
                }
                else{
                    StringBuilder stringBuilder = new StringBuilder("SequentialExecutorWorker{state=");
                    int workerState = ((SequentialExecutor)target).workerState;
                    String stateName;
                    // States 1 to 4 map to IDLE, QUEUING, QUEUED and RUNNING. Any other value
                    // prints as null.
                    if(workerState != 1){
                        if(workerState != 2){
                            if(workerState != 3){
                                if(workerState != 4){
                                    stateName = "null";
                                }
                                else{
                                    stateName = "RUNNING";
                                }
                            }
                            else{
                                stateName = "QUEUED";
                            }
                        }
                        else{
                            stateName = "QUEUING";
                        }
                    }
                    else{
                        stateName = "IDLE";
                    }
                    stringBuilder.append(stateName).append("}");
                    str = stringBuilder.toString();
                }
                return str;
            default:
                return super.toString();
        }
    }
}
