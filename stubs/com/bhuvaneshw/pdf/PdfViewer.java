/*
 * Stand-in for Bhuvaneshw's PdfViewer (a WebView with pdf.js in the library): draws each page as a picture (Apache PDFBox
 * renders it) in a scrolling column and tells its listeners the page in view as the user scrolls. J = the ready
 * listeners, x = ready; load(uri) opens the PDF and tells the PDF listeners.
 */
package com.bhuvaneshw.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;

public class PdfViewer extends ScrollView {
    public final ArrayList<OnReady> J = new ArrayList<>();
    public boolean x;
    public final ArrayList<PdfListener> listeners = new ArrayList<>();
    public final LinearLayout pages;
    public int pageCount;
    private int pageInView;

    public PdfViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages);
        post(() -> {
            x = true;
            for (OnReady listener : new ArrayList<>(J)) {
                listener.onReady(this);
            }
        });
    }

    public void addListener(PdfListener listener) {
        listeners.add(listener);
    }

    public void load(Uri uri) {
        pages.removeAllViews();
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             PDDocument document = Loader.loadPDF(in.readAllBytes())) {
            pageCount = document.getNumberOfPages();
            PDFRenderer renderer = new PDFRenderer(document);
            for (int page = 0; page < pageCount; page++) {
                BufferedImage image = renderer.renderImageWithDPI(page, 96);
                int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
                ImageView view = new ImageView(getContext());
                view.setAdjustViewBounds(true);
                view.setPadding(0, 8, 0, 8);
                view.setImageBitmap(Bitmap.createBitmap(pixels, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888));
                pages.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            pageInView = 0;
            for (PdfListener listener : new ArrayList<>(listeners)) {
                listener.onPageLoadSuccess(0, pageCount);
            }
        } catch (Exception e) {
            for (PdfListener listener : new ArrayList<>(listeners)) {
                listener.onPageLoadFailed(e.getMessage());
            }
        }
    }

    /** The page across the middle of the view, or the last one once scrolled to the end. */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int page = 0;
        while (page < pages.getChildCount() - 1 && (pages.getChildAt(page).getBottom() <= t + getHeight() / 2 || !canScrollVertically(1))) {
            page++;
        }
        if (page != pageInView && page < pageCount) {
            pageInView = page;
            for (PdfListener listener : new ArrayList<>(listeners)) {
                listener.onPageLoadSuccess(page, pageCount);
            }
        }
    }

    public interface OnReady {
        void onReady(PdfViewer viewer);
    }

    public interface PdfListener {
        void onPageLoadSuccess(int pageIndex, int pageCount);

        void onPageLoadFailed(String error);
    }
}
