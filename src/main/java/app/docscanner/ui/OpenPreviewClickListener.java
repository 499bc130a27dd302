package app.docscanner.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;

import java.io.FileInputStream;
import java.io.IOException;

import state.AppState;
import model.DocumentItem;
import ads.signals.AdSignalUtils;

/**
 * Loads the document at index as the shared preview bitmap and starts the preview task.
 */
public final class OpenPreviewClickListener implements View.OnClickListener {
    public final ToolsAdapter owner;

    public final int index;

   public OpenPreviewClickListener(ToolsAdapter owner, int index) {
      this.owner = owner;
      this.index = index;
   }

   public void onClick(View view) {
       // owner.host must be a GroupDocumentActivityVelrinix, or this cast throws ClassCastException.
       GroupDocumentActivityVelrinix activity = (GroupDocumentActivityVelrinix) (Activity) this.owner.host;
       int index = this.index;
       try (FileInputStream stream = new FileInputStream(((DocumentItem) GroupDocumentActivityVelrinix.documents.get(index)).imagePath)) {
           BitmapFactory.Options options = new BitmapFactory.Options();
           options.inPreferredConfig = Bitmap.Config.ARGB_8888;
           // index refers to the static documents list. If the file can't be opened, the
           // preview is not launched, so it never shows the previous page's bitmap.
           AppState.currentBitmap = BitmapFactory.decodeStream(stream, null, options);
       } catch (IOException e) {
           e.printStackTrace();
           return;
       }
        // These AppState fields are set before the task is started.
        AppState.saveMode = "GroupItem";
        activity.selectedPosition = index;
        AppState.nextScreen = "SavedDocumentPreviewActivity";
        AdSignalUtils.handleActivityLaunch(activity);
    }
}
