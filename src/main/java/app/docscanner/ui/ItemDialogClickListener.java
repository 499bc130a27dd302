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

/**
 * Opens the bottom-sheet menu for one document in a group and prepares the activity's selection
 * for its actions.
 */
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
       GroupDocumentActivityVelrinix activity = (GroupDocumentActivityVelrinix) (Activity) this.owner.host;
       int index = this.index;
       // The name comes from the row's title as currently displayed, not from the document item.
       String name = this.holder.title.getText().toString();
       ArrayList bitmaps = activity.imageList;

       // The list is cleared before the file opens, so a failed open leaves no earlier page
       // selected beside the selectedPath set below.
       bitmaps.clear();
       try (FileInputStream stream = new FileInputStream(((DocumentItem) GroupDocumentActivityVelrinix.documents.get(index)).imagePath)) {
           BitmapFactory.Options options = new BitmapFactory.Options();
           options.inPreferredConfig = Bitmap.Config.ARGB_8888;
           Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
           bitmaps.add(bitmap);
       } catch (IOException e) {
           e.printStackTrace();
       }

       // selectedPath is set for every click, even if the bitmap failed to load.
       activity.selectedPath = ((DocumentItem) GroupDocumentActivityVelrinix.documents.get(index)).imagePath;
       j_2 dialog = new j_2(activity);
       // The sheet is inflated with the application context, so its colours are set explicitly
       // below.
       View sheet = View.inflate(activity.getApplicationContext(), 2131558479, null);
       TextView docTitle = (TextView) sheet.findViewById(2131362856);
       LinearLayout bottomLayout = (LinearLayout) sheet.findViewById(2131362026);
       LinearLayout topLayout = (LinearLayout) sheet.findViewById(2131362384);
       ScrollView scrollView = (ScrollView) sheet.findViewById(2131362682);
       TextView openLabel = (TextView) sheet.findViewById(2131362902);
       TextView reviseLabel = (TextView) sheet.findViewById(2131362905);
       TextView scanLabel = (TextView) sheet.findViewById(2131362897);
       TextView ocrLabel = (TextView) sheet.findViewById(2131362893);
       TextView detailsLabel = (TextView) sheet.findViewById(2131362892);
       ImageView reviseIcon = (ImageView) sheet.findViewById(2131362328);
       ImageView reviseIcon2 = (ImageView) sheet.findViewById(2131362255);
       bottomLayout.setBackgroundColor(activity.getResources().getColor(2131099763));
       scrollView.setBackgroundColor(activity.getResources().getColor(2131099763));
       topLayout.setBackgroundColor(activity.getResources().getColor(2131099763));
       openLabel.setTextColor(activity.getResources().getColor(2131100487));
       reviseLabel.setTextColor(activity.getResources().getColor(2131100487));
       scanLabel.setTextColor(activity.getResources().getColor(2131100487));
       ocrLabel.setTextColor(activity.getResources().getColor(2131100487));
       detailsLabel.setTextColor(activity.getResources().getColor(2131100487));
       docTitle.setTextColor(activity.getResources().getColor(2131100487));
       // MULTIPLY tints the two icons with the colour resource while keeping their shapes.
       reviseIcon2.setColorFilter(activity.getColor(2131099687), PorterDuff.Mode.MULTIPLY);
       reviseIcon.setColorFilter(activity.getColor(2131099687), PorterDuff.Mode.MULTIPLY);
       // The sheet header shows the group's name, and the row's own title goes in the field below
       // it.
       docTitle.setText(GroupDocumentActivityVelrinix.groupName);
       ((TextView) sheet.findViewById(2131362873)).setText(name);
       ((RelativeLayout) sheet.findViewById(2131362635)).setOnClickListener(new ShowSaveDialogListener(activity, docTitle, dialog));
       ((RelativeLayout) sheet.findViewById(2131362641)).setOnClickListener(new SharePageImageListener(activity, dialog));
       ((RelativeLayout) sheet.findViewById(2131362638)).setOnClickListener(new SavePageToGalleryListener(activity, index, dialog));
       ((RelativeLayout) sheet.findViewById(2131362640)).setOnClickListener(new SingleModeClickListener(activity, dialog));
       ((RelativeLayout) sheet.findViewById(2131362628)).setOnClickListener(new DeletePageDialogListener(activity, index, dialog));
       // Content must be set before show so the dialog opens with the sheet.
       dialog.setContentView(sheet);
       dialog.show();
    }
}
