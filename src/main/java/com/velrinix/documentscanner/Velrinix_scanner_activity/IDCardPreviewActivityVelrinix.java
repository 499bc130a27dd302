/*
 * Puts the captured front and, when there is one, back of an ID card from
 * ScannerActivityVelrinix.capturedImages on one page under a sticker layer. Edit captures the card
 * page into AppState.currentBitmap for the editor. Add-picture opens the ID card gallery. Save
 * writes the capture to a JPEG, records it as a new document and opens it. onActivityResult takes
 * either an edited picture (request 14) or gallery picks, which go to BitmapCallback.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.velrinix.documentscanner.R;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ads.signals.AdSignalUtils;
import app.handlers.BitmapCallback;
import app.handlers.DismissAndFinishListener;
import app.receiver.DispatchReceiver;
import database.DocumentRepository;
import gallery.ImageItem;
import images.BitmapCodec;
import state.AppState;

/**
 * The two sides of an ID card on one card, with stickers and the editor.
 */
public class IDCardPreviewActivityVelrinix extends velrinix_BaseActivity implements View.OnClickListener {
    public StickerView stickerView;
    public View cardPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card_preview);
        routes(new DispatchReceiver(13, this, false), "DocumentEditorActivity_IDCard", "IDCardGalleryActivity");
        stickerView = findViewById(R.id.cardStickers);
        cardPage = findViewById(R.id.idCardPage);
        ImageView back = findViewById(R.id.backImage);
        ((ImageView) findViewById(R.id.frontImage)).setImageBitmap((Bitmap) ScannerActivityVelrinix.capturedImages.get(0));
        if (ScannerActivityVelrinix.capturedImages.size() > 1) {
            back.setImageBitmap((Bitmap) ScannerActivityVelrinix.capturedImages.get(1));
        } else {
            back.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this, R.style.FullScreenDialogStyle);
        dialog.setContentView(R.layout.dialog_discard);
        dialog.findViewById(R.id.discard_yes).setOnClickListener(new DismissAndFinishListener(this, dialog));
        dialog.findViewById(R.id.discard_no).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backButton) {
            onBackPressed();
        } else if (id == R.id.addPictureButton) {
            AppState.nextScreen = "IDCardGalleryActivity";
            AdSignalUtils.sendActivityBroadcast(this);
        } else if (id == R.id.editButton) {
            // currentBitmap is set before the broadcast, so the capture is in place when the
            // editor screen is started.
            AppState.currentBitmap = captureViewCropped(cardPage);
            AppState.nextScreen = "DocumentEditorActivity_IDCard";
            AdSignalUtils.sendActivityBroadcast(this);
        } else if (id == R.id.saveButton) {
            save(captureViewCropped(cardPage));
        }
    }

    /** The card page becomes a new document, which then opens. */
    private void save(Bitmap card) {
        // The file is named with the current millisecond count and stored in the app's external
        // documents directory.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(BitmapCodec.toBytes(card));
        } catch (IOException e) {
            Log.w("IDCardPreview", "Cannot write to " + file, e);
        }
        // The group name is "DocsScanner" followed by an underscore and ten digits for day, month,
        // hour, minute and second.
        String group = "DocsScanner" + AppState.formatNow("_ddMMHHmmss");
        DocumentRepository repository = new DocumentRepository(this);
        // The group is created before its rows. Next comes a document row with the save time, the
        // selected category and the file path. Last comes a page row named "Doc_" plus the
        // millisecond count.
        repository.createGroup(group);
        repository.addDocumentRow(group, AppState.formatNow("yyyy-MM-dd  hh:mm a"), AppState.selectedCategory, file.getPath());
        repository.addGroupDocument(group, file.getPath(), "Doc_" + System.currentTimeMillis());
        startActivity(new Intent(this, GroupDocumentActivityVelrinix.class).putExtra("current_group", group));
        // finish() takes this preview off the back stack, so pressing back on the new document
        // does not return here.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An edit result replaces the front image with the whole edited card, hides the back and
        // clears the stickers. This is because the editor was given a capture of the full card
        // page.
        if (requestCode == 14 && resultCode == RESULT_OK && AppState.editedBitmap != null) {
            ((ImageView) findViewById(R.id.frontImage)).setImageBitmap(AppState.editedBitmap);
            findViewById(R.id.backImage).setVisibility(View.GONE);
            stickerView.removeAllStickers();
        } else if (a.a_2.S(requestCode, resultCode, data)) {
            for (Object item : a.a_2.p(data)) {
                ImageItem image = (ImageItem) item;
                com.bumptech.glide.j_2 builder = com.bumptech.glide.a_2.e(getApplicationContext()).l()
                        .y(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? image.uri : image.path);
                builder.w(new BitmapCallback(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 0 : 1), builder);
            }
        }
    }
}
