/*
 * Runs text recognition on AppState.currentBitmap off the main thread, then shows the result, or
 * "No text found", and hides the progress view. The copy button puts the shown text on the
 * clipboard. The back button finishes the screen. Any other clicked view shares the text as plain
 * text.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velrinix.documentscanner.R;

import state.AppState;
import textrecognition.TextRecognizer;

/**
 * The text recognised on the current page's picture, with copy and share.
 */
public class ImageToTextActivityVelrinix extends velrinix_BaseActivity implements View.OnClickListener {
    public TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_to_text);
        textView = findViewById(R.id.recognizedText);
        // The bitmap is read once here, so the background job works on the page set at creation
        // even if AppState changes later.
        Bitmap page = AppState.currentBitmap;
        AsyncTask.execute(() -> {
            String text;
            try {
                text = TextRecognizer.recognize(page, getCacheDir());
            } catch (Exception e) {
                // Any recognition failure counts as an empty result and shows "No text found".
                text = "";
            }
            String found = text;
            runOnUiThread(() -> {
                findViewById(R.id.progressID).setVisibility(View.GONE);
                textView.setText(found.isEmpty() ? "No text found" : found);
            });
        });
    }

    @Override
    public void onClick(View v) {
        // The text is taken from the view at click time, so before recognition finishes, copy and
        // share use whatever the view currently shows.
        String text = textView.getText().toString();
        if (v.getId() == R.id.backButton) {
            finish();
        } else if (v.getId() == R.id.copyButton) {
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
            Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null));
        }
    }
}
