/*
 * One Runnable class stands in for many small jobs: run switches on mode and casts target to the
 * type that case expects, so a mode paired with the wrong target type fails with
 * ClassCastException. Modes 0 to 5 show a filter activity's filteredBitmap and hide its progress.
 * Modes 6 to 15 each do one UI, preference, billing or memory-check step, and 16 onward only run
 * the target as a Job, ProcessBitmapTask, Action or Operation. Mode 15 can repost itself on its
 * view until memory allows.
 */
package app.handlers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.velrinix.documentscanner.Velrinix_scanner_activity.PremiumActivity;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_CropDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_CurrentFilterActivityVelrinix;
import com.velrinix.documentscanner.scanner_scrapbook.StickerHolderView;

import appset.AppSetIdHelper;
import billing.BillingBroadcastManager;
import billing.ResultCodes;
import billing.ResultRegistry;
import render.gl.ActivityController;
import listeners.AcknowledgeListener;
import loader.DeferredLoader;
import popup.PopupListView;
import processing.ProcessBitmapTask;
import app.receiver.ActionCallback;
import stickers.ImageEditorView;
import work.Action;
import work.Job;
import work.Operation;

// Runs the UI update or task selected by mode on the wrapped target.
public final class ViewUpdateRunnable implements Runnable {
    public final int mode;
    public final Object target;

    /**
     * The caller picks the mode and a matching target: BitmapFilterRunnable for 0 to 2,
     * FilterBitmapRunnable for 3 to 5, and a Job for 16 to 22, 24, 27, 28 and any unlisted value.
     */
    public ViewUpdateRunnable(int mode, Object target) {
        this.mode=mode;
        this.target = target;
    }

    /**
     * Always builds mode 12, with the billing manager as target.
     */
    public ViewUpdateRunnable(ActivityController activityController, AcknowledgeListener acknowledgeListener, BillingBroadcastManager billingManager) {
        this.mode=12;
        this.target = billingManager;
    }

    @Override
    public final void run() {
        switch (this.mode){
            case 0:{
                // Cases 0, 1 and 2 are identical; the mode only mirrors which filter
                // BitmapFilterRunnable ran. It arrives on the UI thread after filteredBitmap was
                // set, or left as it was after an OutOfMemoryError.
                BitmapFilterRunnable bitmapFilterRunnable=(BitmapFilterRunnable) this.target;
                velrinix_CropDocumentActivityVelrinix activity = bitmapFilterRunnable.activity;
                activity.imageView.setImageBitmap(activity.filteredBitmap);
                bitmapFilterRunnable.activity.hideProgress();
                break;
            }
            case 1:{
                BitmapFilterRunnable bitmapFilterRunnable=(BitmapFilterRunnable) this.target;
                velrinix_CropDocumentActivityVelrinix activity = bitmapFilterRunnable.activity;
                activity.imageView.setImageBitmap(activity.filteredBitmap);
                bitmapFilterRunnable.activity.hideProgress();
                break;
            }
            case 2:{
                BitmapFilterRunnable bitmapFilterRunnable=(BitmapFilterRunnable) this.target;
                velrinix_CropDocumentActivityVelrinix activity = bitmapFilterRunnable.activity;
                activity.imageView.setImageBitmap(activity.filteredBitmap);
                bitmapFilterRunnable.activity.hideProgress();
                break;
            }
            case 3:{
                // Cases 3, 4 and 5 repeat the same update for the current-filter activity held by
                // a FilterBitmapRunnable.
                FilterBitmapRunnable filterHolder=(FilterBitmapRunnable) this.target;
                velrinix_CurrentFilterActivityVelrinix activity = filterHolder.activity;
                activity.imageView.setImageBitmap(activity.filteredBitmap);
                filterHolder.activity.hideProgress();
                break;
            }
            case 4:{
                FilterBitmapRunnable filterHolder=(FilterBitmapRunnable) this.target;
                velrinix_CurrentFilterActivityVelrinix activity = filterHolder.activity;
                activity.imageView.setImageBitmap(activity.filteredBitmap);
                filterHolder.activity.hideProgress();
                break;
            }
            case 5:{
                FilterBitmapRunnable filterHolder=(FilterBitmapRunnable) this.target;
                velrinix_CurrentFilterActivityVelrinix activity = filterHolder.activity;
                activity.imageView.setImageBitmap(activity.filteredBitmap);
                filterHolder.activity.hideProgress();
                break;
            }
            case 6:{
                TextInputLayout textInputLayout=(TextInputLayout)this.target;
                View view= textInputLayout.z.D;
                // Clicks the view reached through the layout, then jumpDrawablesToCurrentState
                // ends its drawable transitions at once instead of animating them.
                view.performClick();
                view.jumpDrawablesToCurrentState();
                break;
            }
            case 7:{
                PopupListView popupListView=(PopupListView) this.target;
                popupListView.pendingTask = null;
                popupListView.drawableStateChanged();
                break;
            }
            case 8:{
                SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) this.target;
                // Shows the keyboard only while C is true and then sets it false, so a repeat run
                // does nothing until C is set again.
                if (searchText.C) {
                    ((InputMethodManager) searchText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchText, 0);
                    searchText.C = false;
                }
                break;
            }
            case 9:{
                ((Toolbar)this.target).v();
                break;
            }
            case 10:{
                Context context = (Context) ((AppSetIdHelper) this.target).context;
                // -1 stands for no stored last-used time, which skips the expiry check.
                long lastUsed = AppSetIdHelper.getPreferences(context).getLong("app_set_id_last_used_time", -1L);
                // the stored id expires 390 days after it was last used
                long expiry = lastUsed == -1 ? -1L : lastUsed + 33696000000L;
                // Only a time past the expiry clears anything; a missing timestamp, or a time at
                // or before expiry, keeps both values.
                if (expiry != -1 && System.currentTimeMillis() > expiry) {
                    // commit writes synchronously and returns false on failure, which is logged
                    // and not retried.
                    if (!AppSetIdHelper.getPreferences(context).edit().remove("app_set_id").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID generated for App " + context.getPackageName());
                    }
                    // The time key is removed from "app_set_id_storage", opened directly rather
                    // than through getPreferences as the id was.
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID last used time for App " + context.getPackageName());
                    }
                }
                break;
            }
            case 11:{
                DeferredLoader deferredLoader=(DeferredLoader) this.target;
                // All four conditions must hold; otherwise this run does nothing and nothing is
                // reposted.
                if (deferredLoader.content != null && deferredLoader.attached && deferredLoader.prepared && deferredLoader.visible) {
                    deferredLoader.load();
                }
                break;
            }
            case 12:{
                BillingBroadcastManager billingBroadcastManager=(BillingBroadcastManager) this.target;
                // Logs ResultCodes.errorResult with 24 and 4; mode 13 logs the same result with 24
                // and 6.
                ResultRegistry result = ResultCodes.errorResult;
                billingBroadcastManager.logResult(24, 4, result);
                int state = PremiumActivity.purchaseState;
                break;
            }
            case 13:{
                ActionCallback acknowledgePurchaseCallback = (ActionCallback)this.target;
                ((BillingBroadcastManager)acknowledgePurchaseCallback.client).setState(0);
                ResultRegistry result = ResultCodes.errorResult;
                ((BillingBroadcastManager)acknowledgePurchaseCallback.client).logResult(24, 6, result);
                acknowledgePurchaseCallback.onResult(result);
                break;
            }
            case 14:{
                ImageEditorView imageEditorView=((StickerHolderView)this.target).stickerView;
                // A null stickerView makes this run a no-op.
                if(imageEditorView!=null) {
                    imageEditorView.setInEdit(true);
                }
                break;
            }
            case 15:
                // waits until there is room for two ARGB copies of the image: the heap's growth
                // room plus what is free inside it
                float rest = (float)(Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory() + Runtime.getRuntime().freeMemory());
                // E.g. a 1000 × 800 image needs more than 1000 × 800 × 4 × 2 = 6400000 bytes free;
                // otherwise the check is retried.
                if (rest > ((ImageEditorView)this.target).imageWidth * ((ImageEditorView)this.target).imageHeight * 4.0F * 2.0F){

                    ((ImageEditorView)this.target).reloadScheduled=false;
                    ((ImageEditorView)this.target).loadImage();

                }else{
                    ((ImageEditorView)this.target).post(this);
                }
                break;
            // Modes 16 to 22, 24, 27 and 28 just run a Job target; 23, 25 and 26 run a
            // ProcessBitmapTask, an Action and an Operation.
            case 16:{
                ((Job)this.target).run();
                break;
            }
            case 17:{
                ((Job)this.target).run();
                break;
            }
            case 18:{
                ((Job)this.target).run();
                break;
            }
            case 19:{
                ((Job)this.target).run();
                break;

            }
            case 20: {
                ((Job)this.target).run();
                break;
            }
            case 21:{
                ((Job)this.target).run();
                break;
            }
            case 22: {
                ((Job)this.target).run();
                break;
            }
            case 23:{
                ((ProcessBitmapTask)this.target).run();
                break;
            }
            case 24: {
                ((Job)this.target).run();
                break;
            }
            case 25:{
                ((Action)this.target).run();
                break;
            }
            case 26:{
                ((Operation)this.target).run();
                break;
            }
            case 27:{
                ((Job)this.target).run();
                break;
            }
            case 28:{
                ((Job)this.target).run();
                break;
            }
            // Any mode outside 0 to 28, negatives included, also expects a Job target.
            default:{
                ((Job)this.target).run();
                break;
            }
        }
    }

}
