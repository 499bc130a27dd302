/*
 * Holds the thumbnail, name and count views of one folder row; it looks each one up once by id so
 * that FolderAdapter can fill them on every bind.
 */
package app.photopick.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.velrinix.documentscanner.R;

import z0.U_2;

public final class FolderViewHolder extends U_2 {
    public final ImageView thumbnail;
    public final TextView folderName;
    public final TextView photoCount;

    public FolderViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.folderThumbnail);
        M7.g_2.b(findViewById, "itemView.findViewById(R.id.image_folder_thumbnail)");
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.folderName);
        M7.g_2.b(findViewById2, "itemView.findViewById(R.id.text_folder_name)");
        this.folderName = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.folderCount);
        M7.g_2.b(findViewById3, "itemView.findViewById(R.id.text_photo_count)");
        this.photoCount = (TextView) findViewById3;
    }
}
