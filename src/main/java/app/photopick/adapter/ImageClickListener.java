/*
 * Handles a tap on a picker image. In multiple mode it toggles the image in the adapter's
 * selectedImages and signals the changed rows with SelectedEvent and DeselectedEvent payloads. It
 * then hands selectedImages to the activity's view model. In single mode it passes a one-item list
 * to the activity's K. The adapter's selectListener must be an ImagePickerActivity, or the casts
 * throw ClassCastException.
 */
package app.photopick.adapter;

import android.view.View;

import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.velrinix.documentscanner.R;

import java.util.ArrayList;
import java.util.Arrays;

import E3.B_2;
import j6.b_2;
import options.PickerConfig;
import gallery.ImageItem;
import z0.y_2;

public final class ImageClickListener implements View.OnClickListener {

    public final ImageAdapter adapter;
    public final ImageItem image;
    public final int position;

    public ImageClickListener(ImageAdapter adapter, ImageItem image, int position) {
        this.adapter = adapter;
        this.image = image;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ImageAdapter imageAdapter = adapter;
        j.i_2 context = imageAdapter.context;
        y_2 itemClickListener = imageAdapter.a;
        b_2 imageSelectListener = imageAdapter.selectListener;
        ArrayList arrayList = imageAdapter.selectedImages;
        PickerConfig pickerConfig = imageAdapter.config;
        if (pickerConfig.multipleMode) {
            // Multiple selection: toggle this image and renumber the remaining selection
            M7.g_2.g(arrayList, "images");
            int size = arrayList.size();
            int i = 0;
            boolean z = false;
            int i2 = 0;
            // Images are matched by path, not by object identity, so an equal copy counts as already
            // selected.
            while (true) {
                if (i2 >= size) {
                    i2 = -1;
                    break;
                } else if (M7.g_2.a(((ImageItem) arrayList.get(i2)).path, this.image.path)) {
                    break;
                } else {
                    i2++;
                }
            }
            if (i2 != -1) {
                z = true;
            }
            // Removing an image shifts the numbers of later picks, so each remaining selected
            // image is found in the grid and sent a SelectedEvent to redraw its badge; with a, b,
            // c selected, removing a turns b into 1 and c into 2.
            if (z) {
                arrayList.remove(i2);
                itemClickListener.c(this.position, new DeselectedEvent());
                ArrayList<ImageItem> gridImages = imageAdapter.images;
                M7.g_2.g(gridImages, "images");
                ArrayList selectedPositions = new ArrayList();
                // Only the first grid match for each selected path is used, and a selected image
                // that is absent from the grid is skipped.
                for (Object next : arrayList) {
                    int size2 = gridImages.size();
                    int i3 = 0;
                    while (true) {
                        if (i3 >= size2) {
                            break;
                        } else if (M7.g_2.a((gridImages.get(i3)).path, ((ImageItem) next).path)) {
                            selectedPositions.add(Integer.valueOf(i3));
                            break;
                        } else {
                            i3++;
                        }
                    }
                }
                int size3 = selectedPositions.size();
                while (i < size3) {
                    Object obj = selectedPositions.get(i);
                    i++;
                    Integer num = (Integer) obj;
                    M7.g_2.b(num, "index");
                    itemClickListener.c(num.intValue(), new SelectedEvent());
                }
            } else {
                int size4 = arrayList.size();
                int i4 = pickerConfig.maxCount;
                // Adding is refused once the count reaches maxCount: with maxCount 5 and 5 already
                // selected, the message goes to B_2.v and nothing else changes.
                if (size4 >= i4) {
                    String str = pickerConfig.limitMessage;
                    // A configured limitMessage is used as given; otherwise the default string is
                    // formatted with maxCount.
                    if (str == null) {
                        String string = context.getResources().getString(R.string.imagepicker_msg_limit_images);
                        M7.g_2.b(string, "context.resources.getStr\u2026epicker_msg_limit_images)");
                        str = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(i4)}, 1));
                    }
                    B_2.v(context, str);
                    return;
                }
                // New picks go at the end, so they get the next badge number.
                arrayList.add(this.image);
                itemClickListener.c(this.position, new SelectedEvent());
            }
            // After each add or remove, selectedImages is handed to the view model through c().g;
            // a null viewModel goes to M7.g_2.l and then a throw.
            picker.ImagePickerViewModel imagePickerViewModel = ((ImagePickerActivity) imageSelectListener).X;
            if (imagePickerViewModel != null) {
                imagePickerViewModel.c().g(arrayList);
                return;
            } else {
                M7.g_2.l("viewModel");
                throw null;
            }
        }
        ImagePickerActivity imagePickerActivity = (ImagePickerActivity) imageSelectListener;
        // Single mode leaves selectedImages untouched and sends only this image.
        ArrayList picked = new ArrayList();
        picked.add(this.image);
        imagePickerActivity.K(picked);
    }
}
