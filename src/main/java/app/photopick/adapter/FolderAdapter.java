/*
 * Binds image folders to picker rows. a reports the size of folders, and g inflates a folder row
 * into a FolderViewHolder. e fills that row with a thumbnail, the folder's b value as its name and
 * the size of its c list as its count, then attaches a FolderClickListener. folders starts empty.
 */
package app.photopick.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import c0.d_2;
import com.velrinix.documentscanner.R;
import j.i_2;
import j6.a_2;
import k6.f_2;
import gallery.ImageItem;
import z0.U_2;

public final class FolderAdapter extends PickerAdapterBase {

    public final ArrayList<f_2> folders;
    public final d_2 imageLoader = new d_2(15);
    public final a_2 folderListener;

    public FolderAdapter(i_2 context, a_2 folderListener) {
        super(context);
        this.folderListener = folderListener;
        this.folders = new ArrayList<>();
    }

    @Override
    public final int a() {
        return this.folders.size();
    }

    @Override
    public final void e(U_2 viewHolder, int i) {
        FolderViewHolder folderViewHolder = (FolderViewHolder) viewHolder;
        f_2 imageFolder = this.folders.get(i);
        // The thumbnail comes from the first entry of c, so a folder with an empty c list throws
        // IndexOutOfBoundsException here.
        int size = imageFolder.c.size();
        Object obj = imageFolder.c.get(0);
        M7.g_2.b(obj, "folder.images[0]");
        ImageItem imageItem = (ImageItem) obj;
        this.imageLoader.x(imageItem.uri, imageItem.path, folderViewHolder.thumbnail);
        folderViewHolder.folderName.setText(imageFolder.b);
        folderViewHolder.photoCount.setText(String.valueOf(size));
        // A new listener is made on each bind so that it carries the folder for this position.
        folderViewHolder.a.setOnClickListener(new FolderClickListener(this, imageFolder));
    }

    @Override
    public final U_2 g(ViewGroup viewGroup) {
        View inflate = this.inflater.inflate(R.layout.imagepicker_item_folder, viewGroup, false);
        M7.g_2.b(inflate, "itemView");
        return new FolderViewHolder(inflate);
    }
}
