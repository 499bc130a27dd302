package app.docscanner.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedEditDocumentActivityVelrinix;

import java.util.ArrayList;

import cache.CacheStrategy;
import model.DocumentItem;
import model.EditPage;
import pager.PagerBase;
import pager.ViewPagerContainer;
import request.LoadOptions;
import util.GlideUtil;

/**
 * Pager adapter that shows one zoomable page image per item. Mode 0 reads EditPage entries and
 * mode 1 reads DocumentItem entries, so the list must match the constructor that was used.
 */
public final class PhotoPagerAdapter extends PagerBase {

    public final int mode;

    public final Activity activity;
    public final ArrayList items;
    public final LayoutInflater inflater;

    /**
     * Builds a mode 0 adapter. Items must be EditPage objects, and the inflater is taken from
     * the given activity.
     */
    public PhotoPagerAdapter(SavedEditDocumentActivityVelrinix activity, ArrayList pages) {
        this.mode = 0;
        this.activity = activity;
        this.items = pages;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /*
     * Constructor of the adapter
     */
    public PhotoPagerAdapter(Activity hostActivity, ArrayList documentList) {
        // Builds a mode 1 adapter. Items must be DocumentItem objects.
        this.mode = 1;
        activity = hostActivity;
        items = documentList;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(@NonNull ViewPagerContainer container, @NonNull Object object) {
        // Both modes cast the page key to RelativeLayout, so the inflated page root must be a
        // RelativeLayout or removal throws ClassCastException.
        switch (mode) {
            case 0: {
                container.removeView((RelativeLayout) object);
                return;
            }
            default: {
                container.removeView((RelativeLayout) object);
                return;
            }
        }
    }

    @Override
    public int getCount() {
        // Every mode counts the whole list, so an empty list shows no pages.
        switch (mode) {
            case 0: {
                return items.size();
            }
            default: {
                return items.size();
            }
        }
    }

    /*
     * This method will be invoked when a page is requested to create
     */
    @Override
    public @NonNull View instantiateItem(ViewPagerContainer container, int position) {
        switch (mode) {
            case 0: {
                // Inflated without attaching, so the view can be added explicitly below and
                // returned as the page key.
                View v = inflater.inflate(R.layout.viewpager_childimage, container, false);
                // Checks that the activity is not null before the load starts. Mode 0 loads the
                // in-memory preview bitmap using the preview cache strategy.
                GlideUtil.checkNotNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                Glide.get(activity).C.b(activity).as(Drawable.class).load(((EditPage) items.get(position)).bitmap).apply(new LoadOptions().withCacheStrategy(CacheStrategy.PREVIEW_STRATEGY)).placeholder(2131099684).into((PhotoView) v.findViewById(R.id.full_image_view));
                // The page is added here and removed again in destroyItem.
                container.addView(v);

                // The view itself is the page key, which isViewFromObject compares by identity.
                return v;
            }
            default: {
                View v = inflater.inflate(R.layout.viewpager_childimage, container, false);
                // Mode 1 loads from the item's image path without the preview cache strategy.
                GlideUtil.checkNotNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                Glide.get(activity).C.b(activity).as(Drawable.class).load(((DocumentItem) items.get(position)).imagePath).placeholder(2131099684).into((PhotoView) v.findViewById(R.id.full_image_view));
                container.addView(v);
                return v;
            }
        }
    }

    /*
     * This method will check to see whether the view is associated with a
     * particular object that is associated with an adapter or not.
     */
    @Override
    public boolean isViewFromObject(@NonNull View v, @NonNull Object object) {
        // Identity check that matches the key returned by instantiateItem.
        switch (mode) {
            case 0: {
                return v == object;
            }
            default: {
                return v == object;
            }
        }
    }
}
