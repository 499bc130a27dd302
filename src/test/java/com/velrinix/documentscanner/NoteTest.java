/*
 * Checks the rich-text note editor that a saved page's preview opens. Notes are written with bold,
 * heading, centring and bullet formatting, saved to the repository, and read back when the editor
 * opens again. noteIntent opens the preview on the first page of a seeded two-page document, picks
 * its Note tool and returns the intent the preview started. It pauses the preview as leaving it
 * would. Each test builds editors from such intents and compares their HTML.
 */
package com.velrinix.documentscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.velrinix.documentscanner.Velrinix_scanner_activity.NoteActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedDocumentPreviewActivityVelrinix;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import database.DocumentRepository;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoteTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A fresh two-page Bills document is seeded for each test; the preview below opens its
        // first page.
        TestData.document(app, "Bills", "2026-01-01  10:00 AM", "All Docs", 2);
    }

    /** The page preview's Note tool, as the user opens it. */
    private Intent noteIntent() {
        Intent open = new Intent(app, SavedDocumentPreviewActivityVelrinix.class).putExtra("edit_doc_group_name", "Bills")
                .putExtra("current_doc_name", "Doc_Bills0").putExtra("position", 0);
        ActivityController<SavedDocumentPreviewActivityVelrinix> screen = Robolectric.buildActivity(SavedDocumentPreviewActivityVelrinix.class, open).setup();
        SavedDocumentPreviewActivityVelrinix preview = screen.get();
        // The pager adapter is only set after the pages load, so the tool is not picked before
        // then.
        TestData.waitFor(() -> preview.pagerAdapter != null);
        // Item 5 is the Note tool, as the check on the started activity confirms.
        preview.onItemSelected(5);
        shadowOf(Looper.getMainLooper()).idle();
        Intent note = shadowOf(preview).getNextStartedActivity();
        assertEquals(NoteActivityVelrinix.class.getName(), note.getComponent().getClassName());
        // Pausing mirrors the preview leaving the foreground when the note screen takes over.
        screen.pause();
        return note;
    }

    @Test
    public void boldHeadingNoteIsSavedAndShownAgain() {
        NoteActivityVelrinix note = Robolectric.buildActivity(NoteActivityVelrinix.class, noteIntent()).setup().get();
        note.editor.text.setText("Pay the rent");
        note.binding.boldLayout.performClick();
        note.binding.heading1Layout.performClick();
        // getHtml serializes the editor's styling; the heading appears as an inline font-size of
        // 2.00em.
        String html = note.editor.getHtml();
        assertTrue(html, html.contains("<b>") && html.contains("font-size:2.00em") && html.contains("Pay the rent"));
        note.binding.saveButton.performClick();
        assertTrue(note.isFinishing());
        // Saving stores the editor's HTML unchanged on the group's first entry and finishes the
        // screen.
        assertEquals(html, new DocumentRepository(app).getGroupDocuments("Bills").get(0).note);

        // A new editor opened through a new preview must load the note saved above.
        NoteActivityVelrinix again = Robolectric.buildActivity(NoteActivityVelrinix.class, noteIntent()).setup().get();
        String shown = again.editor.getHtml();
        assertTrue(shown, shown.contains("<b>") && shown.contains("font-size:2.00em") && shown.contains("Pay the rent"));
    }

    @Test
    public void centredLineAndBulletsAreKeptAfterSaveAndReopen() {
        NoteActivityVelrinix note = Robolectric.buildActivity(NoteActivityVelrinix.class, noteIntent()).setup().get();
        note.editor.text.setText("Shopping\nMilk\nEggs");
        // Offsets 0 to 3 lie inside "Shopping", so centring applies to that whole first line.
        note.editor.text.setSelection(0, 3);
        note.binding.justifyCenterLayout.performClick();
        // "Shopping" takes offsets 0 to 7, "Milk" 9 to 12 and "Eggs" 14 to 17. Offsets 10 to 15
        // touch both of the last lines, so both become bullets.
        note.editor.text.setSelection(10, 15);
        note.binding.bulletsLayout.performClick();
        note.binding.saveButton.performClick();

        String shown = Robolectric.buildActivity(NoteActivityVelrinix.class, noteIntent()).setup().get().editor.getHtml();
        // (?s) lets .* cross line breaks; the pattern needs a centred paragraph followed by two
        // list items in order.
        assertTrue(shown, shown.matches("(?s)<p[^>]*text-align:center;[^>]*>Shopping</p>.*<li[^>]*>Milk</li>.*<li[^>]*>Eggs</li>.*"));
    }

    @Test
    public void noteSavedAndReopenedFromTheSamePreviewShowsTheNewText() {
        Intent open = new Intent(app, SavedDocumentPreviewActivityVelrinix.class).putExtra("edit_doc_group_name", "Bills")
                .putExtra("current_doc_name", "Doc_Bills0").putExtra("position", 0);
        ActivityController<SavedDocumentPreviewActivityVelrinix> screen = Robolectric.buildActivity(SavedDocumentPreviewActivityVelrinix.class, open).setup();
        SavedDocumentPreviewActivityVelrinix preview = screen.get();
        TestData.waitFor(() -> preview.pagerAdapter != null);
        // Both passes use the same preview instance, paused while the note is open and resumed
        // after the save, so the second pass checks that it picks up the newly saved note.
        for (String text : new String[]{"Call the bank", "Paid on Monday"}) {
            preview.onItemSelected(5);
            shadowOf(Looper.getMainLooper()).idle();
            screen.pause();
            NoteActivityVelrinix note = Robolectric.buildActivity(NoteActivityVelrinix.class, shadowOf(preview).getNextStartedActivity()).setup().get();
            // The first pass must not see "Call the bank" and the second must, so both sides are
            // false and then both are true.
            assertTrue(text.equals("Paid on Monday") == note.editor.getHtml().contains("Call the bank"));
            note.editor.text.setText(text);
            note.binding.saveButton.performClick();
            screen.resume();
        }
    }

    @Test
    public void undoRemovesTheBoldAndRedoBringsItBack() {
        NoteActivityVelrinix note = Robolectric.buildActivity(NoteActivityVelrinix.class, noteIntent()).setup().get();
        note.editor.text.setText("Pay the rent");
        note.binding.boldLayout.performClick();
        // Undo removes only the bold and keeps the typed text; redo then puts the bold back.
        note.binding.undoLayout.performClick();
        assertFalse(note.editor.getHtml().contains("<b>"));
        assertTrue(note.editor.getHtml().contains("Pay the rent"));
        note.binding.redoLayout.performClick();
        assertTrue(note.editor.getHtml().contains("<b>"));
    }
}
