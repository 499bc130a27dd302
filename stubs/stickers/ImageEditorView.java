/*
 * Stand-in for the scrapbook's sticker image view: shows its sticker picture at the sample ratio that the holder's memory budget allows (DocumentTask mode 2 scales it).
 */
package stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.velrinix.documentscanner.scanner_scrapbook.StickerHolderView;

public class ImageEditorView extends ImageView {
    public StickerHolderView holderView;
    public StickerSource source;
    public float sampleRatio = 1f;
    public long pixelBudget = 4L * 1024 * 1024;
    public Bitmap cachedBitmap;
    public Bitmap originalBitmap;
    public Bitmap scaledBitmap;
    public boolean useOriginal;
    public boolean reloadScheduled;
    public boolean inEdit;
    public int imageWidth;
    public int imageHeight;

    public ImageEditorView(Context context, StickerSource source) {
        super(context);
        this.source = source;
        this.originalBitmap = source.bitmap;
        this.imageWidth = source.bitmap.getWidth();
        this.imageHeight = source.bitmap.getHeight();
    }

    public int getAllocatedByteCount() {
        return cachedBitmap == null ? 0 : cachedBitmap.getAllocationByteCount();
    }

    public long getRequestedByteCount() {
        return (long) imageWidth * imageHeight * 4;
    }

    public void setStickerPictureCache(Bitmap bitmap) {
        cachedBitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public void resetPictureCache() {
        cachedBitmap = null;
    }

    public void loadImage() {
        new app.handlers.DocumentTask(this, source, false).execute();
    }

    public void setInEdit(boolean edit) {
        inEdit = edit;
    }
}
