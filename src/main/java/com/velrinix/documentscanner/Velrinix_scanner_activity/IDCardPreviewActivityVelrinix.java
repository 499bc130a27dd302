package com.velrinix.documentscanner.Velrinix_scanner_activity;

import com.xiaopo.flying.sticker.StickerView;

/**
 * The two sides of an ID card on one card, with stickers and the editor.
 */
public class IDCardPreviewActivityVelrinix extends velrinix_BaseActivity {
    public static int previewState;
    public StickerView stickerView;
}
