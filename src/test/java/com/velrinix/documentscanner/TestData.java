package com.velrinix.documentscanner;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import database.DocumentRepository;

/** Documents, pictures and waiting, for the screen tests. */
public final class TestData {
    private TestData() {
    }

    /** A JPEG file of the given size and colour. */
    public static File picture(Context context, String name, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getFilesDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** A document with the given pages (a folder when pages is 0), as the app stores it. */
    public static void document(Context context, String name, String date, String tag, int pages) throws IOException {
        DocumentRepository repository = new DocumentRepository(context);
        repository.createGroup(name);
        String cover = "";
        for (int i = 0; i < pages; i++) {
            File page = picture(context, name.replace(" ", "") + i, 40, 60, i % 2 == 0 ? Color.RED : Color.BLUE);
            repository.addGroupDocument(name, page.getPath(), "Doc_" + name.replace(" ", "") + i);
            cover = cover.isEmpty() ? page.getPath() : cover;
        }
        repository.addDocumentRow(name, date, tag, cover);
        repository.close();
    }

    /** Every view with the id under root, in layout order. */
    public static List<View> views(View root, int id, List<View> found) {
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views(((ViewGroup) root).getChildAt(i), id, found);
            }
        }
        return found;
    }

    /** A finger pressed at one point, moved in steps to another and lifted, over the given time. */
    public static void drag(View view, float fromX, float fromY, float toX, float toY, long millis) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + millis * step / 4, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 4, fromY + (toY - fromY) * step / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + millis, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** A finger's tap on the view where it shows on screen (nothing else takes it there). */
    public static void tap(View target) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        target.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        target.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a horizontal strip leftwards until its item shows whole. */
    public static void scrollTo(View strip, View item) {
        for (int i = 0; i < 10 && item.getRight() - strip.getScrollX() > strip.getWidth(); i++) {
            drag(strip, strip.getWidth() * 0.9f, strip.getHeight() / 2f, strip.getWidth() * 0.1f, strip.getHeight() / 2f, 300);
        }
    }

    /** Drags a point of an image view's picture (as fractions of its size) to another. */
    public static void dragPicture(ImageView view, float fromX, float fromY, float toX, float toY) {
        Matrix matrix = new Matrix(view.getImageMatrix());
        matrix.postTranslate(view.getPaddingLeft(), view.getPaddingTop());
        int width = view.getDrawable().getIntrinsicWidth();
        int height = view.getDrawable().getIntrinsicHeight();
        float[] points = {fromX * width, fromY * height, toX * width, toY * height};
        matrix.mapPoints(points);
        drag(view, points[0], points[1], points[2], points[3], 500);
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
