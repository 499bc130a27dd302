package com.velrinix.documentscanner.Velrinix_scanner_activity;

/**
 * Makes a QR code from a text, e-mail, phone number, SMS or url.
 */
public class QRGenerateActivityVelrinix extends velrinix_BaseActivity {
}
