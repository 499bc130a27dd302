/*
 * Stand-in for the QR scanner view's ResultHandler.
 */
package scanner;

public interface QrReaderActivityRef {
    void handleResult(barcode.ScanResult result);
}
