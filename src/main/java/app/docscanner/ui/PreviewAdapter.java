/*
 * Drives one list of the document editor as one of five row kinds chosen by mode: tool buttons
 * (0), asset fonts (1), overlay images (2), page stamps loaded with Glide (3) and resource fonts
 * (any other value). onCreateViewHolder inflates the layout for the mode and fills the holder's
 * fields. onBindViewHolder then fills that holder from items and attaches a click listener that
 * keeps the adapter and position. The activity and items fields must be set before the list is
 * shown, since binding and most layouts read them. The two-argument constructor sets both and
 * fixes mode 3.
 */
package app.docscanner.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_DocumentEditorActivityVelrinix;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import fontsupport.FontHelper;
import util.GlideUtil;
import state.AppState;
import model.ToolEntry;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public final class PreviewAdapter extends BaseRecyclerAdapter {
   /**
    * mode is fixed at construction and must be the same in onCreateViewHolder and
    * onBindViewHolder, since binding casts the holder to the type its case creates.
    */
   public final int mode;

   public velrinix_DocumentEditorActivityVelrinix activity;
   /**
    * The element type depends on mode: ToolEntry for 0, asset font file names for 1, Pair of asset
    * path and caption for 2, whatever is passed to Glide's load for 3, and Integer font ids
    * otherwise.
    */
   public ArrayList items;

  /**
   * Leaves activity and items null; the caller must assign both before the list binds.
   */
  public PreviewAdapter(int mode) {
      this.mode = mode;
  }

   @Override
   public final int getItemCount() {
      // Every mode counts the same list, so the row count is items.size(), and a null items throws
      // here.
      switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            default:
                return this.items.size();
        }
   }

   @Override
public final void onBindViewHolder(BaseViewHolder holder, final int pos) {
    switch (mode) {

        case 0: {
            OverlayViewHolder vh = (OverlayViewHolder) holder;

            vh.image.setImageResource(((ToolEntry) items.get(pos)).icon);
            vh.label.setText(((ToolEntry) items.get(pos)).label);

            vh.itemView.setOnClickListener(new ToolClickListener(this, pos));
            break;
        }

        case 1: {
            FontViewHolder vh = (FontViewHolder) holder;

            // A new Typeface is created from the asset on each bind, so each row previews its own
            // font.
            Typeface tf = Typeface.createFromAsset(activity.getAssets(), "font/" + items.get(pos));

            vh.label.setTypeface(tf);
            vh.container.setOnClickListener(new AssetFontClickListener(this, pos));

            // Row 0 is labelled None; every other row shows Sample in its own typeface.
            if (pos == 0) vh.label.setText("None");
            else vh.label.setText("Sample");

            // The highlight follows the shared AppState.selectedAssetFontIndex, not this adapter.
            // AssetFontClickListener updates it and then refreshes all rows.
            if (AppState.selectedAssetFontIndex == pos) {
                vh.container.setBackground(activity.getResources().getDrawable(R.drawable.font_selected_bg));
                vh.label.setTextColor(activity.getResources().getColor(R.color.plain_text));
            } else {
                vh.container.setBackground(activity.getResources().getDrawable(R.drawable.font_bg));
                vh.label.setTextColor(activity.getResources().getColor(R.color.sheet_text));
            }
            break;
        }

        case 2: {
            ImageViewHolder vh = (ImageViewHolder) holder;

            Pair<String, CharSequence> item = (Pair<String, CharSequence>) items.get(pos);

            Context context = vh.itemView.getContext();
            Bitmap bitmap;
            // The asset is decoded on every bind. A missing asset is logged and the image set to
            // null, which clears a bitmap left from a recycled row.
            try (InputStream stream = context.getAssets().open(item.first)) {
                bitmap = BitmapFactory.decodeStream(stream);
            } catch (IOException e) {
                e.printStackTrace();
                bitmap = null;
            }
            vh.image.setImageBitmap(bitmap);
            vh.text.setText(item.second);

            vh.itemView.setOnClickListener(new PreviewClickListener(this, pos));
            break;
        }

        case 3: {
            DualImageViewHolder vh = (DualImageViewHolder) holder;

            // The Glide load needs a non-null activity; this check throws with the message below
            // otherwise.
            GlideUtil.checkNotNull(activity,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            com.bumptech.glide.Glide.get(activity)
                    .C
                    .b(activity)
                    .as(Drawable.class)
                    .load(items.get(pos))
                    .into(vh.icon);

            // In this mode thumbnail holds the stampDelete view and icon holds the stampImage
            // view, so the delete listener goes on thumbnail and the load listener on icon.
            vh.thumbnail.setOnClickListener(new DeletePageListener(this, pos));
            vh.icon.setOnClickListener(new LoadPageListener(this, pos));
            break;
        }

        default: {
            LayoutTextViewHolder vh = (LayoutTextViewHolder) holder;

            Typeface tf = FontHelper.getFont(activity, ((int) items.get(pos)));

            vh.label.setTypeface(tf);
            vh.label.setOnClickListener(new ResourceFontClickListener(this, pos));

            if (pos == 0) vh.label.setText("None");
            else vh.label.setText("Sample");

            // The resource-font highlight uses a separate shared index, so the two font lists keep
            // their own selections.
            if (AppState.selectedResourceFontIndex == pos) {
                vh.container.setBackground(activity.getResources().getDrawable(R.drawable.font_selected_bg));
                vh.label.setTextColor(activity.getResources().getColor(R.color.plain_text));
            } else {
                vh.container.setBackground(activity.getResources().getDrawable(R.drawable.font_bg));
                vh.label.setTextColor(activity.getResources().getColor(R.color.sheet_text));
            }
            break;
        }
    }
}

   @Override
public final BaseViewHolder onCreateViewHolder(ViewGroup parent) {

    LayoutInflater inflater;

    switch (mode) {

        // Tool rows inflate from the parent's context, so mode 0 works even while activity is
        // unset.
        case 0: {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_editor_tool, parent, false);

            OverlayViewHolder vh = new OverlayViewHolder(v);
            vh.image = v.findViewById(R.id.toolIcon);
            vh.label = v.findViewById(R.id.toolLabel);
            return vh;
        }

        case 1: {
            // The other modes inflate from activity, so a null activity fails here.
            inflater = LayoutInflater.from(activity);
            View v = inflater.inflate(R.layout.item_font, parent, false);

            FontViewHolder vh = new FontViewHolder(v);
            vh.container = v.findViewById(R.id.fontItem);
            vh.label = v.findViewById(R.id.fontLabel);
            return vh;
        }

        case 2: {
            inflater = LayoutInflater.from(activity);
            View v = inflater.inflate(R.layout.item_overlay, parent, false);

            ImageViewHolder vh = new ImageViewHolder(v);
            vh.image = v.findViewById(R.id.overlayThumb);
            vh.text = v.findViewById(R.id.overlayLabel);
            return vh;
        }

        case 3: {
            inflater = LayoutInflater.from(activity);
            View v = inflater.inflate(R.layout.item_page_stamp, parent, false);

            DualImageViewHolder vh = new DualImageViewHolder(v);
            vh.icon = v.findViewById(R.id.stampImage);
            vh.thumbnail = v.findViewById(R.id.stampDelete);
            return vh;
        }

        default: {
            inflater = LayoutInflater.from(activity);
            View v = inflater.inflate(R.layout.item_resource_font, parent, false);

            LayoutTextViewHolder vh = new LayoutTextViewHolder(v);
            vh.label = v.findViewById(R.id.fontLabel);
            vh.container = v.findViewById(R.id.fontItem);
            return vh;
        }
    }
}

    /**
     * Sets up the page-stamp list: mode 3 with the given activity and items.
     */
    public PreviewAdapter(velrinix_DocumentEditorActivityVelrinix activity, ArrayList items) {
      this.mode = 3;
      this.activity = activity;
      this.items = items;
   }
}
