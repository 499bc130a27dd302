/*
 * Stand-in for ScanLibrary's ScanActivity (native OpenCV filters in the library): the gray, black-and-white and magic-colour filters and the page-corner finder, in Java.
 */
package com.scanlibrary;

import android.graphics.Bitmap;

public class ScanActivity extends android.app.Activity {

    private static int luma(int color) {
        return (((color >> 16) & 0xFF) * 299 + ((color >> 8) & 0xFF) * 587 + (color & 0xFF) * 114) / 1000;
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] p = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(p, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return p;
    }

    private static Bitmap bitmap(Bitmap source, int[] p) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        out.setPixels(p, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
        return out;
    }

    /** Otsu's threshold of the gray levels. */
    private static int threshold(int[] p) {
        int[] histogram = new int[256];
        for (int c : p) {
            histogram[luma(c)]++;
        }
        long sum = 0;
        for (int i = 0; i < 256; i++) {
            sum += (long) i * histogram[i];
        }
        long sumBack = 0;
        int back = 0;
        double best = -1;
        int level = 127;
        for (int i = 0; i < 256; i++) {
            back += histogram[i];
            if (back == 0 || back == p.length) {
                continue;
            }
            sumBack += (long) i * histogram[i];
            double meanBack = (double) sumBack / back;
            double meanFore = (double) (sum - sumBack) / (p.length - back);
            double between = (double) back * (p.length - back) * (meanBack - meanFore) * (meanBack - meanFore);
            if (between > best) {
                best = between;
                level = i;
            }
        }
        return level;
    }

    public static Bitmap getGrayBitmap(Bitmap source) {
        int[] p = pixels(source);
        for (int i = 0; i < p.length; i++) {
            int y = luma(p[i]);
            p[i] = 0xFF000000 | (y << 16) | (y << 8) | y;
        }
        return bitmap(source, p);
    }

    public static Bitmap getBWBitmap(Bitmap source) {
        int[] p = pixels(source);
        int level = threshold(p);
        for (int i = 0; i < p.length; i++) {
            p[i] = luma(p[i]) > level ? 0xFFFFFFFF : 0xFF000000;
        }
        return bitmap(source, p);
    }

    /** Stronger contrast: each channel times 1.9, less 80. */
    public static Bitmap getMagicColorBitmap(Bitmap source) {
        int[] p = pixels(source);
        for (int i = 0; i < p.length; i++) {
            int c = p[i];
            int r = Math.max(0, Math.min(255, (int) (((c >> 16) & 0xFF) * 1.9f - 80)));
            int g = Math.max(0, Math.min(255, (int) (((c >> 8) & 0xFF) * 1.9f - 80)));
            int b = Math.max(0, Math.min(255, (int) ((c & 0xFF) * 1.9f - 80)));
            p[i] = 0xFF000000 | (r << 16) | (g << 8) | b;
        }
        return bitmap(source, p);
    }

    /**
     * The corners of the page: the extreme points of the pixels on the page's side of Otsu's
     * threshold (the side the middle of the picture is on). x1..x4 then y1..y4, for top-left,
     * top-right, bottom-left and bottom-right.
     */
    public static float[] getPoints(Bitmap source) {
        // The corners are picked from single pixels on the page's side of one global threshold,
        // not from a contour search as in the library's native code, so any pixel of that
        // brightness, even off the page, can become a corner.
        int w = source.getWidth();
        int h = source.getHeight();
        int[] p = pixels(source);
        int level = threshold(p);
        boolean pageBright = luma(p[(h / 2) * w + w / 2]) > level;
        int[] best = {Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE};
        float[] points = {0, w, 0, w, 0, 0, h, h};
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if ((luma(p[y * w + x]) > level) != pageBright) {
                    continue;
                }
                int[] scores = {x + y, x - y, y - x, x + y};
                for (int k = 0; k < 4; k++) {
                    boolean better = k == 0 ? scores[k] < best[k] : scores[k] > best[k];
                    if (better) {
                        best[k] = scores[k];
                        points[k] = x;
                        points[k + 4] = y;
                    }
                }
            }
        }
        return points;
    }
}
