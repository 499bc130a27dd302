/*
 * Turns typed input into a 512×512 QR picture and lets the user save it to the gallery or share
 * it. qrType picks the prefix that content() adds to the trimmed text, and the generate button
 * encodes that text with ZXing into qrBitmap. The save and share branches then write qrBitmap to a
 * fresh PNG file, so they do nothing until a code has been generated.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.velrinix.documentscanner.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.handlers.SpinnerSelectionListener;
import app.handlers.SpinnerTypeAdapter;

/**
 * Makes a QR code from a text, e-mail, phone number, SMS or url.
 */
public class QRGenerateActivityVelrinix extends velrinix_BaseActivity implements View.OnClickListener {
    /**
     * Starts as TEXT_TYPE, and only EMAIL_TYPE, PHONE_TYPE and SMS_TYPE change what content()
     * returns.
     */
    public String qrType = "TEXT_TYPE";
    public EditText inputText;
    public ImageView qrImage;
    public Bitmap qrBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_generate);
        inputText = findViewById(R.id.qrInput);
        qrImage = findViewById(R.id.qrImage);
        Spinner types = findViewById(R.id.qrTypeSpinner);
        types.setAdapter(new SpinnerTypeAdapter(this, new String[]{"Text", "E-mail", "Phone", "SMS", "URL"}));
        types.setOnItemSelectedListener(new SpinnerSelectionListener(0, this));
    }

    /** What the code holds for the chosen type. */
    public String content() {
        String text = inputText.getText().toString().trim();
        switch (qrType) {
            case "EMAIL_TYPE":
                return "mailto:" + text;
            case "PHONE_TYPE":
                return "tel:" + text;
            case "SMS_TYPE":
                return "smsto:" + text;
            default:
                return text;
        }
    }

    private File qrFile() throws IOException {
        // Each call makes a new file named by the current time in milliseconds under the app's own
        // pictures folder, so repeated saves or shares leave separate files.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "QR_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect, and the stream is closed before
            // the file is returned.
            qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backButton) {
            finish();
        } else if (id == R.id.generateButton) {
            // Blank or whitespace-only input shows the field's hint as the toast and stops before
            // any encoding.
            if (inputText.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, inputText.getHint(), Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // The loop below reads x and y from 0 to 511, so it depends on the matrix having
                // the 512 by 512 size requested here.
                BitMatrix matrix = new QRCodeWriter().encode(content(), BarcodeFormat.QR_CODE, 512, 512);
                qrBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
                for (int x = 0; x < 512; x++) {
                    for (int y = 0; y < 512; y++) {
                        qrBitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                    }
                }
                qrImage.setImageBitmap(qrBitmap);
            } catch (WriterException e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (qrBitmap != null) {
            try {
                File file = qrFile();
                if (id == R.id.saveButton) {
                    saveImageToGallery(this, file.getPath());
                    Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
                } else {
                    Intent share = new Intent(Intent.ACTION_SEND).setType("image/png")
                            .putExtra(Intent.EXTRA_STREAM, getFileUri(this, file.getPath())).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share, null));
                }
            } catch (IOException e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
