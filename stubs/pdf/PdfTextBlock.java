/*
 * Stand-in for iText's ColumnText (OpenPDF's inside): text laid out in a box on a canvas.
 */
package pdf;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.ColumnText;

import pdftext.PdfException;
import pdftext.PdfText;

public class PdfTextBlock {
    public final ColumnText column;
    public float fixedLeading;
    public float multipliedLeading;
    public int alignment;
    private final Phrase phrase = new Phrase();

    public PdfTextBlock(PdfContentStream stream) {
        column = new ColumnText(stream.canvas);
    }

    public void addText(PdfText text) {
        phrase.add(text.phrase);
    }

    public void setBounds(float llx, float lly, float urx, float ury) {
        column.setSimpleColumn(llx, lly, urx, ury);
    }

    public void setRunDirection(int direction) {
        column.setRunDirection(direction);
    }

    public int render(boolean simulate) throws PdfException {
        column.setLeading(fixedLeading, multipliedLeading);
        column.setAlignment(alignment);
        column.addText(phrase);
        try {
            return column.go(simulate);
        } catch (DocumentException e) {
            throw new PdfException(e);
        }
    }
}
