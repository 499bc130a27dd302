/*
 * Checks the PDFs the document screen produces. It covers a numbered multi-page PDF opened in the
 * viewer, one page exported with a password through its page sheet, and the whole document shared
 * as a password PDF. setUp seeds a three-page Bills document and opens the group screen on it.
 * started waits for the next launched activity, because the launch can come after the click
 * returns. Written files are read back with PdfReader and PdfTextExtractor to check page counts,
 * page text and encryption.
 */
package com.velrinix.documentscanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import com.bhuvaneshw.pdf.PdfViewer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.PDFViewerActivityVelrinix;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfTest {
    private GroupDocumentActivityVelrinix group;

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TestData.document(app, "Bills", "2026-01-01  10:00 AM", "All Docs", 3);
        Intent open = new Intent(app, GroupDocumentActivityVelrinix.class).putExtra("current_group", "Bills");
        group = Robolectric.buildActivity(GroupDocumentActivityVelrinix.class, open).setup().get();
    }

    private Intent started() {
        TestData.waitFor(() -> shadowOf(group).peekNextStartedActivity() != null);
        return shadowOf(group).getNextStartedActivity();
    }

    @Test
    public void documentPdfHasNumberedPagesAndOpensInTheViewer() throws Exception {
        group.findViewById(R.id.groupPdf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent viewerIntent = started();
        assertEquals(PDFViewerActivityVelrinix.class.getName(), viewerIntent.getComponent().getClassName());
        // pdfFile gives the path the screen writes for a document name, so the test reads the same
        // file the viewer was sent.
        PdfReader reader = new PdfReader(group.pdfFile("Bills").getPath());
        assertEquals(3, reader.getNumberOfPages());
        // PdfReader numbers pages from 1, and each page's text must contain its own number; for
        // example, page 2 contains "2".
        for (int page = 1; page <= 3; page++) {
            assertTrue(new PdfTextExtractor(reader).getTextFromPage(page).contains(String.valueOf(page)));
        }

        PDFViewerActivityVelrinix viewer = Robolectric.buildActivity(PDFViewerActivityVelrinix.class, viewerIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The label shows the current page over the total.
        assertEquals("1 / 3", ((TextView) viewer.findViewById(R.id.pdfPageLabel)).getText().toString());
        // Each page shows as its picture: the first page's is red, the second's blue.
        PdfViewer pdfViewer = viewer.findViewById(R.id.pdfViewer);
        for (int page = 0; page < 2; page++) {
            Bitmap shown = ((BitmapDrawable) ((ImageView) pdfViewer.pages.getChildAt(page)).getDrawable()).getBitmap();
            // The centre pixel of each page's picture is sampled.
            int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            // Page 0 needs red above 200 and blue below 60; page 1 needs the reverse.
            assertTrue(page == 0 ? Color.red(pixel) > 200 && Color.blue(pixel) < 60 : Color.blue(pixel) > 200 && Color.red(pixel) < 60);
        }
        // Idling lets layout and page rendering settle before scrolling.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Drags upward from 90% to 10% of the viewer's height, at most 20 times, stopping once it
        // can scroll no further down. Each second of idling lets the scroll and the label update.
        for (int i = 0; i < 20 && pdfViewer.canScrollVertically(1); i++) {
            TestData.drag(pdfViewer, 100, pdfViewer.getHeight() * 0.9f, 100, pdfViewer.getHeight() * 0.1f, 400);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        assertEquals("3 / 3", ((TextView) viewer.findViewById(R.id.pdfPageLabel)).getText().toString());
        View label = viewer.findViewById(R.id.pdfPageLabel);
        // A tap toggles the label: the first hides it, the second shows it, and it hides itself
        // again within three seconds.
        viewer.findViewById(R.id.pdfViewer).performClick();
        assertEquals(View.GONE, label.getVisibility());
        viewer.findViewById(R.id.pdfViewer).performClick();
        assertEquals(View.VISIBLE, label.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(View.GONE, label.getVisibility());
        viewer.findViewById(R.id.pdfShare).performClick();
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing sends the same file the viewer was opened with, given by the pdf_path extra
        // parsed as a Uri.
        assertEquals(Uri.parse(viewerIntent.getStringExtra("pdf_path")), send.getParcelableExtra(Intent.EXTRA_STREAM));
        viewer.findViewById(R.id.pdfBack).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void pageSheetSavesAPasswordPdfThatOpensOnlyWithItsPassword() throws Exception {
        // The sheet's row labelled for sharing opens the share choices.
        TestData.views(group.recyclerView, R.id.pageMore, new java.util.ArrayList<>()).get(0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // This row's id is rowEmail, but its label is share_options, and pressing it opens a
        // dialog that offers a PDF share.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.share_options), ((TextView) sheet.findViewById(R.id.pageEmailLabel)).getText().toString());
        sheet.findViewById(R.id.rowEmail).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.shareaspdf) != null);
        // The sheet is opened again because the share dialog has replaced it.
        TestData.views(group.recyclerView, R.id.pageMore, new java.util.ArrayList<>()).get(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rowExport).performClick();
        // On a page's sheet, save_button asks for a name first and a password second.
        ShadowDialog.getLatestDialog().findViewById(R.id.save_button).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.edt_docname)).setText("Locked");
        name.findViewById(R.id.btn_save).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.edt_password)).setText("secret");
        ((EditText) password.findViewById(R.id.edt_confirm_password)).setText("secret");
        password.findViewById(R.id.btn_save).performClick();
        File pdf = group.pdfFile("Locked");
        TestData.waitFor(() -> "Save Successfully".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // Without the password, reading fails with BadPasswordException; with it, the single
        // exported page is present.
        assertThrows(BadPasswordException.class, () -> new PdfReader(pdf.getPath()));
        assertEquals(1, new PdfReader(pdf.getPath(), "secret".getBytes()).getNumberOfPages());
    }

    @Test
    public void passwordPdfIsSharedAndOpensOnlyWithItsPassword() throws Exception {
        group.findViewById(R.id.groupShare).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.shareastext).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.edt_password)).setText("secret");
        ((EditText) password.findViewById(R.id.edt_confirm_password)).setText("other");
        // The confirmation, shorter than the password, is shown and hidden by its eyes.
        password.findViewById(R.id.iconshowConfirm).performClick();
        assertTrue(password.findViewById(R.id.iconhideConfirm).isShown());
        password.findViewById(R.id.iconhideConfirm).performClick();
        password.findViewById(R.id.btn_save).performClick();
        // Mismatched entries keep the dialog open and send nothing.
        assertTrue(password.isShowing());
        ((EditText) password.findViewById(R.id.edt_confirm_password)).setText("secret");
        password.findViewById(R.id.btn_save).performClick();
        // Once the entries match, the PDF is shared; EXTRA_EMAIL holds one empty string.
        Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        assertArrayEquals(new String[]{""}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // The shared file is written under the document's name and holds all three seeded pages.
        File pdf = group.pdfFile("Bills");
        assertThrows(BadPasswordException.class, () -> new PdfReader(pdf.getPath()));
        assertEquals(3, new PdfReader(pdf.getPath(), "secret".getBytes()).getNumberOfPages());
    }
}
