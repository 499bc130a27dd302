/*
 * Stand-in for iText's ExceptionConverter.
 */
package pdftext;

public class PdfRuntimeException extends RuntimeException {
    public PdfRuntimeException(Throwable cause) {
        super(cause);
    }
}
