/*
 * Opens the options sheet for the document at position. The item's name and date fill the sheet's
 * title and subtitle. Each row gets its own handler, bound to the activity, the group name and the
 * j_2 that later receives sheetView. show is called only after every listener is attached.
 */
package app.docscanner.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import java.util.ArrayList;

import app.handlers.DetailsListener;
import app.handlers.ShareOptionsDialogListener;
import app.handlers.EmailPdfDialogListener;
import app.handlers.RenameGroupListener;
import app.handlers.SaveGroupToGalleryListener;
import app.handlers.SaveOptionsDialogListener;
import app.handlers.DeleteDocumentDialogListener;

import T3.j_2;

import model.DocumentItem;

public final class DocumentOptionsListener implements View.OnClickListener {
    public final PageListAdapter adapter;
    public final int position;

    public DocumentOptionsListener(PageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // These casts need an adapter built in mode 0 by a MainActivityVelrinix with a
        // DocumentItem list.
        MainActivityVelrinix activity = (MainActivityVelrinix) adapter.activity;
        DocumentItem documentItem = (DocumentItem) ((ArrayList) adapter.data).get(position);
        String groupName = documentItem.name;
        String groupDetails = documentItem.date;
        String imagePath = documentItem.imagePath;
        // The same j_2 instance receives sheetView and is passed to every row handler.
        j_2 bottomSheet = new j_2(activity);
        // sheetView is inflated without a parent and set as the content only at the end.
        View sheetView = View.inflate(activity, R.layout.sheet_document_options, null);

        TextView titleText = sheetView.findViewById(R.id.sheetTitle);
        titleText.setText(groupName);

        TextView subtitleText = sheetView.findViewById(R.id.sheetSubtitle);
        subtitleText.setText(groupDetails);

        RelativeLayout exportRow = sheetView.findViewById(R.id.rowExport);
        RelativeLayout shareRow = sheetView.findViewById(R.id.rowShare);
        RelativeLayout saveGalleryRow = sheetView.findViewById(R.id.rowSaveGallery);
        RelativeLayout emailRow = sheetView.findViewById(R.id.rowEmail);
        RelativeLayout detailsRow = sheetView.findViewById(R.id.rowDetails);

        // A non-null empty imagePath hides the export, share, save-to-gallery, email and details
        // rows, leaving rename and delete; a null imagePath keeps every row visible.
        if (imagePath != null && imagePath.isEmpty()) {
            exportRow.setVisibility(View.GONE);
            shareRow.setVisibility(View.GONE);
            saveGalleryRow.setVisibility(View.GONE);
            emailRow.setVisibility(View.GONE);
            detailsRow.setVisibility(View.GONE);
        }

        detailsRow.setOnClickListener(new DetailsListener(activity, documentItem, bottomSheet));
        // Export is the only handler also handed titleText.
        exportRow.setOnClickListener(new SaveOptionsDialogListener(activity, groupName, titleText, bottomSheet));
        shareRow.setOnClickListener(new ShareOptionsDialogListener(activity, groupName, bottomSheet));
        RelativeLayout renameRow = sheetView.findViewById(R.id.rowRename);
        // The rename and delete rows are never hidden, so they stay available for any item.
        renameRow.setOnClickListener(new RenameGroupListener(activity, groupName, bottomSheet));
        saveGalleryRow.setOnClickListener(new SaveGroupToGalleryListener(activity, groupName, bottomSheet));
        emailRow.setOnClickListener(new EmailPdfDialogListener(activity, groupName, bottomSheet));

        RelativeLayout deleteRow = sheetView.findViewById(R.id.rowDelete);
        deleteRow.setOnClickListener(new DeleteDocumentDialogListener(activity, groupName, bottomSheet));

        bottomSheet.setContentView(sheetView);
        bottomSheet.show();
    }
}
