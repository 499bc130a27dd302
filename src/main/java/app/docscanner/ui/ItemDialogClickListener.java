/*
 * Opens the options sheet for one page in a grouped document. On a tap it decodes that page's
 * image into the activity's imageList and records the page's path as selectedPath. It then
 * inflates the sheet layout, colors it, fills in the group name and page name, and attaches
 * listeners for export, share, save to gallery, email and delete. Each listener receives the same
 * dialog, along with the activity and, for saving and deleting, the page index.
 */
package app.docscanner.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import T3.j_2;
import app.handlers.DeletePageDialogListener;
import app.handlers.SavePageToGalleryListener;
import app.handlers.ShowSaveDialogListener;
import app.handlers.SingleModeClickListener;
import app.handlers.SharePageImageListener;
import model.DocumentItem;

public final class ItemDialogClickListener implements View.OnClickListener {
    public final ToolsAdapter owner;

    public final int index;

    public final GroupItemViewHolder holder;

   public ItemDialogClickListener(ToolsAdapter owner, int index, GroupItemViewHolder holder) {
      this.owner = owner;
      this.index = index;
      this.holder = holder;
   }

   public void onClick(View view) {
       // Works only when the adapter's host is the group document activity; any other host fails
       // this cast.
       GroupDocumentActivityVelrinix activity = (GroupDocumentActivityVelrinix) (Activity) this.owner.host;
       int index = this.index;
       // The page name comes from the tile's title as currently displayed, not from the document
       // item.
       String name = this.holder.title.getText().toString();
       ArrayList bitmaps = activity.imageList;

       // The list is cleared before the file opens, so a failed open leaves no earlier page
       // selected beside the selectedPath set below.
       bitmaps.clear();
       // index is the position captured at bind time and reads the static documents list; if that
       // list has shrunk since then, get throws IndexOutOfBoundsException.
       try (FileInputStream stream = new FileInputStream(((DocumentItem) GroupDocumentActivityVelrinix.documents.get(index)).imagePath)) {
           BitmapFactory.Options options = new BitmapFactory.Options();
           // ARGB_8888 keeps full color and alpha at four bytes per pixel.
           options.inPreferredConfig = Bitmap.Config.ARGB_8888;
           Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
           // decodeStream returns null for data it can't decode, and that null is still added to
           // the list.
           bitmaps.add(bitmap);
       } catch (IOException e) {
           // A failure to open is only logged, and the sheet still opens with imageList left
           // empty.
           e.printStackTrace();
       }

       // selectedPath is set even when decoding failed, so the sheet's actions see the path either
       // way.
       activity.selectedPath = ((DocumentItem) GroupDocumentActivityVelrinix.documents.get(index)).imagePath;
       // The dialog is created first because every row listener below is given it.
       j_2 dialog = new j_2(activity);
       View sheet = View.inflate(activity.getApplicationContext(), R.layout.sheet_page_options, null);
       TextView docTitle = (TextView) sheet.findViewById(R.id.sheetTitle);
       LinearLayout bottomLayout = (LinearLayout) sheet.findViewById(R.id.pageSheetBottom);
       LinearLayout topLayout = (LinearLayout) sheet.findViewById(R.id.pageSheetTop);
       ScrollView scrollView = (ScrollView) sheet.findViewById(R.id.pageSheetScroll);
       TextView exportLabel = (TextView) sheet.findViewById(R.id.pageExportLabel);
       TextView shareLabel = (TextView) sheet.findViewById(R.id.pageShareLabel);
       TextView saveLabel = (TextView) sheet.findViewById(R.id.pageSaveLabel);
       TextView emailLabel = (TextView) sheet.findViewById(R.id.pageEmailLabel);
       TextView deleteLabel = (TextView) sheet.findViewById(R.id.pageDeleteLabel);
       ImageView exportIcon = (ImageView) sheet.findViewById(R.id.pageExportIcon);
       ImageView shareIcon = (ImageView) sheet.findViewById(R.id.pageShareIcon);
       bottomLayout.setBackgroundColor(activity.getResources().getColor(R.color.sheet_bg));
       scrollView.setBackgroundColor(activity.getResources().getColor(R.color.sheet_bg));
       topLayout.setBackgroundColor(activity.getResources().getColor(R.color.sheet_bg));
       exportLabel.setTextColor(activity.getResources().getColor(R.color.sheet_text));
       shareLabel.setTextColor(activity.getResources().getColor(R.color.sheet_text));
       saveLabel.setTextColor(activity.getResources().getColor(R.color.sheet_text));
       emailLabel.setTextColor(activity.getResources().getColor(R.color.sheet_text));
       deleteLabel.setTextColor(activity.getResources().getColor(R.color.sheet_text));
       docTitle.setTextColor(activity.getResources().getColor(R.color.sheet_text));
       // Only the share and export icons get the accent filter; MULTIPLY tints each pixel by
       // multiplying it with the accent color.
       shareIcon.setColorFilter(activity.getColor(R.color.accent_text), PorterDuff.Mode.MULTIPLY);
       exportIcon.setColorFilter(activity.getColor(R.color.accent_text), PorterDuff.Mode.MULTIPLY);
       docTitle.setText(GroupDocumentActivityVelrinix.groupName);
       ((TextView) sheet.findViewById(R.id.sheetPageName)).setText(name);
       ((RelativeLayout) sheet.findViewById(R.id.rowExport)).setOnClickListener(new ShowSaveDialogListener(activity, docTitle, dialog));
       ((RelativeLayout) sheet.findViewById(R.id.rowShare)).setOnClickListener(new SharePageImageListener(activity, dialog));
       ((RelativeLayout) sheet.findViewById(R.id.rowSaveGallery)).setOnClickListener(new SavePageToGalleryListener(activity, index, dialog));
       ((RelativeLayout) sheet.findViewById(R.id.rowEmail)).setOnClickListener(new SingleModeClickListener(activity, dialog));
       ((RelativeLayout) sheet.findViewById(R.id.rowDelete)).setOnClickListener(new DeletePageDialogListener(activity, index, dialog));
       // Content is set only after all views are filled and wired, then the sheet is shown.
       dialog.setContentView(sheet);
       dialog.show();
    }
}
