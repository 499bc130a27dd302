/*
 * Page event handler for a com.lowagie PdfWriter: at the end of each page it writes the page
 * number, centred, in a thin band near the bottom, while every other page event does nothing. The
 * drawing goes to the direct content layer between saveState and restoreState, so its graphics
 * state changes stay local to it.
 */
package app.handlers;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

// Draws the page number into the page's content.
public final class PageNumberDrawer extends PdfPageEventHelper {

    @Override
    public final void onEndPage(PdfWriter writer, Document document) {
        PdfContentByte r = writer.getDirectContent();
        // E.g. page 3 prints as "3".
        String t = String.format("%d", writer.getPageNumber());
        Phrase phrase = new Phrase(t);
        r.saveState();
        ColumnText columnText = new ColumnText(r);
        columnText.addText(phrase);
        columnText.setLeading(2.0f, 0.0f);
        columnText.setAlignment(Element.ALIGN_CENTER);
        // The column runs from x -19700 to 20300, so centred text sits at x 300 and never wraps; y
        // 61 to 64 is a band 3 units tall.
        columnText.setSimpleColumn(-19700.0f, 61.0f, 20300.0f, 64.0f);
        columnText.setAlignment(Element.ALIGN_CENTER);
        columnText.setRunDirection(PdfWriter.RUN_DIRECTION_NO_BIDI);
        try {
            columnText.go(false);
        } catch (DocumentException e2) {
            // onEndPage can't throw the checked DocumentException, so it is rethrown wrapped.
            throw new ExceptionConverter(e2);
        }
        r.restoreState();
    }

    @Override
    public final void onOpenDocument(PdfWriter writer, Document document) {

    }

    @Override
    public final void onGenericTag(PdfWriter writer, Document document, Rectangle rect, String text) {

    }

    @Override
    public final void onParagraph(PdfWriter writer, Document document, float position) {

    }

    @Override
    public final void onStartPage(PdfWriter writer, Document document) {

    }

    @Override
    public final void onCloseDocument(PdfWriter writer, Document document) {

    }

    @Override
    public final void onParagraphEnd(PdfWriter writer, Document document, float position) {

    }
}
