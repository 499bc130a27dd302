/*
 * Runs one of many small jobs chosen by an integer id, each acting on a target object whose type
 * the id fixes. Callers hand it to a handler, the UI thread or an executor. Some ids form chains:
 * id 2 saves a scan in the background and posts id 1 to the main thread to close the dialog and
 * finish. Ids 0, 3, 4 and 26 to 28 show an already computed bitmap and hide progress. The rest
 * drive drawers, menus, connections, dialogs, pages and file writes.
 */
package app.scanner;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scanlibrary.PolygonView;
import com.scanlibrary.ScanActivity;
import com.velrinix.documentscanner.IntoActivity.IntroActivity;
import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.PremiumActivity;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedDocumentPreviewActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedEditDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.ScannerActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SplashActivityVelrinix;

import api.ApiHandle;
import api.AvailabilityTask;
import prefs.PreferenceHelper;
import api.ConnectionHandler;
import api.ConnectionRequest;

import results.ResultListener;
import results.ResultTask;
import results.TaskResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import fragment.BaseDialogFragment;
import fragment.PendingTransactions;
import fragment.ViewTransitionTask;

import app.handlers.PageChangeListener;
import app.handlers.PreviewLoadTask;
import app.handlers.DeletePageClickListener;
import app.handlers.ImageFilterTask;
import app.handlers.LoadImagesTask;
import app.handlers.PaymentClickListener;
import app.docscanner.ui.PhotoPagerAdapter;
import app.docscanner.ui.ToolsAdapter;
import availability.AvailabilityFlags;
import availability.ConnectionStatus;
import client.ClientConnection;
import images.BitmapCodec;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_BaseActivity;
import compat.ToolbarMenuHost;
import drawable.AnimatedContainerDrawable;
import drawer.DrawerParams;
import drawer.DrawerPeekCallback;
import imaging.BitmapStore;
import loader.OwnerHolder;
import menu.MenuModel;
import model.EditPage;
import state.AppState;
import tasks.TaskCompletionSource;
import tasks.FontRunnable;
import work.WorkItem;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run; the same value always runs the same branch.
     */
    public final int taskId;
    /**
     * Cast to the type the chosen branch expects, in every branch that reads it; pairing an id
     * with another type fails with ClassCastException only when run is called.
     */
    public final Object target;

    public TaskRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Used by id 15. It returns quietly while the task has no result. A result with a non-null
     * value goes to every registered listener, and a result whose value is null is reported as a
     * failure with its error instead.
     */
    private final void deliverResult() {
        if (((ResultTask) this.target).result == null) {
            return;
        }
        TaskResult taskResult = ((ResultTask) this.target).result;
        Object value = taskResult.value;
        if (value != null) {
            ResultTask resultTask = (ResultTask) this.target;
            synchronized (resultTask) {
                // Listeners are called on a copy of the list, so a listener that adds or removes
                // listeners inside onResult does not break the iteration.
                Iterator iterator = new ArrayList(resultTask.listeners).iterator();
                while (iterator.hasNext()) {
                    ((ResultListener) iterator.next()).onResult(value);
                }
            }
            return;
        }
        ResultTask.notifyFailure((ResultTask) this.target, taskResult.error);
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            // Id 0: the target is the FontRunnable started by ProcessClickListener. It shows that
            // fragment's processedBitmap and closes the dialog, and it touches views, so it has to
            // run on the main thread.
            case 0:
                FontRunnable fontRunnable = (FontRunnable) this.target;
                ScanResultFragment processFragment = ((ProcessClickListener) fontRunnable.source).fragment;
                processFragment.imageView.setImageBitmap(processFragment.processedBitmap);
                ((ProcessClickListener) fontRunnable.source).fragment.dismissProgress();
                return;
            // Id 1: the target is the id 2 runnable that posted it, whose own target is the
            // DoneClickListener. The dialog is closed before the activity is finished.
            case 1:
                ((DoneClickListener) ((TaskRunnable) this.target).target).fragment.dismissProgress();
                ((DoneClickListener) ((TaskRunnable) this.target).target).fragment.getActivity().finish();
                return;
            // Id 2 saves the bitmap through BitmapStore.save, puts the returned value under
            // scannedResult in the result Intent and sets RESULT_OK.
            case 2:
                ScanResultFragment scanResultFragment = ((DoneClickListener) this.target).fragment;
                try {
                    Intent intent = new Intent();
                    // A null processedBitmap means no filter ran, so the original scan is saved.
                    Bitmap bitmap = scanResultFragment.processedBitmap;
                    if (bitmap == null) {
                        bitmap = scanResultFragment.originalBitmap;
                    }
                    intent.putExtra("scannedResult", BitmapStore.save(scanResultFragment.getActivity(), bitmap));
                    scanResultFragment.getActivity().setResult(Activity.RESULT_OK, intent);
                    // The original is recycled only after the save, and System.gc merely asks for
                    // a collection.
                    scanResultFragment.originalBitmap.recycle();
                    System.gc();
                    // Closing the dialog and finishing the activity are posted back to the main
                    // thread. On an exception they are posted too, with no result set.
                    scanResultFragment.getActivity().runOnUiThread(new TaskRunnable(1, this));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Only the failure path checks for a detached activity before posting id 1.
                    if (scanResultFragment.getActivity() != null) {
                        scanResultFragment.getActivity().runOnUiThread(new TaskRunnable(1, this));
                    }
                    return;
                }
            // Id 3 does the same as id 0, for the FontRunnable started by ApplyClickListener.
            case 3:
                FontRunnable applyRunnable = (FontRunnable) this.target;
                ScanResultFragment applyFragment = ((ApplyClickListener) applyRunnable.source).fragment;
                applyFragment.imageView.setImageBitmap(applyFragment.processedBitmap);
                ((ApplyClickListener) applyRunnable.source).fragment.dismissProgress();
                return;
            // Id 4 does the same as id 0, for the FontRunnable started by EnhanceClickListener.
            case 4:
                FontRunnable enhanceRunnable = (FontRunnable) this.target;
                ScanResultFragment enhanceFragment = ((EnhanceClickListener) enhanceRunnable.source).fragment;
                enhanceFragment.imageView.setImageBitmap(enhanceFragment.processedBitmap);
                ((EnhanceClickListener) enhanceRunnable.source).fragment.dismissProgress();
                return;
            // Id 5 loads the bitmap passed under selectedBitmap and deletes its content Uri. It
            // then fits the bitmap into the source frame and places the crop polygon over it.
            case 5:
                PageClickListener pageClickListener = (PageClickListener) this.target;
                Uri uri = pageClickListener.getArguments().getParcelable("selectedBitmap");
                Bitmap loadedBitmap;
                try {
                    loadedBitmap = MediaStore.Images.Media.getBitmap(pageClickListener.getActivity().getContentResolver(), uri);
                    pageClickListener.getActivity().getContentResolver().delete(uri, null, null);
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                    loadedBitmap = null;
                }
                pageClickListener.selectedBitmap = loadedBitmap;
                if (loadedBitmap != null) {
                    int width = pageClickListener.sourceFrame.getWidth();
                    int height = pageClickListener.sourceFrame.getHeight();
                    Matrix matrix = new Matrix();
                    // ScaleToFit.CENTER keeps the aspect ratio. A 2000x1000 bitmap in a 1000x1000
                    // frame gets scale min(0.5, 1.0) = 0.5, so createBitmap returns a 1000x500
                    // bitmap.
                    matrix.setRectToRect(new RectF(0.0f, 0.0f, loadedBitmap.getWidth(), loadedBitmap.getHeight()), new RectF(0.0f, 0.0f, width, height), Matrix.ScaleToFit.CENTER);
                    Bitmap scaledBitmap = Bitmap.createBitmap(loadedBitmap, 0, 0, loadedBitmap.getWidth(), loadedBitmap.getHeight(), matrix, true);
                    pageClickListener.imageView.setImageBitmap(scaledBitmap);
                    // The bitmap is read back from the view's drawable, so the corner points are
                    // found in the same scaled coordinates the polygon is drawn over.
                    Bitmap displayedBitmap = ((BitmapDrawable) pageClickListener.imageView.getDrawable()).getBitmap();
                    ScanActivity scanActivity = (ScanActivity) pageClickListener.getActivity();
                    // The four x coordinates come first, followed by the four y coordinates.
                    float[] points = ScanActivity.getPoints(displayedBitmap);
                    float x1 = points[0];
                    float x2 = points[1];
                    float x3 = points[2];
                    float x4 = points[3];
                    float y1 = points[4];
                    float y2 = points[5];
                    float y3 = points[6];
                    float y4 = points[7];
                    // Corner i pairs points[i] with points[i + 4].
                    ArrayList pointList = new ArrayList();
                    pointList.add(new PointF(x1, y1));
                    pointList.add(new PointF(x2, y2));
                    pointList.add(new PointF(x3, y3));
                    pointList.add(new PointF(x4, y4));
                    HashMap orderedPoints = PolygonView.getOrderedPoints(pointList);
                    // If ordering does not give exactly four corners, the whole bitmap is used.
                    // For a 1000x500 bitmap, keys 0 to 3 get (0,0), (1000,0), (0,500) and
                    // (1000,500).
                    if (orderedPoints.size() != 4) {
                        orderedPoints = new HashMap<>();
                        orderedPoints.put(0, new PointF(0.0f, 0.0f));
                        orderedPoints.put(1, new PointF(displayedBitmap.getWidth(), 0.0f));
                        orderedPoints.put(2, new PointF(0.0f, displayedBitmap.getHeight()));
                        orderedPoints.put(3, new PointF(displayedBitmap.getWidth(), displayedBitmap.getHeight()));
                    }
                    pageClickListener.polygonView.setPoints(orderedPoints);
                    pageClickListener.polygonView.setVisibility(View.VISIBLE);
                    int padding = (int) pageClickListener.getResources().getDimension(R.dimen.scan_padding);
                    // The view is padded on both sides so corner handles at the bitmap edge still
                    // fit. For example, a 1000x500 bitmap with 16 px padding gets a 1032x532 view.
                    int doublePadding = padding * 2;
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(displayedBitmap.getWidth() + doublePadding, displayedBitmap.getHeight() + doublePadding);
                    layoutParams.gravity = Gravity.CENTER;
                    pageClickListener.polygonView.setLayoutParams(layoutParams);
                    return;
                }
                // A null bitmap from a failed load leaves the polygon view unchanged.
                return;
            // Id 6 takes the pending value in field f and resets f to y_2.k in one step under the
            // lock on data.a. It then passes the taken value to g outside the lock.
            case 6:
                y_2 data = (y_2) this.target;
                Object pendingValue;
                synchronized (data.a) {
                    pendingValue = data.f;
                    data.f = y_2.k;
                }
                ((y_2) this.target).g(pendingValue);
                return;
            // Id 7 fails the completion source with an IOException whose message is TIMEOUT.
            case 7:
                // The warning is logged only when trySetException returns true.
                if (((TaskCompletionSource) this.target).trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 8:
                com.bumptech.glide.k glideManager = (com.bumptech.glide.k) this.target;
                glideManager.z.h(glideManager);
                return;
            // Id 9 slides a closed drawer out so that edgeSize pixels of it show. It marks the
            // drawer as peeking and closes the drawer on the other side.
            case 9:
                DrawerPeekCallback peekCallback = (DrawerPeekCallback) this.target;
                DrawerLayout drawerLayout = peekCallback.drawerLayout;
                int edgeSize = peekCallback.dragHelper.edgeSize;
                int gravity = peekCallback.gravity;
                boolean leftEdge = gravity == Gravity.LEFT;
                View drawerView;
                int childLeft;
                if (leftEdge) {
                    drawerView = drawerLayout.e(Gravity.LEFT);
                    // A left drawer's hidden left edge is minus its width, so a 300 px drawer with
                    // a 20 px edge gets childLeft -280.
                    childLeft = (drawerView != null ? -drawerView.getWidth() : 0) + edgeSize;
                } else {
                    drawerView = drawerLayout.e(Gravity.RIGHT);
                    // A right drawer peeks in from the parent's right edge: a 1080 px wide parent
                    // with a 20 px edge gives childLeft 1060.
                    childLeft = drawerLayout.getWidth() - edgeSize;
                }
                // The drawer moves only when it shows less than the peek amount and its lock mode
                // is 0, the unlocked mode. A drawer that is already further open is left alone.
                if (drawerView != null
                        && (leftEdge && drawerView.getLeft() < childLeft || !leftEdge && drawerView.getLeft() > childLeft)
                        && drawerLayout.getDrawerLockMode(drawerView) == 0) {
                    DrawerParams drawerParams = (DrawerParams) drawerView.getLayoutParams();
                    peekCallback.dragHelper.slideViewTo(drawerView, childLeft, drawerView.getTop());
                    drawerParams.isPeeking = true;
                    drawerLayout.invalidate();
                    View otherDrawer = drawerLayout.e(gravity == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT);
                    if (otherDrawer != null) {
                        drawerLayout.closeDrawer(otherDrawer);
                    }
                    // A single ACTION_CANCEL is sent to every child so that touches
                    // already in progress stop. The flag set afterwards keeps this from happening
                    // more than once.
                    if (!drawerLayout.O) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int childIndex = 0; childIndex < childCount; childIndex++) {
                            drawerLayout.getChildAt(childIndex).dispatchTouchEvent(cancelEvent);
                        }
                        cancelEvent.recycle();
                        drawerLayout.O = true;
                        return;
                    }
                    return;
                }
                return;
            // Id 10 cancels the notification at most once. getAndSet(true) lets only the first run
            // that sees false go on, and later runs return at once. A missing NotificationManager
            // is skipped.
            case 10:
                AvailabilityTask availabilityTask = (AvailabilityTask) this.target;
                Context context = availabilityTask.context;
                if (!AvailabilityFlags.notificationsCanceled.getAndSet(true)) {
                    try {
                        // A SecurityException is only logged.
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.cancel(10436);
                            return;
                        }
                        return;
                    } catch (SecurityException securityException) {
                        Log.d("GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", securityException);
                        return;
                    }
                }
                return;
            // Id 11 resumes the connection handler.
            case 11:
                ((ConnectionHandler) this.target).resume();
                return;
            // Id 12 disconnects the owner's client, giving a reason built from the client's class
            // name followed by a signed-out message.
            case 12:
                ClientConnection clientConnection = ((ConnectionHandler) ((OwnerHolder) this.target).owner).client;
                clientConnection.disconnect(clientConnection.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            // Id 13 delivers a ConnectionStatus built with code 4 to the request's result sink.
            case 13:
                ((ConnectionRequest) this.target).resultSink.deliver(new ConnectionStatus(4));
                return;
            case 14:
                // This task id has nothing to run.
                return;
            // Id 15 passes the target ResultTask's result to its listeners through deliverResult.
            case 15:
                deliverResult();
                return;
            // Id 16 rebuilds the panel menu through the window callback.
            case 16:
                ToolbarMenuHost menuHost = (ToolbarMenuHost) this.target;
                Window.Callback callback = menuHost.windowCallback;
                Menu panelMenu = menuHost.getMenu();
                // Updates are suspended only when the menu is a MenuModel. The finally block
                // resumes them even if a callback throws.
                MenuModel menuModel = panelMenu instanceof MenuModel ? (MenuModel) panelMenu : null;
                if (menuModel != null) {
                    menuModel.suspendUpdates();
                }
                try {
                    panelMenu.clear();
                    // The menu is cleared again when either callback returns false, so a refused
                    // menu shows nothing. onPreparePanel is not called when onCreatePanelMenu
                    // already returned false.
                    if (!callback.onCreatePanelMenu(0, panelMenu) || !callback.onPreparePanel(0, null, panelMenu)) {
                        panelMenu.clear();
                    }
                    return;
                } finally {
                    if (menuModel != null) {
                        menuModel.resumeUpdates();
                    }
                }
            // Id 17 ends the container's transition for the view before marking the operation
            // complete.
            case 17:
                ViewTransitionTask transitionTask = (ViewTransitionTask) this.target;
                transitionTask.container.endViewTransition(transitionTask.view);
                transitionTask.operation.complete();
                return;
            // Id 18 forwards the dialog's dismissal to the fragment's dismiss listener.
            case 18:
                BaseDialogFragment dialogFragment = (BaseDialogFragment) this.target;
                dialogFragment.dismissListener.onDismiss(dialogFragment.dialog);
                return;
            // Id 19 runs the pending transactions, passing true.
            case 19:
                ((PendingTransactions) this.target).executePending(true);
                return;
            // Id 20 reposts this same runnable and does nothing else, so it runs again every 3000
            // ms for as long as the handler keeps it queued.
            case 20:
                ((IntroActivity) this.target).handler.postDelayed(this, 3000L);
                return;
            // Id 21 starts the drawable's animation and invalidates it so it is drawn again.
            case 21:
                AnimatedContainerDrawable animatedDrawable = (AnimatedContainerDrawable) this.target;
                animatedDrawable.animate(true);
                animatedDrawable.invalidateSelf();
                return;
            // Id 22 shows a short toast on the task's activity.
            case 22:
                LoadImagesTask loadImagesTask = (LoadImagesTask) this.target;
                velrinix_BaseActivity hostActivity = loadImagesTask.activity;
                Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.ignoring_image_dialog_title), Toast.LENGTH_SHORT).show();
                return;
            // Id 23 gives the three plan buttons payment listeners with indexes 0, 1 and 2.
            case 23:
                PremiumActivity premiumActivity = (PremiumActivity) ((PreferenceHelper) this.target).target;
                premiumActivity.planButton1.setOnClickListener(new PaymentClickListener(premiumActivity, 0));
                premiumActivity.planButton2.setOnClickListener(new PaymentClickListener(premiumActivity, 1));
                premiumActivity.planButton3.setOnClickListener(new PaymentClickListener(premiumActivity, 2));
                return;
            // Id 24 builds the preview pager over the shared static page list and opens it at
            // currentPosition. It then sets up the horizontal tools list.
            case 24:
                SavedDocumentPreviewActivityVelrinix previewActivity = ((PreviewLoadTask) this.target).activity;
                previewActivity.pagerAdapter = new PhotoPagerAdapter(previewActivity, SavedDocumentPreviewActivityVelrinix.pages);
                previewActivity.viewPager.setAdapter(previewActivity.pagerAdapter);
                previewActivity.viewPager.setCurrentItem(previewActivity.currentPosition);
                // The counter is one-based: position 0 of 5 pages reads 1 / 5.
                previewActivity.pageCounter.setText((previewActivity.currentPosition + 1) + " / " + SavedDocumentPreviewActivityVelrinix.pages.size());
                // The page-change listener is given this runnable.
                previewActivity.viewPager.b(new PageChangeListener(0, this));
                previewActivity.toolsRecycler.setHasFixedSize(true);
                previewActivity.toolsRecycler.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL));
                ToolsAdapter toolsAdapter = new ToolsAdapter(previewActivity);
                previewActivity.toolsRecycler.setAdapter(toolsAdapter);
                return;
            // Id 25 makes the current edit page's bitmap the app-wide current bitmap and records
            // the page's name before any write.
            case 25:
                DeletePageClickListener deletePageClickListener = (DeletePageClickListener) this.target;
                SavedEditDocumentActivityVelrinix editActivity = deletePageClickListener.activity;
                AppState.currentBitmap = ((EditPage) editActivity.pages.get(editActivity.currentPosition)).bitmap;
                editActivity.currentPageName = ((EditPage) editActivity.pages.get(editActivity.currentPosition)).name;
                Log.e("SavedEditDocument", "onPageSelected: " + editActivity.currentPageName);
                // Only "Group" documents are written out. Each write makes a new file named by the
                // current milliseconds. The database path is updated only when the write
                // succeeded.
                if (AppState.saveMode.equals("Group")) {
                    // Encoding and file writing happen on whichever thread runs this runnable.
                    byte[] imageBytes = BitmapCodec.toBytes(AppState.currentBitmap);
                    File externalFilesDir = editActivity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                    File file = new File(externalFilesDir, System.currentTimeMillis() + ".jpg");
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        fileOutputStream.write(imageBytes);
                    } catch (IOException ioException) {
                        Log.w("SavedEditDocument", "Cannot write to " + file, ioException);
                        return;
                    }
                    editActivity.dbHelper.updateDocumentImage(editActivity.groupName, editActivity.currentPageName, file.getPath());
                    return;
                }
                return;
            // Ids 26, 27 and 28 are identical: each shows the scanner activity's edited bitmap in
            // its preview and hides progress.
            case 26:
                ImageFilterTask imageFilterTask = (ImageFilterTask) this.target;
                ScannerActivityVelrinix scanner = imageFilterTask.activity;
                scanner.previewView.setImageBitmap(scanner.editedBitmap);
                imageFilterTask.activity.hideProgress();
                return;
            case 27:
                ImageFilterTask imageFilterTask2 = (ImageFilterTask) this.target;
                ScannerActivityVelrinix scanner2 = imageFilterTask2.activity;
                scanner2.previewView.setImageBitmap(scanner2.editedBitmap);
                imageFilterTask2.activity.hideProgress();
                return;
            case 28:
                ImageFilterTask imageFilterTask3 = (ImageFilterTask) this.target;
                ScannerActivityVelrinix scanner3 = imageFilterTask3.activity;
                scanner3.previewView.setImageBitmap(scanner3.editedBitmap);
                imageFilterTask3.activity.hideProgress();
                return;
            // Reached by any id outside 0 to 28.
            default:
                SplashActivityVelrinix splashActivity = (SplashActivityVelrinix) this.target;
                splashActivity.findViewById(R.id.lay_splash_background).setVisibility(View.INVISIBLE);
                splashActivity.findViewById(R.id.rel_lay_splash_logo).setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * Keeps only the work item and always uses id 14, whose branch does nothing.
     */
    public TaskRunnable(ApiHandle apiHandle, WorkItem workItem) {
        this.taskId = 14;
        this.target = workItem;
    }
}
