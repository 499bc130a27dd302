/*
 * Stand-in for Glide's RequestBuilder: loads a Bitmap, Drawable, resource id, file path, File or Uri (synchronously) into an ImageView, with a placeholder colour or drawable while it has none.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;

public class RequestBuilder {
    public final Context context;
    public Object model;
    public int placeholder;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder apply(request.LoadOptions options) {
        // The options are ignored in this stub, unlike Glide, which merges them into the request.
        return this;
    }

    public RequestBuilder placeholder(int resource) {
        placeholder = resource;
        return this;
    }

    /** Decodes the model; null when it cannot be read. */
    public Bitmap decode() {
        try {
            if (model instanceof Bitmap) {
                return (Bitmap) model;
            }
            if (model instanceof BitmapDrawable) {
                return ((BitmapDrawable) model).getBitmap();
            }
            if (model instanceof Integer) {
                return BitmapFactory.decodeResource(context.getResources(), (Integer) model);
            }
            if (model instanceof String || model instanceof File) {
                return BitmapFactory.decodeFile(model.toString());
            }
            if (model instanceof Uri) {
                try (InputStream in = context.getContentResolver().openInputStream((Uri) model)) {
                    return BitmapFactory.decodeStream(in);
                }
            }
        } catch (Exception e) {
            android.util.Log.w("Glide", "Load failed for " + model, e);
        }
        return null;
    }

    /**
     * Decodes on the calling thread at full size in this stub, whereas Glide loads in the
     * background and samples down to the view.
     */
    public void into(ImageView view) {
        if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
            return;
        }
        Bitmap bitmap = decode();
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (placeholder != 0) {
            view.setImageDrawable(context.getDrawable(placeholder));
        }
    }
}
