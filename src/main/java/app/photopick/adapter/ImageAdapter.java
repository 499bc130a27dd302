/*
 * Shows picker images and draws their selection state. images holds the grid entries, and
 * selectedImages holds the chosen ones in pick order. Both are matched by path, and an image's
 * index in selectedImages sets its number badge. Full binds go through bindImage, while f applies
 * SelectedEvent and DeselectedEvent payloads to the overlay alone. ImageClickListener edits
 * selectedImages and sends those payloads, so the two classes share the list.
 */
package app.photopick.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import c0.d_2;
import com.velrinix.documentscanner.R;
import j6.b_2;
import options.PickerConfig;
import gallery.ImageItem;
import z0.U_2;

public final class ImageAdapter extends PickerAdapterBase {

    /**
     * Elements are raw objects and are cast to ImageItem wherever they are read.
     */
    public final ArrayList images = new ArrayList();
    public final PickerConfig config;
    public final b_2 selectListener;
    public final d_2 imageLoader = new d_2(15);
    /**
     * Order is significant: index 0 is the first pick and shows badge 1.
     */
    public final ArrayList selectedImages = new ArrayList();


    public ImageAdapter(j.i_2 context, PickerConfig config, b_2 selectListener) {
        super(context);
        M7.g_2.g(config, "config");

        this.config = config;
        this.selectListener = selectListener;
    }

    @Override
    public final int a() {
        return this.images.size();
    }

    @Override
    public final void e(U_2 viewHolder, int i) {
        bindImage((ImageViewHolder) viewHolder, i);
    }

    @Override
    public final void f(final U_2 baseViewHolder, int i, List list) {
        final ImageViewHolder imageViewHolder = (ImageViewHolder) baseViewHolder;
        final View view = imageViewHolder.image;
        final ImageView imageView = imageViewHolder.checkIcon;
        final TextView textView = imageViewHolder.selectedNumber;

        M7.g_2.g(list, "payloads");
        // An empty payload list means a full rebind through bindImage.
        boolean isEmpty = list.isEmpty();
        PickerConfig pickerConfig = this.config;
        if (isEmpty) {
            bindImage(imageViewHolder, i);
            return;
        }
        // Selection payloads only update the overlay instead of rebinding the whole item
        if (!((Collection) list).isEmpty()) {
            for (Object next : (Iterable) list) {
                if (next instanceof SelectedEvent) {
                    // showNumberIndicator picks a number badge; otherwise a check icon marks the selection.
                    if (pickerConfig.showNumberIndicator) {
                        Object obj = this.images.get(i);
                        M7.g_2.b(obj, "images[position]");
                        ImageItem imageItem = (ImageItem) obj;
                        ArrayList arrayList = this.selectedImages;
                        M7.g_2.g(arrayList, "images");
                        int size = arrayList.size();
                        int selectedIndex = 0;
                        // Linear search by path: with selected paths a, b, c and this image at b,
                        // selectedIndex is 1 and the badge reads 2. A path that is not found gives
                        // -1, and the badge reads 0.
                        while (true) {
                            if (selectedIndex >= size) {
                                selectedIndex = -1;
                                break;
                            } else if (M7.g_2.a(((ImageItem) arrayList.get(selectedIndex)).path, imageItem.path)) {
                                break;
                            } else {
                                selectedIndex++;
                            }
                        }
                        textView.setText(String.valueOf(selectedIndex + 1));
                        textView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.GONE);
                    }

                    // The first SelectedEvent found is applied and the method returns, so a list
                    // holding both event types is treated as a selection.
                    view.setForeground(new ColorDrawable(this.context.getColor(R.color.picker_selected)));
                    return;
                }
            }
        }
        // This is reached only when no SelectedEvent was found; a DeselectedEvent hides the
        // indicator that showNumberIndicator selects and clears the tint.
        if (!((Collection) list).isEmpty()) {
            for (Object next2 : (Iterable) list) {
                if (next2 instanceof DeselectedEvent) {
                    if (pickerConfig.showNumberIndicator) {
                        textView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                    view.setForeground(null);
                    return;
                }
            }
        }
        // Payloads of any other type fall back to a full bind.
        bindImage(imageViewHolder, i);
    }

    @Override
    public final U_2 g(ViewGroup viewGroup) {
        int i;
        View inflate = this.inflater.inflate(R.layout.imagepicker_item_image, viewGroup, false);
        M7.g_2.b(inflate, "itemView");

        boolean showNumber = this.config.showNumberIndicator;
        PickerConfig pickerConfig = this.config;

        // indicatorColor must be a string that Color.parseColor accepts, such as "#RRGGBB"; a null
        // value goes to M7.g_2.l and then a throw.
        String str = pickerConfig.indicatorColor;
        if (str != null) {
            i = Color.parseColor(str);
        } else {
            M7.g_2.l("indicatorColor");
            throw null;
        }

        return new ImageViewHolder(i, inflate, showNumber);
    }

    public final void bindImage(ImageViewHolder imageViewHolder, int i) {
        boolean selected;
        ImageView imageView = imageViewHolder.image;
        TextView textView = imageViewHolder.selectedNumber;

        Object obj = this.images.get(i);
        M7.g_2.b(obj, "images[position]");
        ImageItem imageItem = (ImageItem) obj;
        String str = imageItem.path;
        ArrayList arrayList = this.selectedImages;
        M7.g_2.g(arrayList, "images");
        int size = arrayList.size();
        int selectedIndex = 0;
        while (true) {
            if (selectedIndex >= size) {
                selectedIndex = -1;
                break;
            } else if (M7.g_2.a(((ImageItem) arrayList.get(selectedIndex)).path, str)) {
                break;
            } else {
                selectedIndex++;
            }
        }
        PickerConfig pickerConfig = this.config;

        // In single mode, no image is drawn as selected, even one whose path is in selectedImages.
        if ( (pickerConfig.multipleMode) && selectedIndex != -1) {
            selected = true;
        } else {
            selected = false;
        }

        this.imageLoader.x(imageItem.uri, imageItem.path, imageView);

        // The tint is set or cleared explicitly on each bind, because recycled views keep the
        // foreground of their previous item.
        imageView.setForeground(selected ? new ColorDrawable(this.context.getColor(R.color.picker_selected)) : null);

        // Show the GIF badge when the file extension is "gif"
        View view = imageViewHolder.gifIndicator;
        String str2 = imageItem.path;
        String substring = str2.substring(U7.i_2.O(str2, ".") + 1, str.length());
        M7.g_2.b(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        // equalsIgnoreCase makes "GIF" and "gif" both show the badge.
        view.setVisibility(substring.equalsIgnoreCase("gif") ? View.VISIBLE : View.GONE);

        // A selected image shows exactly one of the check icon and the number badge, chosen by
        // showNumberIndicator. Both stay hidden when it is not selected.
        imageViewHolder.checkIcon.setVisibility(( (!selected) || (pickerConfig.showNumberIndicator)) ? View.GONE : View.VISIBLE);
        textView.setVisibility( ( (!selected) || !(pickerConfig.showNumberIndicator)) ? View.GONE : View.VISIBLE);

        if (textView.getVisibility() == View.VISIBLE) {
            // The number is set only while the badge is visible; for example, the third pick shows
            // 3.
            textView.setText(String.valueOf(selectedIndex + 1));
        }

        // A new listener on each bind captures the current item and its position.
        imageViewHolder.a.setOnClickListener(new ImageClickListener(this, imageItem, i));
    }

}
