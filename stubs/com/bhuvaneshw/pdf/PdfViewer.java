/*
 * Stand-in for Bhuvaneshw's PdfViewer (a WebView with pdf.js in the library): shows each page's text, read with OpenPDF. J = the ready listeners, x = ready; load(uri) opens the PDF and tells the PDF listeners.
 */
package com.bhuvaneshw.pdf;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.InputStream;
import java.util.ArrayList;

public class PdfViewer extends ScrollView {
    public final ArrayList<OnReady> J = new ArrayList<>();
    public boolean x;
    public final ArrayList<PdfListener> listeners = new ArrayList<>();
    public final LinearLayout pages;
    public int pageCount;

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
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            PdfReader reader = new PdfReader(in);
            pageCount = reader.getNumberOfPages();
            PdfTextExtractor extractor = new PdfTextExtractor(reader);
            for (int page = 1; page <= pageCount; page++) {
                TextView view = new TextView(getContext());
                view.setPadding(24, 24, 24, 24);
                String text = extractor.getTextFromPage(page);
                view.setText(text.isEmpty() ? "Page " + page : text);
                pages.addView(view);
            }
            reader.close();
            for (PdfListener listener : new ArrayList<>(listeners)) {
                listener.onPageLoadSuccess(0, pageCount);
            }
        } catch (Exception e) {
            for (PdfListener listener : new ArrayList<>(listeners)) {
                listener.onPageLoadFailed(e.getMessage());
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
