/*
 * Stand-in for iText's Document as a page event sees it (OpenPDF's document inside).
 */
package pdf;

public class PdfContext {
    public final com.lowagie.text.Document document;

    public PdfContext(com.lowagie.text.Document document) {
        this.document = document;
    }
}
