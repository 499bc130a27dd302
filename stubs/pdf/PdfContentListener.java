/*
 * Stand-in for iText's PdfPageEvent under the names the code uses; its default methods hand OpenPDF's page events to them, so a listener can be set on an OpenPDF PdfWriter.
 */
package pdf;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPageEvent;
import com.lowagie.text.pdf.PdfWriter;

import pdftext.PdfFont;

public interface PdfContentListener extends PdfPageEvent {
    void onPageEnd(PdfPage page, PdfContext context);

    void onDocumentOpen(PdfPage page, PdfContext context);

    void onTag(PdfPage page, PdfContext context, PdfFont rect, String text);

    void onParagraphStart(PdfPage page, PdfContext context, float position);

    void onPageStart(PdfPage page, PdfContext context);

    void onDocumentClose(PdfPage page, PdfContext context);

    void onParagraphEnd(PdfPage page, PdfContext context, float position);

    @Override
    default void onEndPage(PdfWriter writer, Document document) {
        onPageEnd(new PdfPage(writer), new PdfContext(document));
    }

    @Override
    default void onOpenDocument(PdfWriter writer, Document document) {
        onDocumentOpen(new PdfPage(writer), new PdfContext(document));
    }

    @Override
    default void onStartPage(PdfWriter writer, Document document) {
        onPageStart(new PdfPage(writer), new PdfContext(document));
    }

    @Override
    default void onCloseDocument(PdfWriter writer, Document document) {
        onDocumentClose(new PdfPage(writer), new PdfContext(document));
    }

    @Override
    default void onParagraph(PdfWriter writer, Document document, float position) {
        onParagraphStart(new PdfPage(writer), new PdfContext(document), position);
    }

    @Override
    default void onParagraphEnd(PdfWriter writer, Document document, float position) {
        onParagraphEnd(new PdfPage(writer), new PdfContext(document), position);
    }

    @Override
    default void onGenericTag(PdfWriter writer, Document document, Rectangle rect, String text) {
        onTag(new PdfPage(writer), new PdfContext(document), new PdfFont(rect), text);
    }

    @Override
    default void onChapter(PdfWriter writer, Document document, float position, Paragraph title) {
    }

    @Override
    default void onChapterEnd(PdfWriter writer, Document document, float position) {
    }

    @Override
    default void onSection(PdfWriter writer, Document document, float position, int depth, Paragraph title) {
    }

    @Override
    default void onSectionEnd(PdfWriter writer, Document document, float position) {
    }
}
