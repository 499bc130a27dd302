/*
 * Stand-in for the scrapbook sticker library's holder view: its sticker image views, the current one and their memory budget.
 */
package com.velrinix.documentscanner.scanner_scrapbook;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

import stickers.ImageEditorView;

public class StickerHolderView extends FrameLayout {
    public final ArrayList<ImageEditorView> stickerViews = new ArrayList<>();
    public ImageEditorView stickerView;
    public long memoryBudget = Runtime.getRuntime().maxMemory() / 4;

    public StickerHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
