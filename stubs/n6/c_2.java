/*
 * Stand-in for ImagePicker's ImageFragment (shrunk name n6.c_2): the images of the folder whose
 * "BucketId" argument it is given, in a grid, through the app's ImageAdapter.
 */
package n6;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

import app.photopick.adapter.ImageAdapter;
import gallery.ImageItem;

public class c_2 extends k0.p_2 {
    @Override
    public View onCreateView(Activity host) {
        ImagePickerActivity picker = (ImagePickerActivity) host;
        long bucketId = C.getLong("BucketId");
        ImageAdapter adapter = new ImageAdapter(picker, picker.config, picker);
        for (ImageItem image : picker.images) {
            if (image.bucketId == bucketId) {
                adapter.images.add(image);
            }
        }
        picker.imageAdapter = adapter;
        RecyclerView grid = new RecyclerView(host);
        grid.setLayoutManager(new GridLayoutManager(3, 1));
        grid.setAdapter(adapter);
        return grid;
    }
}
