/*
 * Builds and binds one list in one of two modes chosen by the constructor. In document mode each
 * DocumentItem becomes a grid or list row whose thumbnail loads through Glide, and taps open the
 * group or its options sheet. In filter mode each position renders AppState.baseBitmap through one
 * ImageFilters method and highlights the tile whose index equals AppState.selectedFilter.
 * onCreateViewHolder, onBindViewHolder and getItemCount each switch on mode, and only 0 takes the
 * document branch.
 */
package app.docscanner.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.k;
import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_DocumentEditorActivityVelrinix;

import java.io.Serializable;
import java.util.ArrayList;

import model.DocumentItem;

import filters.ImageFilters;

import util.GlideUtil;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

import state.AppState;

// mode 0 lists documents, mode 1 shows filter previews of the current bitmap
public final class PageListAdapter extends BaseRecyclerAdapter {

    /**
     * In mode 0, data is the document list and items is the view type name. In mode 1, data is a
     * ImageFilters and items is the filter caption array. Every cast below depends on mode.
     */
    public final Activity activity;
    public final Serializable items;
    public Object data;
    /**
     * Stays 0 or 1 for the adapter's life; each switch sends any value but 0 to the filter branch.
     */
    public final int mode;

    /**
     * Filter mode: the caption array's length fixes the tile count, and a fresh ImageFilters is
     * made here.
     */
    public PageListAdapter(velrinix_DocumentEditorActivityVelrinix docEditor, String[] items) {
        mode = 1;
        data = new ImageFilters(15, false);
        this.activity = docEditor;
        this.items = items;
    }
    /**
     * Document mode: arraylist must hold DocumentItem entries; viewType Grid picks the grid row
     * layout and any other string picks the list layout.
     */
    public PageListAdapter(Activity activity, ArrayList arraylist, String viewType) {
        mode = 0;
        this.activity = activity;
        this.data = arraylist;
        this.items = viewType;
    }

    private static final String ROW_GRID = "Grid";
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        switch (mode) {
            case 0:
                View contentView;
                // Exact, case-sensitive comparison with Grid; a null viewType throws here.
                if (((String) items).equals(ROW_GRID)) {
                    contentView = LayoutInflater.from(activity).inflate(R.layout.item_document_grid, parent, false);
                } else {
                    contentView = LayoutInflater.from(activity).inflate(R.layout.item_document_list, parent, false);
                }
                // Both row layouts need all six ids, since binding uses these fields without null
                // checks.
                final DocumentViewHolder holder = new DocumentViewHolder(contentView);
                holder.container = contentView.findViewById(R.id.docRowContainer);
                holder.thumbnail = contentView.findViewById(R.id.docThumbnail);
                holder.titleView = contentView.findViewById(R.id.docTitle);
                holder.subtitleView = contentView.findViewById(R.id.docSubtitle);
                holder.icon = contentView.findViewById(R.id.docMore);
                holder.badge = contentView.findViewById(R.id.docBadge);
                return holder;

            default:
                // Filter tiles use one layout; its holder gets container, image and caption.
                View itemView = LayoutInflater.from(activity).inflate(R.layout.item_filter_tile, parent, false);
                PageViewHolder pageHolder = new PageViewHolder(itemView);
                pageHolder.container = itemView.findViewById(R.id.filterTileContainer);
                pageHolder.image = itemView.findViewById(R.id.filterTileImage);
                pageHolder.caption = itemView.findViewById(R.id.filterTileCaption);
                return pageHolder;
        }
    }

    @Override
    public final void onBindViewHolder(final BaseViewHolder baseViewHolder, int index) {
        switch (mode) {
            case 0:
                final DocumentViewHolder holder = (DocumentViewHolder) baseViewHolder;
                String imagePath = ((DocumentItem) ((ArrayList) data).get(index)).imagePath;
                // Null and empty imagePath take identical branches: the placeholder badge shows
                // and the thumbnail hides.
                if (imagePath == null) {
                    holder.badge.setImageResource(R.drawable.doc_placeholder);
                    holder.badge.setVisibility(View.VISIBLE);
                    holder.thumbnail.setVisibility(View.GONE);
                } else if (((DocumentItem) ((ArrayList) data).get(index)).imagePath.isEmpty()) {
                    holder.badge.setImageResource(R.drawable.doc_placeholder);
                    holder.badge.setVisibility(View.VISIBLE);
                    holder.thumbnail.setVisibility(View.GONE);
                } else {
                    // Otherwise the badge hides and Glide loads the path string into the visible
                    // thumbnail. Both visibilities are set on every branch, so a row never keeps
                    // the previous item's state.
                    ImageView thumbnail = holder.thumbnail;
                    holder.badge.setVisibility(View.GONE);
                    thumbnail.setVisibility(View.VISIBLE);

                    Activity activity = this.activity;

                    GlideUtil.checkNotNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    k requestManager = Glide.get(activity).C.b(activity);

                    String imagePathData = ((DocumentItem) ((ArrayList) data).get(index)).imagePath;
                    requestManager.as(Drawable.class).load(imagePathData).into(thumbnail);
                }
                // Listeners are rebuilt on each bind, each capturing this bind's index, so a tap
                // uses the position of the latest binding.
                holder.titleView.setText(((DocumentItem) ((ArrayList) data).get(index)).name);
                holder.subtitleView.setText(((DocumentItem) ((ArrayList) data).get(index)).date);
                holder.container.setOnClickListener(new GroupClickListener(this, index));
                holder.icon.setOnClickListener(new DocumentOptionsListener(this, index));
                break;

            default:
                PageViewHolder holder2 = (PageViewHolder) baseViewHolder;

                ImageFilters filters = (ImageFilters) data;
                TextView caption = holder2.caption;
                View container = holder2.container;
                ImageView imageView = holder2.image;

                caption.setText(((String[]) items)[index]);

                // The adapter's activity serves as the Context for the filters and the tile
                // resources.
                Context context = activity;
                // The index picks the filter: 0 shows baseBitmap as is, 1 uses applyGray, 2
                // applySepia, and so on up to 11 applyHighContrast. Each bind filters baseBitmap
                // afresh. An index above 11 sets no bitmap, so the tile keeps the image it had.
                switch (index) {
                    case 0:
                        imageView.setImageBitmap(AppState.baseBitmap);
                        break;
                    case 1:
                        imageView.setImageBitmap(filters.applyGray(context, AppState.baseBitmap));
                        break;
                    case 2:
                        imageView.setImageBitmap(filters.applySepia(context, AppState.baseBitmap));
                        break;
                    case 3:
                        imageView.setImageBitmap(filters.applyNegative(context, AppState.baseBitmap));
                        break;
                    case 4:
                        imageView.setImageBitmap(filters.applyBright(context, AppState.baseBitmap));
                        break;
                    case 5:
                        imageView.setImageBitmap(filters.applyContrast(context, AppState.baseBitmap));
                        break;
                    case 6:
                        imageView.setImageBitmap(filters.applyCool(context, AppState.baseBitmap));
                        break;
                    case 7:
                        imageView.setImageBitmap(filters.applyWarm(context, AppState.baseBitmap));
                        break;
                    case 8:
                        imageView.setImageBitmap(filters.applyFaded(context, AppState.baseBitmap));
                        break;
                    case 9:
                        imageView.setImageBitmap(filters.applyVivid(context, AppState.baseBitmap));
                        break;
                    case 10:
                        imageView.setImageBitmap(filters.applyBlackWhite(context, AppState.baseBitmap));
                        break;
                    case 11:
                        imageView.setImageBitmap(filters.applyHighContrast(context, AppState.baseBitmap));
                        break;
                }
                // A tap passes this tile's index to FilterApplyListener.
                holder2.itemView.setOnClickListener(new FilterApplyListener(this, index));


                // Only the tile whose index equals AppState.selectedFilter gets the selected
                // background and accent caption. Every other tile is reset to the plain style, so
                // a reused view loses an old highlight.
                if (AppState.selectedFilter == index) {
                    container.setBackground(context.getResources().getDrawable(R.drawable.tile_selected_bg));
                    caption.setTextColor(context.getResources().getColor(R.color.accent_text));
                } else {
                    container.setBackground(context.getResources().getDrawable(R.drawable.tile_bg));
                    caption.setTextColor(context.getResources().getColor(R.color.plain_text));
                }
                break;
        }
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return ((ArrayList) data).size();

            default:
                return ((String[]) items).length;
        }
    }
}
