/*
 * Drives the page editor and the ID-card preview under Robolectric with native graphics, and
 * checks the pixels that end up in the stored page image. Most tests open the editor the way a
 * user does: they store a one-page "Bills" document, open its saved-page screen, tap edit, and
 * build the editor from the intent that tap started. Tools are chosen by their position in the
 * editor's tool strip. Gestures go through TestData drag, scroll and tap helpers, so the editor
 * must be visible and laid out for view sizes and positions to mean anything. Results are checked
 * by decoding the saved file and counting pixels by colour and by area.
 */
package com.velrinix.documentscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.IDCardPreviewActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedEditDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.ScannerActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_DocumentEditorActivityVelrinix;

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
import gallery.ImageItem;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppState.nextScreen = "";
    }

    /**
     * Picks a tool by its child index in the strip. The tests rely on this order: 0 filter, 1
     * adjust, 2 brush, 3 picture sticker, 5 text, 6 overlay, 7 colour tint.
     */
    private static void tool(velrinix_DocumentEditorActivityVelrinix editor, int index) {
        ((ViewGroup) editor.toolsLayout).getChildAt(index).performClick();
    }

    /**
     * A horizontal stroke from x 10 to x 200 at the given height.
     */
    private static void stroke(View view, float y) {
        TestData.drag(view, 10, y, 200, y, 50);
    }

    /** The editor on the first page of a one-page document, opened from the saved-page screen. */
    private velrinix_DocumentEditorActivityVelrinix openEditor() throws Exception {
        TestData.document(app, "Bills", "2026-01-01  10:00 AM", "All Docs", 1);
        Intent saved = new Intent(app, SavedDocumentActivityVelrinix.class).putExtra("scan_doc_group_name", "Bills")
                .putExtra("current_doc_name", "Doc_Bills0");
        SavedDocumentActivityVelrinix page = Robolectric.buildActivity(SavedDocumentActivityVelrinix.class, saved).setup().get();
        page.findViewById(R.id.editButton).performClick();
        // The edit tap may post the start, so the looper is idled before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(page).getNextStartedActivity();
        // visible() attaches and lays out the window. Without it, views have zero size, and the
        // drags and edge checks in these tests have nothing to work on.
        return Robolectric.buildActivity(velrinix_DocumentEditorActivityVelrinix.class, open).setup().visible().get();
    }

    @Test
    public void editedPageIsSavedWithFilterBrushTextAndSticker() throws Exception {
        velrinix_DocumentEditorActivityVelrinix editor = openEditor();
        DocumentRepository repository = new DocumentRepository(app);
        String before = repository.getGroupDocuments("Bills").get(0).imagePath;

        tool(editor, 0);
        // The second filter must turn the page gray, meaning equal red, green and blue at a sample
        // pixel.
        editor.filterRecycler.getChildAt(1).performClick();
        Bitmap filtered = ((android.graphics.drawable.BitmapDrawable) editor.photoEditorView.getSource().getDrawable()).getBitmap();
        int pixel = filtered.getPixel(20, 30);
        assertTrue(Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel));
        // Each panel is closed before the next tool opens, as the editor would expect from a user.
        editor.closePanel(null);

        tool(editor, 2);
        stroke(editor.photoEditorView.getBrushView(), 40);
        editor.closePanel(null);

        tool(editor, 5);
        Dialog text = ShadowDialog.getLatestDialog();
        ((EditText) text.findViewById(R.id.edt_docname)).setText("PAID");
        text.findViewById(R.id.fontItem).performClick();
        assertTrue(editor.selectedTypeface != null);
        text.findViewById(R.id.btn_save).performClick();

        tool(editor, 3);
        // The sticker tool hands off to the image picker. The test answers in its place with one
        // picked picture through receiveResult.
        Intent picker = shadowOf(editor).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        File stamp = TestData.picture(app, "stamp", 20, 20, Color.GREEN);
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(new ImageItem(1, "stamp.jpg", Uri.fromFile(stamp), stamp.getPath(), 1, "Pictures"));
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePickerActivity.EXTRA_IMAGES, picked));
        shadowOf(Looper.getMainLooper()).idle();
        // Two stickers are expected: the text from the dialog and the picked picture.
        assertEquals(2, editor.stickerView.getStickers().size());
        // Both stickers start in the middle; the picture, on top, is dragged off the text to the bottom.
        View stickers = editor.stickerView;
        TestData.drag(stickers, stickers.getWidth() / 2f, stickers.getHeight() / 2f, stickers.getWidth() / 2f, stickers.getHeight() * 0.85f, 300);

        editor.findViewById(R.id.saveButton).performClick();
        TestData.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(SavedEditDocumentActivityVelrinix.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        String after = repository.getGroupDocuments("Bills").get(0).imagePath;
        // Saving writes a new file and does not overwrite the old path.
        assertNotEquals(before, after);
        Bitmap stored = BitmapFactory.decodeFile(after);
        int gray = 0;
        int red = 0;
        int textRed = 0;
        int lowGreen = 0;
        // Samples every second pixel in both directions. Each counter stands for one layer that
        // must survive the save: gray for the filtered page, red for strong red anywhere, textRed
        // for red in the 35% to 55% height band where the centered text sits, and lowGreen for
        // green below 85% of the height where the picture was dragged.
        for (int x = 0; x < stored.getWidth(); x += 2) {
            for (int y = 0; y < stored.getHeight(); y += 2) {
                int color = stored.getPixel(x, y);
                int r = Color.red(color);
                int g = Color.green(color);
                int b = Color.blue(color);
                gray += Math.abs(r - g) < 10 && Math.abs(g - b) < 10 && r > 40 && r < 200 ? 1 : 0;
                boolean isRed = r > 200 && g < 80 && b < 80;
                red += isRed ? 1 : 0;
                textRed += isRed && y > stored.getHeight() * 0.35 && y < stored.getHeight() * 0.55 ? 1 : 0;
                lowGreen += g > 200 && r < 80 && b < 80 && y > stored.getHeight() * 0.85 ? 1 : 0;
            }
        }
        // The message carries all four counts, so a failure shows which layer went missing.
        assertTrue("gray " + gray + " red " + red + " text " + textRed + " green " + lowGreen, gray > 0 && red > 0 && textRed > 0 && lowGreen > 0);
    }

    @Test
    public void strokeDrawnWithAPanelOpenAndTheAdjustedPageAreSavedAsShown() throws Exception {
        velrinix_DocumentEditorActivityVelrinix editor = openEditor();
        tool(editor, 1);
        ((SeekBar) editor.findViewById(R.id.brightnessSeekBar)).setProgress(150);
        ((SeekBar) editor.findViewById(R.id.contrastSeekBar)).setProgress(50);
        editor.closePanel(null);
        tool(editor, 2);
        // Moves the clock 100 ms after the brush panel opens, before the brush view's height is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View brush = editor.photoEditorView.getBrushView();
        // The stroke is drawn at 35% of the brush view height while the brush panel is still open.
        stroke(brush, brush.getHeight() * 0.35f);
        editor.closePanel(null);
        editor.findViewById(R.id.saveButton).performClick();
        TestData.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);

        Bitmap stored = BitmapFactory.decodeFile(new DocumentRepository(app).getGroupDocuments("Bills").get(0).imagePath);
        // The red page at contrast 0.5 is (191, 64, 64); half-white brightness lifts it to (223, 159, 159).
        int page = stored.getPixel(stored.getWidth() / 2, stored.getHeight() / 2);
        assertEquals(223, Color.red(page), 8);
        assertEquals(159, Color.green(page), 8);
        int top = -1;
        int bottom = -1;
        // Scans column 100 for the stroke's strong red with green under 60. The adjusted page,
        // with green 159, never matches, so top and bottom mark only the stroke.
        for (int y = 0; y < stored.getHeight(); y++) {
            int color = stored.getPixel(100, y);
            if (Color.red(color) > 200 && Color.green(color) < 60) {
                top = top < 0 ? y : top;
                bottom = y;
            }
        }
        // The middle of the stroke must land within 2% of 35% of the saved height. This shows that
        // view coordinates map onto the saved image even with a panel open.
        assertEquals(0.35, (top + bottom) / 2.0 / stored.getHeight(), 0.02);
    }

    @Test
    public void textTakesAssetAndResourceFontsAndTheStripDeletesOnlyStoredPictures() throws Exception {
        // A stored picture is created before the editor opens, so the stamp strip has exactly one
        // entry to show.
        File qr = new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "QR_1.png");
        android.graphics.Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(qr));
        velrinix_DocumentEditorActivityVelrinix editor = openEditor();
        // Three passes add three text stickers: -1 keeps the default font, 0 picks the asset font,
        // and 1 picks a resource font.
        for (int font = -1; font < 2; font++) {
            tool(editor, 5);
            Dialog text = ShadowDialog.getLatestDialog();
            EditText input = text.findViewById(R.id.edt_docname);
            // The text dialog must show the hint string from resources each time it opens.
            assertEquals(app.getString(R.string.text_hint), input.getHint().toString());
            input.setText("Agfi");
            List<View> rows = TestData.views(text.getWindow().getDecorView(), R.id.fontLabel, new ArrayList<>());
            // The asset font's row, then the resource fonts' rows: serif is the second of those.
            if (font == 0) {
                ((View) rows.get(0).getParent()).performClick();
            } else if (font == 1) {
                rows.get(2).performClick();
            }
            text.findViewById(R.id.btn_save).performClick();
        }
        List<com.xiaopo.flying.sticker.Sticker> texts = editor.stickerView.getStickers();
        // The three renders of the same text must all differ in pairs, which shows each font
        // choice took effect.
        assertFalse(texts.get(0).bitmap.sameAs(texts.get(1).bitmap) || texts.get(0).bitmap.sameAs(texts.get(2).bitmap)
                || texts.get(1).bitmap.sameAs(texts.get(2).bitmap));

        editor.findViewById(R.id.stampButton).performClick();
        View picture = editor.findViewById(R.id.pagesRecycler);
        // The strip lists only the one stored picture made above.
        assertEquals(1, ((ViewGroup) picture).getChildCount());
        picture.findViewById(R.id.stampImage).performClick();
        ((SeekBar) editor.findViewById(R.id.alphaSeekBar)).setProgress(100);
        assertEquals(100, editor.stickerView.getStickers().get(3).alpha);
        picture.findViewById(R.id.stampDelete).performClick();
        // Deleting from the strip removes the picture file and leaves the strip empty.
        assertFalse(qr.exists());
        assertEquals(View.VISIBLE, editor.emptyView.getVisibility());
        // The page image itself must still exist after the strip delete.
        assertTrue(new File(new DocumentRepository(app).getGroupDocuments("Bills").get(0).imagePath).exists());
    }

    @Test
    public void lastToolAndLastOverlayAreReachedByScrolling() throws Exception {
        velrinix_DocumentEditorActivityVelrinix editor = openEditor();
        ViewGroup tools = (ViewGroup) editor.toolsLayout;
        View tint = tools.getChildAt(7);
        // The eighth tool begins past the strip's right edge, so it is scrolled into view before
        // the tap.
        assertTrue(tint.getLeft() >= tools.getWidth());
        TestData.scrollTo(tools, tint);
        TestData.tap(tint);
        assertEquals(View.VISIBLE, editor.colorPanel.getVisibility());
        TestData.scrollTo(editor.colorRecycler, editor.colorRecycler.getChildAt(4));
        TestData.tap(editor.colorRecycler.getChildAt(4));
        // The tint applied must be the shared filter at index 4, the same one the fifth colour
        // item stands for.
        assertEquals(AppState.colorFilters[4], editor.photoEditorView.getSource().getColorFilter());
        editor.closePanel(null);

        TestData.tap(tools.getChildAt(6));
        // The eleventh overlay also starts off-screen and has to be scrolled to.
        View last = editor.overlayRecycler.getChildAt(10);
        assertTrue(last.getLeft() >= editor.overlayRecycler.getWidth());
        TestData.scrollTo(editor.overlayRecycler, last);
        TestData.tap(last);
        // Choosing an overlay shows the overlay image with a drawable set.
        assertEquals(View.VISIBLE, editor.overlayImageView.getVisibility());
        assertNotNull(editor.overlayImageView.getDrawable());
    }

    @Test
    public void idCardSidesShareOnePageThatIsSavedAsADocument() {
        // Two 60-by-40 sides in solid red and solid blue make each side easy to find in the saved
        // image.
        Bitmap front = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        front.eraseColor(Color.RED);
        Bitmap back = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        back.eraseColor(Color.BLUE);
        // capturedImages is static, so it is cleared first and then filled with the front and back
        // in that order.
        ScannerActivityVelrinix.capturedImages.clear();
        ScannerActivityVelrinix.capturedImages.add(front);
        ScannerActivityVelrinix.capturedImages.add(back);
        // The ID Card category decides which category the saved document is filed under.
        AppState.selectedCategory = "ID Card";
        IDCardPreviewActivityVelrinix preview = Robolectric.buildActivity(IDCardPreviewActivityVelrinix.class).setup().visible().get();
        preview.findViewById(R.id.saveButton).performClick();
        Intent group = shadowOf(preview).getNextStartedActivity();
        assertEquals(GroupDocumentActivityVelrinix.class.getName(), group.getComponent().getClassName());
        DocumentRepository repository = new DocumentRepository(app);
        assertEquals(1, repository.getDocumentsByCategory("ID Card").size());
        // The group name comes from the intent the save started, because the test does not know it
        // in advance.
        Bitmap card = BitmapFactory.decodeFile(repository.getGroupDocuments(group.getStringExtra("current_group")).get(0).imagePath);
        boolean red = false;
        boolean blue = false;
        // Samples the middle column every 4 rows. Finding both colours in one column means the two
        // sides sit one above the other on a single page.
        for (int y = 0; y < card.getHeight(); y += 4) {
            int pixel = card.getPixel(card.getWidth() / 2, y);
            red |= Color.red(pixel) > 200 && Color.blue(pixel) < 60;
            blue |= Color.blue(pixel) > 200 && Color.red(pixel) < 60;
        }
        assertTrue(red && blue);
    }
}
