/*
 * Drives the saved-document screens end to end under Robolectric with native graphics, so bitmaps
 * are real and can be decoded and checked. Each test starts from one group named "Bills" with
 * three pages, which later assertions address as Doc_Bills0 to Doc_Bills2. A test builds the
 * group, preview or edit screen from an intent, acts on its views or dialogs, and then checks the
 * repository, the shown text or the next intent started. Screen-to-screen steps are followed by
 * reading the intent a screen started and building the target activity from it by hand.
 */
package com.velrinix.documentscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lowagie.text.pdf.PdfReader;
import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedDocumentPreviewActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedEditDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.ScannerActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_CropDocumentActivityVelrinix;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import database.DocumentRepository;
import model.DocumentItem;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentScreensTest {
    /**
     * The application context that every screen, intent and repository in these tests uses.
     */
    private Context app;
    /**
     * A separate handle on the same stored data, so the tests can check what the screens saved
     * rather than what they show.
     */
    private DocumentRepository repository;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The three pages made here are what the "1 / 3", "2 / 3" and size-3 assertions below
        // count on.
        TestData.document(app, "Bills", "2026-01-01  10:00 AM", "All Docs", 3);
        repository = new DocumentRepository(app);
        // AppState fields are static and outlive a single test, so the ones these screens read are
        // reset before each test.
        AppState.selectedCategory = "All Docs";
        AppState.nextScreen = "";
    }

    /**
     * Builds the group screen for "Bills" through create, start and resume, so its grid is filled
     * before the test reads it.
     */
    private GroupDocumentActivityVelrinix groupScreen() {
        Intent open = new Intent(app, GroupDocumentActivityVelrinix.class).putExtra("current_group", "Bills");
        return Robolectric.buildActivity(GroupDocumentActivityVelrinix.class, open).setup().get();
    }

    /**
     * Runs tasks posted to the main looper first, because a click may post the start instead of
     * calling it at once. The get call also removes the intent, so a second call returns the next
     * one.
     */
    private static Intent next(android.app.Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Opens the preview on the page at the given position and blocks until its pager adapter
     * exists. The page views and counter are not ready before that.
     */
    private SavedDocumentPreviewActivityVelrinix preview(int position) {
        Intent open = new Intent(app, SavedDocumentPreviewActivityVelrinix.class).putExtra("edit_doc_group_name", "Bills")
                .putExtra("current_doc_name", "Doc_Bills" + position).putExtra("position", position);
        SavedDocumentPreviewActivityVelrinix preview = Robolectric.buildActivity(SavedDocumentPreviewActivityVelrinix.class, open).setup().get();
        TestData.waitFor(() -> preview.pagerAdapter != null);
        return preview;
    }

    @Test
    public void groupGridOpensPageTwoAsTwoOfThree() {
        GroupDocumentActivityVelrinix group = groupScreen();
        List<View> tiles = TestData.views(group.recyclerView, R.id.pageThumbnail, new ArrayList<>());
        List<View> addTiles = TestData.views(group.recyclerView, R.id.pageAddTile, new ArrayList<>());
        int shownTiles = 0;
        // Each grid cell has a page layer, and only cells holding a page show it, so counting
        // visible layers gives the page count.
        for (View tile : TestData.views(group.recyclerView, R.id.pageLayer, new ArrayList<>())) {
            shownTiles += tile.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(3, shownTiles);
        // Index 3 is the cell after the three pages, where the add tile has to be visible.
        assertEquals(View.VISIBLE, addTiles.get(3).getVisibility());

        // Tapping the second thumbnail must pass position 1, which the preview shows one-based as
        // "2 / 3".
        tiles.get(1).performClick();
        Intent open = next(group);
        assertEquals(SavedDocumentPreviewActivityVelrinix.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));
        SavedDocumentPreviewActivityVelrinix preview = Robolectric.buildActivity(SavedDocumentPreviewActivityVelrinix.class, open).setup().get();
        TestData.waitFor(() -> preview.pagerAdapter != null);
        assertEquals("2 / 3", preview.pageCounter.getText().toString());
    }

    @Test
    public void addTileScansAPageIntoThisDocument() throws Exception {
        GroupDocumentActivityVelrinix group = groupScreen();
        // Taps the add tile in the cell after the last page.
        TestData.views(group.recyclerView, R.id.pageAddTile, new ArrayList<>()).get(3).performClick();
        assertEquals(ScannerActivityVelrinix.class.getName(), next(group).getComponent().getClassName());

        // Skips the camera: a 30-by-30 bitmap put in the shared source slot is what the crop
        // screen picks up when it is built without an intent.
        android.graphics.Bitmap page = android.graphics.Bitmap.createBitmap(30, 30, android.graphics.Bitmap.Config.ARGB_8888);
        AppState.sourceBitmap = page;
        velrinix_CropDocumentActivityVelrinix crop = Robolectric.buildActivity(velrinix_CropDocumentActivityVelrinix.class).setup().get();
        crop.findViewById(R.id.saveButton).performClick();
        TestData.waitFor(() -> shadowOf(crop).peekNextStartedActivity() != null);
        // Four pages under "Bills", while the full list stays at one entry, show that the new page
        // joined this document and did not start a new one.
        assertEquals(4, repository.getGroupDocuments("Bills").size());
        assertEquals(1, repository.getAllDocuments().size());
    }

    @Test
    public void renameOnGroupScreenShowsInHomeList() {
        GroupDocumentActivityVelrinix group = groupScreen();
        // Tapping the title opens the rename dialog, which the latest-dialog lookup then finds.
        group.findViewById(R.id.groupTitle).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_docname)).setText("Receipts");
        dialog.findViewById(R.id.btn_save).performClick();
        assertEquals("Receipts", group.titleText.getText().toString());
        // All three pages must move to the new name, not only the title.
        assertEquals(3, repository.getGroupDocuments("Receipts").size());

        // A fresh home screen reads from storage, so its first entry showing the new name proves
        // the rename was stored.
        MainActivityVelrinix main = Robolectric.buildActivity(MainActivityVelrinix.class).setup().get();
        TestData.waitFor(() -> main.adapter != null);
        assertEquals("Receipts", ((DocumentItem) main.documents.get(0)).name);
    }

    @Test
    public void renameInThePreviewShowsInTheDocumentScreenTitleOnReturn() {
        org.robolectric.android.controller.ActivityController<GroupDocumentActivityVelrinix> group = Robolectric.buildActivity(
                GroupDocumentActivityVelrinix.class, new Intent(app, GroupDocumentActivityVelrinix.class).putExtra("current_group", "Bills")).setup();
        // The group screen is paused while the preview is on top and resumed afterwards. The title
        // check after the resume shows the screen reloads its name when it comes back.
        group.pause();
        SavedDocumentPreviewActivityVelrinix preview = preview(0);
        // Item 3 of the preview's tool list opens the rename dialog.
        preview.onItemSelected(3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_docname)).setText("Receipts");
        dialog.findViewById(R.id.btn_save).performClick();
        group.resume();
        assertEquals("Receipts", group.get().titleText.getText().toString());
    }

    @Test
    public void deletingAPageFromItsSheetLeavesTwo() {
        GroupDocumentActivityVelrinix group = groupScreen();
        TestData.views(group.recyclerView, R.id.pageMore, new ArrayList<>()).get(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rowDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.go_next).performClick();
        // Waits on the screen's static list coming back at three entries, which the test takes as
        // the reload after the delete has run.
        TestData.waitFor(() -> GroupDocumentActivityVelrinix.documents.size() == 3);
        assertEquals(2, repository.getGroupDocuments("Bills").size());
        int shownTiles = 0;
        for (View tile : TestData.views(group.recyclerView, R.id.pageLayer, new ArrayList<>())) {
            shownTiles += tile.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(2, shownTiles);
    }

    @Test
    public void previewFlingTurnsThePageAndTheScrolledDeleteToolDeletesIt() {
        SavedDocumentPreviewActivityVelrinix preview = preview(0);
        // Gives the pager 100 ms to settle so the first counter read is not taken mid-layout.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals("1 / 3", preview.pageCounter.getText().toString());
        View pager = preview.viewPager;
        // A drag from 70% to 50% of the width over 100 is a short leftward fling, and it must
        // still turn to the next page.
        TestData.drag(pager, pager.getWidth() * 0.7f, pager.getHeight() / 2f, pager.getWidth() * 0.5f, pager.getHeight() / 2f, 100);
        assertEquals("2 / 3", preview.pageCounter.getText().toString());

        // The eighth tool starts past the strip's right edge, which the next assertion proves, so
        // it has to be scrolled into view before a tap can reach it.
        View delete = preview.toolsRecycler.getChildAt(7);
        assertTrue(delete.getLeft() >= preview.toolsRecycler.getWidth());
        TestData.scrollTo(preview.toolsRecycler, delete);
        TestData.tap(delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        TestData.waitFor(() -> repository.getGroupDocuments("Bills").size() == 2);
        // The delete removed the page shown, Doc_Bills1, so Doc_Bills2 moves up into second place.
        assertEquals("Doc_Bills2", repository.getGroupDocuments("Bills").get(1).name);
    }

    @Test
    public void previewSharesTheCurrentPageAsOnePagePdf() throws Exception {
        SavedDocumentPreviewActivityVelrinix preview = preview(0);
        // Item 7 opens the share sheet.
        preview.onItemSelected(7);
        ShadowDialog.getLatestDialog().findViewById(R.id.shareaspdf).performClick();
        TestData.waitFor(() -> shadowOf(preview).peekNextStartedActivity() != null);
        // The share goes through a chooser, so the actual send intent is read from its
        // EXTRA_INTENT extra.
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        Uri pdf = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(pdf);
        File file = preview.pdfFile("Bills");
        // The document has three pages, but only the page on screen goes into the PDF.
        assertEquals(1, new PdfReader(file.getPath()).getNumberOfPages());
    }

    @Test
    public void previewRotateTurnsTheStoredImage() {
        SavedDocumentPreviewActivityVelrinix preview = preview(0);
        String path = repository.getGroupDocuments("Bills").get(0).imagePath;
        // Item 4 rotates the page. The file on disk must change, not just the view, so the stored
        // file is decoded again after the turn.
        preview.onItemSelected(4);
        assertEquals(60, BitmapFactory.decodeFile(path).getWidth());
        assertEquals(40, BitmapFactory.decodeFile(path).getHeight());
    }

    @Test
    public void editScreenDeletesTheCurrentPage() {
        Intent open = new Intent(app, SavedEditDocumentActivityVelrinix.class).putExtra("edit_doc_group_name", "Bills")
                .putExtra("current_doc_name", "Doc_Bills0").putExtra("position", 0).putExtra("from", "ScannerActivity");
        SavedEditDocumentActivityVelrinix edit = Robolectric.buildActivity(SavedEditDocumentActivityVelrinix.class, open).setup().get();
        assertEquals("1 / 3", edit.pageCounter.getText().toString());
        edit.findViewById(R.id.deleteButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertEquals("1 / 2", edit.pageCounter.getText().toString());
        assertEquals(2, repository.getGroupDocuments("Bills").size());
        // The shared current bitmap must now be the page that moved into first place. The test
        // tells it apart by its blue channel at (5, 5).
        assertTrue(Color.blue(AppState.currentBitmap.getPixel(5, 5)) > 200);
    }
}
