/*
 * Stand-in for iText's Rectangle of a generic tag (OpenPDF's inside).
 */
package pdftext;

public class PdfFont {
    public final com.lowagie.text.Rectangle rect;

    public PdfFont(com.lowagie.text.Rectangle rect) {
        this.rect = rect;
    }
}
