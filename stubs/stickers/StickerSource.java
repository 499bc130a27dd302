/*
 * Stand-in for the scrapbook's sticker picture: a Sticker holding a bitmap.
 */
package stickers;

public class StickerSource extends com.xiaopo.flying.sticker.Sticker {
    public StickerSource(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
