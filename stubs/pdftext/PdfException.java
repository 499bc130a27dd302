/*
 * Stand-in for iText's DocumentException.
 */
package pdftext;

public class PdfException extends Exception {
    public PdfException(Throwable cause) {
        super(cause);
    }
}
