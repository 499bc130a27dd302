/*
 * Stand-in for ZXing's Result as the QR scanner view hands it on: text and format.
 */
package barcode;

public class ScanResult {
    public final String text;
    public final com.google.zxing.BarcodeFormat format;

    public ScanResult(String text, com.google.zxing.BarcodeFormat format) {
        this.text = text;
        this.format = format;
    }
}
