package com.velrinix.documentscanner.Velrinix_scanner_activity;

import com.google.android.gms.internal.ads.sd;

import barcode.ScanResult;
import scanner.CameraScannerView;
import scanner.QrReaderActivityRef;

/**
 * Reads a QR code with the camera and shows what it holds.
 */
public class QRReaderActivityVelrinix extends velrinix_BaseActivity implements QrReaderActivityRef {
    public sd dialogBinding;
    public String resultText;
    public CameraScannerView scannerView;

    @Override
    public void handleResult(ScanResult result) {
    }
}
