package app.handlers;

import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;

import model.DocumentItem;

import java.util.ArrayList;

public final class SavePageToGalleryListener implements View.OnClickListener {

    public final GroupDocumentActivityVelrinix activity;
    public final int position;
    public final T3.j_2 dialog;

    public SavePageToGalleryListener(
            GroupDocumentActivityVelrinix activity,
            int position,
            T3.j_2 dialog
    ) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Wraps the tapped page's image path in a one-element list and hands it to DocumentTask. The
     * position must still be a valid index into the static documents list when the click happens.
     */
    @Override
    public void onClick(View view) {
        ArrayList<String> selected = new ArrayList<>();
        selected.clear();
        selected.add((
                (DocumentItem) GroupDocumentActivityVelrinix.documents
                        .get(position)
        ).imagePath);

        new DocumentTask(activity, selected)
                .execute(new String[0]);

        // The bottom sheet closes only after the task has been started.
        dialog.dismiss();
    }
}
