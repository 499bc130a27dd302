/*
 * Robolectric tests, with native graphics, of the crop and filter flow on a fixed 80x120 page.
 * Cropping, filtering and saving makes one document whose stored page is the filtered crop and
 * whose cover follows an edit. The crop screen's save, edit and retake buttons open the matching
 * screens, and a crop-screen filter covers the whole picture. Background work is awaited with
 * TestData.waitFor, and results are read back through DocumentRepository.
 */
package com.velrinix.documentscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.ScannerActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_CropDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_CurrentFilterActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_DocumentEditorActivityVelrinix;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import database.DocumentRepository;
import model.DocumentItem;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropFilterTest {
    private Context app;

    /**
     * AppState is static and outlives a test, so every test starts from the same source page,
     * Group save mode, All Docs category and no pending screen.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Bitmap page = Bitmap.createBitmap(80, 120, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.rgb(200, 60, 40));
        AppState.sourceBitmap = page;
        AppState.saveMode = "Group";
        AppState.selectedCategory = "All Docs";
        AppState.nextScreen = "";
    }

    /**
     * The controller of the latest crop screen, kept so that the next call can pause it.
     */
    private ActivityController<velrinix_CropDocumentActivityVelrinix> last;

    /** A crop screen in front (the one before it paused), its window's corners dragged onto a 40x60 part of the page. */
    private velrinix_CropDocumentActivityVelrinix cropScreen() {
        // Pausing the earlier screen leaves only one crop screen resumed when a test builds
        // several.
        if (last != null) {
            last.pause();
        }
        last = Robolectric.buildActivity(velrinix_CropDocumentActivityVelrinix.class).setup();
        velrinix_CropDocumentActivityVelrinix crop = last.get();
        // Corner 0 goes to 0.125 x 80 = 10 and 1/6 x 120 = 20, and corner 1 to 50 and 80, leaving
        // a 40 by 60 window.
        TestData.dragPicture(crop.imageView, 0, 0, 0.125f, 1 / 6f);
        TestData.dragPicture(crop.imageView, 1, 1, 0.625f, 2 / 3f);
        return crop;
    }

    private static String started(android.app.Activity activity) {
        // Idles the main looper so posted work runs before the next started intent is read; if
        // none was started, next is null and the call throws.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void cropFilterAndSaveMakesOneDocumentWithTheFilteredCrop() {
        velrinix_CropDocumentActivityVelrinix crop = cropScreen();
        crop.findViewById(R.id.nextButton).performClick();
        assertEquals(velrinix_CurrentFilterActivityVelrinix.class.getName(), started(crop));

        velrinix_CurrentFilterActivityVelrinix filter = Robolectric.buildActivity(velrinix_CurrentFilterActivityVelrinix.class).setup().get();
        filter.findViewById(R.id.grayEnhanceID).performClick();
        // The filter runs in the background, so the test waits until its progress dialog closes.
        TestData.waitFor(() -> !filter.progressDialog.isShowing());
        filter.findViewById(R.id.saveButton).performClick();
        // peek leaves the intent in place, so getNextStartedActivity can read it next.
        TestData.waitFor(() -> shadowOf(filter).peekNextStartedActivity() != null);
        Intent saved = shadowOf(filter).getNextStartedActivity();
        assertEquals(SavedDocumentActivityVelrinix.class.getName(), saved.getComponent().getClassName());

        ArrayList<DocumentItem> documents = new DocumentRepository(app).getAllDocuments();
        // The crop and save must make exactly one document with exactly one page.
        assertEquals(1, documents.size());
        assertEquals(documents.get(0).name, saved.getStringExtra("scan_doc_group_name"));
        ArrayList<DocumentItem> pages = new DocumentRepository(app).getGroupDocuments(documents.get(0).name);
        assertEquals(1, pages.size());
        Bitmap stored = BitmapFactory.decodeFile(pages.get(0).imagePath);
        // A 40 by 60 image proves the stored page is the crop and not the 80 by 120 source.
        assertEquals(40, stored.getWidth());
        assertEquals(60, stored.getHeight());
        int pixel = stored.getPixel(20, 30);
        // The source pixel has red 200 and blue 40, 160 apart; after the gray filter the two must
        // lie within 8 of each other.
        assertTrue(Math.abs(Color.red(pixel) - Color.blue(pixel)) < 8);

        SavedDocumentActivityVelrinix savedScreen = Robolectric.buildActivity(SavedDocumentActivityVelrinix.class, saved).setup().get();
        savedScreen.findViewById(R.id.editButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = shadowOf(savedScreen).getNextStartedActivity();
        assertEquals(velrinix_DocumentEditorActivityVelrinix.class.getName(), editor.getComponent().getClassName());
        // The editor receives the name of the page just stored.
        assertEquals(pages.get(0).name, editor.getStringExtra("current_doc_name"));

        // The edited first page of the new document is its cover on the home list too.
        velrinix_DocumentEditorActivityVelrinix edit = Robolectric.buildActivity(velrinix_DocumentEditorActivityVelrinix.class, editor).setup().get();
        edit.findViewById(R.id.saveButton).performClick();
        TestData.waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);
        String page = new DocumentRepository(app).getGroupDocuments(documents.get(0).name).get(0).imagePath;
        assertNotEquals(pages.get(0).imagePath, page);
        // With saveMode Group, set in setUp, the edit also updates the cover.
        assertEquals(page, new DocumentRepository(app).getAllDocuments().get(0).imagePath);
    }

    @Test
    public void cropScreenSavesOpensEditorOrRetakes() {
        velrinix_CropDocumentActivityVelrinix crop = cropScreen();
        // Save on the crop screen stores the crop directly, without passing through the filter
        // screen.
        crop.findViewById(R.id.saveButton).performClick();
        TestData.waitFor(() -> shadowOf(crop).peekNextStartedActivity() != null);
        assertEquals(GroupDocumentActivityVelrinix.class.getName(), started(crop));
        String group = new DocumentRepository(app).getAllDocuments().get(0).name;
        assertEquals(40, BitmapFactory.decodeFile(new DocumentRepository(app).getGroupDocuments(group).get(0).imagePath).getWidth());

        velrinix_CropDocumentActivityVelrinix edit = cropScreen();
        edit.findViewById(R.id.editButton).performClick();
        TestData.waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);
        assertEquals(velrinix_DocumentEditorActivityVelrinix.class.getName(), started(edit));

        velrinix_CropDocumentActivityVelrinix retake = cropScreen();
        retake.findViewById(R.id.retakeButton).performClick();
        assertEquals(ScannerActivityVelrinix.class.getName(), started(retake));
        // Retake also finishes the crop screen rather than leaving it under the scanner.
        assertTrue(retake.isFinishing());
    }

    @Test
    public void cropScreenFiltersTheWholePicture() {
        velrinix_CropDocumentActivityVelrinix crop = cropScreen();
        crop.findViewById(R.id.blackWhiteEnhanceID).performClick();
        TestData.waitFor(() -> !crop.progressDialog.isShowing());
        // (40, 60) lies inside the 80 by 120 original but outside a 40 by 60 crop, so reading it
        // shows the filter covered the whole picture.
        int pixel = crop.filteredBitmap.getPixel(40, 60);
        // Black and white must leave only pure black or pure white.
        assertTrue(pixel == Color.BLACK || pixel == Color.WHITE);
        crop.findViewById(R.id.originalFilterID).performClick();
        // Bitmap does not override equals, so this checks that the original object itself is shown
        // again.
        assertEquals(crop.originalBitmap, crop.filteredBitmap);
    }
}
