/*
 * Stand-in for StickerView: draws its stickers over its children; a sticker added is centred and scaled to fit half the view,
 * and a finger on a sticker drags it. b(sticker) = addStickerImmediately.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    private final ArrayList<Sticker> stickers = new ArrayList<>();
    private Sticker dragged;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public StickerView addSticker(Sticker sticker) {
        if (getWidth() == 0 || getHeight() == 0) {
            post(new app.tasks2.DispatchRunnable(this, 0, sticker));
        } else {
            addStickerImmediately(sticker);
        }
        return this;
    }

    public void addStickerImmediately(Sticker sticker) {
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

    /** The topmost sticker under the point, or null. */
    private Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            RectF bounds = new RectF(0, 0, stickers.get(i).bitmap.getWidth(), stickers.get(i).bitmap.getHeight());
            stickers.get(i).matrix.mapRect(bounds);
            if (bounds.contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_DOWN && stickerAt(event.getX(), event.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger drag is handled here, while the library also zooms and rotates a
        // sticker with two fingers and has delete, flip and zoom icons, none of which exist here.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragged = stickerAt(event.getX(), event.getY());
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragged != null) {
            dragged.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return dragged != null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG);
        for (Sticker sticker : stickers) {
            paint.setAlpha(sticker.alpha);
            canvas.drawBitmap(sticker.bitmap, sticker.matrix, paint);
        }
    }
}
