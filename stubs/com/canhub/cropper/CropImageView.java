/*
 * Stand-in for CanHub's CropImageView: shows a picture with a crop window over it (the whole picture until changed);
 * a finger drags the window's corners and edges, or the whole window from inside. getCroppedImage() cuts the window
 * out, e() = resetCropRect.
 */
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Unlike CanHub's view, which is a FrameLayout holding an image view and a separate overlay, this
 * stub is one ImageView that draws its own window, with no zoom, rotation, flip, fixed aspect
 * ratio or guidelines.
 */
public class CropImageView extends ImageView {
    private Bitmap bitmap;
    private Rect cropRect;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The dragged sides: left, top, right, bottom; all four when the whole window moves. */
    private final boolean[] dragged = new boolean[4];
    private float downX, downY;
    private Rect downRect;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        resetCropRect();
    }

    /** The window covers the whole picture. */
    public void resetCropRect() {
        // The window starts at the full picture in this stub, whereas CanHub insets its initial
        // window by a padding ratio of 0.1 by default.
        cropRect = bitmap == null ? null : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        invalidate();
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null || cropRect == null || cropRect.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
    }

    /** Picture to view coordinates. */
    private Matrix toView() {
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }

    private RectF window() {
        RectF window = new RectF(cropRect);
        toView().mapRect(window);
        return window;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect == null) {
            return;
        }
        RectF window = window();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), window.top, paint);
        canvas.drawRect(0, window.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, window.top, window.left, window.bottom, paint);
        canvas.drawRect(window.right, window.top, getWidth(), window.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        canvas.drawRect(window, paint);
        float corner = 6 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
        for (float x : new float[]{window.left, window.right}) {
            for (float y : new float[]{window.top, window.bottom}) {
                canvas.drawRect(x - corner, y - corner, x + corner, y + corner, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cropRect == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF window = window();
                float reach = 24 * getResources().getDisplayMetrics().density;
                boolean across = y > window.top - reach && y < window.bottom + reach;
                boolean along = x > window.left - reach && x < window.right + reach;
                dragged[0] = across && Math.abs(x - window.left) < reach;
                dragged[2] = across && !dragged[0] && Math.abs(x - window.right) < reach;
                dragged[1] = along && Math.abs(y - window.top) < reach;
                dragged[3] = along && !dragged[1] && Math.abs(y - window.bottom) < reach;
                if (!dragged[0] && !dragged[1] && !dragged[2] && !dragged[3] && window.contains(x, y)) {
                    java.util.Arrays.fill(dragged, true);
                }
                downX = x;
                downY = y;
                downRect = new Rect(cropRect);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float[] scale = new float[9];
                toView().getValues(scale);
                cropRect.set(downRect);
                move(Math.round((x - downX) / scale[Matrix.MSCALE_X]), Math.round((y - downY) / scale[Matrix.MSCALE_Y]));
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /** Moves the dragged sides by dx, dy picture pixels, inside the picture and at least a pixel apart. */
    private void move(int dx, int dy) {
        Rect r = cropRect;
        if (dragged[0] && dragged[2]) {
            dx = Math.max(-r.left, Math.min(dx, bitmap.getWidth() - r.right));
            dy = Math.max(-r.top, Math.min(dy, bitmap.getHeight() - r.bottom));
            r.offset(dx, dy);
            return;
        }
        if (dragged[0]) {
            // Sides may close to one picture pixel apart here; CanHub holds the window to minimum
            // sizes in dp and in result pixels.
            r.left = Math.max(0, Math.min(r.left + dx, r.right - 1));
        }
        if (dragged[2]) {
            r.right = Math.min(bitmap.getWidth(), Math.max(r.right + dx, r.left + 1));
        }
        if (dragged[1]) {
            r.top = Math.max(0, Math.min(r.top + dy, r.bottom - 1));
        }
        if (dragged[3]) {
            r.bottom = Math.min(bitmap.getHeight(), Math.max(r.bottom + dy, r.top + 1));
        }
    }
}
