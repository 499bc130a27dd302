/*
 * Stand-in for StickerView: draws its stickers over its children; a sticker added is centred and scaled to fit half the view. b(sticker) = addStickerImmediately.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    private final ArrayList<Sticker> stickers = new ArrayList<>();

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public StickerView addSticker(Sticker sticker) {
        if (getWidth() == 0 || getHeight() == 0) {
            post(new app.tasks2.DispatchRunnable(this, 0, sticker));
        } else {
            b(sticker);
        }
        return this;
    }

    /** addSticker, under its shrunk name. */
    public StickerView a(Sticker sticker) {
        return addSticker(sticker);
    }

    public void b(Sticker sticker) {
        float scale = Math.min(getWidth() / 2f / sticker.bitmap.getWidth(), getHeight() / 2f / sticker.bitmap.getHeight());
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.bitmap.getWidth() * scale) / 2f, (getHeight() - sticker.bitmap.getHeight() * scale) / 2f);
        stickers.add(sticker);
        invalidate();
    }

    public void removeAllStickers() {
        stickers.clear();
        invalidate();
    }

    public List<Sticker> getStickers() {
        return new ArrayList<>(stickers);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.drawBitmap(sticker.bitmap, sticker.matrix, null);
        }
    }
}
