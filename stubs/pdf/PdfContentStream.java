/*
 * Stand-in for iText's PdfContentByte (OpenPDF's inside): graphics state.
 */
package pdf;

import com.lowagie.text.pdf.PdfContentByte;

public class PdfContentStream {
    public final PdfContentByte canvas;

    public PdfContentStream(PdfContentByte canvas) {
        this.canvas = canvas;
    }

    public void saveState() {
        canvas.saveState();
    }

    public void restoreState() {
        canvas.restoreState();
    }
}
