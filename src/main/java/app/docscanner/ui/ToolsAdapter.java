/*
 * Serves three different lists through one recycler adapter, with mode chosen by the constructor
 * and fixed afterwards. Mode 0 shows five color-filter previews for the document editor, mode 1
 * shows a group's pages followed by a new-document tile, and mode 2 shows a fixed menu of eight
 * document actions for an ItemSelectionListener. onCreateViewHolder and onBindViewHolder both
 * switch on mode, so the holder type created for a mode is the one cast during binding. Each row's
 * tap goes to a listener that holds this adapter and the row position.
 */
package app.docscanner.ui;

import android.app.Activity;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_DocumentEditorActivityVelrinix;

import java.util.ArrayList;

import model.DocumentItem;
import model.MenuItem;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;
import state.AppState;
import util.GlideUtil;

public final class ToolsAdapter extends BaseRecyclerAdapter {

    public final int mode;
    /**
     * In modes 0 and 1 this is the editor or group activity, and it is cast to Activity for
     * inflating and image loading; in mode 2 it is the ItemSelectionListener.
     */
    public final Object host;
    public final ArrayList items;

    public ToolsAdapter(velrinix_DocumentEditorActivityVelrinix editDocumentActivity) {
        this.mode = 0;
        this.items = new ArrayList();
        this.host = editDocumentActivity;
        // List order matches array order, so the row at position n shows and applies
        // AppState.colorFilters[n].
        this.items.add(new Pair<>("None", AppState.colorFilters[0]));
        this.items.add(new Pair<>("Color 1", AppState.colorFilters[1]));
        this.items.add(new Pair<>("Color 2", AppState.colorFilters[2]));
        this.items.add(new Pair<>("Color 3", AppState.colorFilters[3]));
        this.items.add(new Pair<>("Color 4", AppState.colorFilters[4]));
    }

    @Override
    public int getItemCount() {
        // Every mode counts the same way, so in mode 1 the count includes the trailing
        // new-document tile.
        switch (mode) {
            case 0: {
                return items.size();
            }
            case 1: {
                return items.size();
            }
            default: {
                return items.size();
            }
        }
    }

    /*
* This method will place the data for the view.
* It will get invoked when recyclerview needs to
* show an item, place the data to be shown in the model
*/
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position) {
        switch (mode) {
            case 0: {
                FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;
                // Every preview shows the same shared source bitmap, tinted by that row's filter.
                filterViewHolder.image.setImageBitmap(AppState.sourceBitmap);
                filterViewHolder.image.setColorFilter((ColorFilter) ((Pair) items.get(position)).second);
                filterViewHolder.label.setText((CharSequence) ((Pair) items.get(position)).first);
                filterViewHolder.itemView.setOnClickListener(new FilterClickListener(this, position));
                return;
            }
            case 1: {
                GroupItemViewHolder holder = (GroupItemViewHolder) viewHolder;

                View newDocumentView = holder.itemContainer;
                View pageView = holder.selectionLayer;
                // In mode 1 only the last position is the new-document tile, and its list entry is
                // never read. For example, with four items, positions 0 to 2 show "Page 1" to
                // "Page 3" and position 3 shows the tile, so the list must end with one extra
                // entry.
                if (position < items.size() - 1) {
                    ImageView noteBadge = holder.badge;
                    ImageView thumbnail = holder.thumbnail;
                    // Both visibilities are set in each branch because holders are reused between
                    // page rows and the tile.
                    newDocumentView.setVisibility(View.GONE);
                    pageView.setVisibility(View.VISIBLE);

                    GlideUtil.checkNotNull((Activity) host, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    Glide.get((Activity) host).C.b((Activity) host)
                            .as(Drawable.class).load(((DocumentItem) items.get(position)).imagePath).into(thumbnail);

                    holder.title.setText("Page " + (position + 1));

                    thumbnail.setOnClickListener(new OpenPreviewClickListener(this, position));
                    holder.icon.setOnClickListener(new ItemDialogClickListener(this, position, holder));

                    // The badge is hidden only while the note exactly equals the default text; any
                    // other note, including an empty string, shows it. A null note would throw
                    // here.
                    if (((DocumentItem) items.get(position)).note.equals("Insert text here...")) {
                        noteBadge.setVisibility(View.GONE);
                    } else {
                        noteBadge.setVisibility(View.VISIBLE);
                    }
                } else {
                    newDocumentView.setVisibility(View.VISIBLE);
                    pageView.setVisibility(View.GONE);
                }
                // The new-document listener is attached on every row, including page rows where
                // that view is hidden.
                newDocumentView.setOnClickListener(new ScannerLaunchClickListener(this));
                return;
            }
            default: {
                ImageLabelViewHolder holder = (ImageLabelViewHolder) viewHolder;
                holder.thumbnail.setImageResource(((MenuItem) items.get(position)).iconRes);
                holder.title.setText(((MenuItem) items.get(position)).title);
                holder.itemView.setOnClickListener(new SelectClickListener(this, position));
                return;
            }
        }
    }

    /*
* Constructor of the adapter
*/
    public ToolsAdapter(ItemSelectionListener handler) {
        this.mode = 2;
        this.items = new ArrayList();
        this.host = handler;

        // Eight fixed actions, each carrying a number from 1 to 8 in list order, so the number is
        // the row position plus one.
        this.items.add(new MenuItem("Edit", R.drawable.ic_edit_icon24, 1));
        this.items.add(new MenuItem("Open pdf", R.drawable.pdf_icon, 2));
        this.items.add(new MenuItem("Name", R.drawable.ic_rename_icon24, 3));
        this.items.add(new MenuItem("Rotate", R.drawable.ic_rotate_icon24, 4));
        this.items.add(new MenuItem("Note", R.drawable.ic_textnote_icon24, 5));
        this.items.add(new MenuItem("Image to text", R.drawable.ic_image_to_text, 6));
        this.items.add(new MenuItem("Share", R.drawable.ic_share_icon24, 7));
        this.items.add(new MenuItem("Delete", R.drawable.ic_delete_icon24, 8));
    }

    /*
 * Constructor of the adapter
 */
    public ToolsAdapter(GroupDocumentActivityVelrinix documentSavedActivity, ArrayList group) {
        // Mode 1 keeps the caller's list itself, so changes the caller makes show up after the
        // next notify call.
        mode = 1;
        host = documentSavedActivity;
        items = group;
    }

    /*
     * This method will return an object of the view
     * holder.
     */
    @Override
    public @NonNull
    BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        switch (mode) {
            case 0: {
                // Mode 0 inflates through the host activity, while modes 1 and 2 use the parent's
                // context.
                View inflateViewHolder = LayoutInflater.from((Activity) host).inflate(R.layout.ois_filter_item, viewGroup, false);
                FilterViewHolder filterViewHolder = new FilterViewHolder(inflateViewHolder);
                filterViewHolder.image = inflateViewHolder.findViewById(R.id.ois_item_imageview);
                filterViewHolder.label = inflateViewHolder.findViewById(R.id.ois_item_textview);
                return filterViewHolder;
            }
            case 1: {
                return new GroupItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ognd_group_item, viewGroup, false));
            }
            default: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.otm_menu_item, viewGroup, false);
                ImageLabelViewHolder holder = new ImageLabelViewHolder(view);
                // The mode 2 holder's fields are assigned here after construction, and binding
                // relies on them being set.
                holder.thumbnail = view.findViewById(R.id.otm_image);
                holder.title = view.findViewById(R.id.otm_title);
                return holder;
            }
        }
    }
}
