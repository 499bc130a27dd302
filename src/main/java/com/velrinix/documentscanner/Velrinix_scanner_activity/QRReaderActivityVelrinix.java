package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.os.Bundle;

import com.google.android.gms.internal.ads.sd;
import com.velrinix.documentscanner.R;

import app.handlers.BackPressListener;
import barcode.ScanResult;
import scanner.CameraScannerView;
import scanner.QrReaderActivityRef;

/**
 * Reads a QR code with the camera and shows what it holds (the result dialog is DispatchRunnable 19).
 */
public class QRReaderActivityVelrinix extends velrinix_BaseActivity implements QrReaderActivityRef {
    public sd dialogBinding;
    public String resultText;
    public CameraScannerView scannerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_reader);
        scannerView = findViewById(R.id.qrScanner);
        findViewById(R.id.backButton).setOnClickListener(new BackPressListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(ScanResult result) {
        // The scanner view's result runnable (DispatchRunnable 19) holds this method's work inline.
    }
}
