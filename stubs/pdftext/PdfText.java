/*
 * Stand-in for iText's Phrase (OpenPDF's inside).
 */
package pdftext;

public class PdfText {
    public final com.lowagie.text.Phrase phrase;

    public PdfText(String text) {
        phrase = new com.lowagie.text.Phrase(text);
    }
}
