package app.docscanner.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * Shows the bottom sheet of actions for one document row. The title and subtitle come from that
 * row, and each action gets its own listener.
 */
public final class DocumentOptionsListener implements View.OnClickListener {
    public final PageListAdapter adapter;
    public final int position;

    public DocumentOptionsListener(PageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        PageListAdapter adapter = this.adapter;

        MainActivityVelrinix activity = (MainActivityVelrinix) adapter.activity;

        ArrayList data = (ArrayList) adapter.data;
        int position = this.position;

        // The item, title and subtitle all come from the position captured when the row was bound.
        DocumentItem documentItem = (DocumentItem) data.get(position);
        String groupName = ((DocumentItem) ((ArrayList) adapter.data).get(position)).name;
        String groupDetails = ((DocumentItem) ((ArrayList) adapter.data).get(position)).date;
        String imagePath = documentItem.imagePath;

        activity.getClass();
        j_2 bottomSheet = new j_2(activity);
        // These IDs must match views in the inflated sheet layout. Otherwise findViewById returns
        // null and the calls below throw.
        View sheetView = View.inflate(activity, 2131558478, null);

        TextView titleText = sheetView.findViewById(2131362856);
        titleText.setText(groupName);

        TextView subtitledText = sheetView.findViewById(2131362855);
        subtitledText.setText(groupDetails);

        RelativeLayout editLayout = sheetView.findViewById(2131362635);
        RelativeLayout privateFolderLayout = sheetView.findViewById(2131362641);
        RelativeLayout savePdfLayout = sheetView.findViewById(2131362638);
        RelativeLayout renameLayout = sheetView.findViewById(2131362640);
        RelativeLayout detailsLayout = sheetView.findViewById(2131362633);

        // An empty but non-null imagePath hides these five rows. A null imagePath keeps them all
        // visible. The rows looked up after this check stay visible in every case.
        if (imagePath != null && imagePath.isEmpty()) {
            editLayout.setVisibility(View.GONE);
            privateFolderLayout.setVisibility(View.GONE);
            savePdfLayout.setVisibility(View.GONE);
            renameLayout.setVisibility(View.GONE);
            detailsLayout.setVisibility(View.GONE);
        }

        // Actions receive the group title and the same sheet instance, not the row position.
        detailsLayout.setOnClickListener(new DetailsListener(activity, documentItem, bottomSheet));
        editLayout.setOnClickListener(new SaveOptionsDialogListener(activity, groupName, titleText, bottomSheet));
        privateFolderLayout.setOnClickListener(new ShareOptionsDialogListener(activity, groupName, bottomSheet));
        RelativeLayout deleteLayout = sheetView.findViewById(2131362634);
        deleteLayout.setOnClickListener(new RenameGroupListener(activity, groupName, bottomSheet));
        savePdfLayout.setOnClickListener(new SaveGroupToGalleryListener(activity, groupName, bottomSheet));
        renameLayout.setOnClickListener(new EmailPdfDialogListener(activity, groupName, bottomSheet));

        RelativeLayout showImageLayout = sheetView.findViewById(2131362628);
        showImageLayout.setOnClickListener(new DeleteDocumentDialogListener(activity, groupName, bottomSheet));

        // All listeners are attached before the sheet is shown, so no row is ever clickable
        // without a handler.
        bottomSheet.setContentView(sheetView);
        bottomSheet.show();
    }
}
