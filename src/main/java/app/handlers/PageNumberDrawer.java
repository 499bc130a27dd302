package app.handlers;

import pdf.PdfContentListener;
import pdf.PdfContentStream;
import pdf.PdfContext;
import pdf.PdfPage;
import pdf.PdfTextBlock;
import pdftext.PdfException;
import pdftext.PdfFont;
import pdftext.PdfRuntimeException;
import pdftext.PdfText;

// Draws the page number into the page's content.
public final class PageNumberDrawer implements PdfContentListener {

    @Override
    public final void onPageEnd(PdfPage pdfPage, PdfContext pdfContext) {
        PdfContentStream r = pdfPage.getContentStream();
        // The page number as plain decimal, e.g. page 3 gives "3".
        String t = String.format("%d", new Object[]{Integer.valueOf(pdfPage.pageInfo.pageNumber)});
        PdfText pdfText = new PdfText(t);
        // The save/restore pair keeps this text's graphics state from carrying into content drawn
        // later on the page.
        r.saveState();
        PdfTextBlock pdfTextBlock = new PdfTextBlock(r);
        pdfTextBlock.addText(pdfText);
        pdfTextBlock.fixedLeading = 2.0f;
        pdfTextBlock.multipliedLeading = 0.0f;
        pdfTextBlock.alignment = 1;
        // The horizontal span runs from −19700 to 20300, which is 40000 units wide with its
        // midpoint at 300.
        pdfTextBlock.setBounds(-19700.0f, 61.0f, 20300.0f, 64.0f);
        pdfTextBlock.alignment = 1;
        pdfTextBlock.setRunDirection(1);
        try {
            if (false) {
                throw (PdfException) null;
            }
            pdfTextBlock.render(false);
        } catch (PdfException e2) {
            throw new PdfRuntimeException(e2);
        }
        r.restoreState();
    }

    /**
     * The remaining callbacks do nothing; numbering happens only at page end.
     */
    @Override
    public final void onDocumentOpen(PdfPage pdfPage, PdfContext pdfContext) {

    }

    @Override
    public final void onTag(PdfPage pdfPage, PdfContext pdfContext, PdfFont pdfFont, String str) {

    }

    @Override
    public final void onParagraphStart(PdfPage pdfPage, PdfContext pdfContext, float f) {

    }

    @Override
    public final void onPageStart(PdfPage pdfPage, PdfContext pdfContext) {

    }

    @Override
    public final void onDocumentClose(PdfPage pdfPage, PdfContext pdfContext) {

    }

    @Override
    public final void onParagraphEnd(PdfPage pdfPage, PdfContext pdfContext, float f) {

    }
}
