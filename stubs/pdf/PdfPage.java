/*
 * Stand-in for iText's PdfWriter as a page event sees it (OpenPDF's writer inside): its content stream and page number.
 */
package pdf;

import com.lowagie.text.pdf.PdfWriter;

public class PdfPage {
    public final PdfWriter writer;
    public final PageInfo pageInfo;

    public PdfPage(PdfWriter writer) {
        this.writer = writer;
        this.pageInfo = new PageInfo(writer.getPageNumber());
    }

    public PdfContentStream getContentStream() {
        return new PdfContentStream(writer.getDirectContent());
    }

    public static class PageInfo {
        public final int pageNumber;

        PageInfo(int pageNumber) {
            this.pageNumber = pageNumber;
        }
    }
}
