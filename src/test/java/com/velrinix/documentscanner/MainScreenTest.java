/*
 * Drives the home screen through Robolectric with three seeded documents and checks sorting, grid
 * view, category filtering, the drawer, folders, the per-row action sheet, rating and exit. setUp
 * seeds the documents, resets the static AppState selection, builds the activity and waits until
 * its adapter is set, because setup() returns before the list is filled. The helpers chain UI
 * steps together. reload clears both load signals so that a wait can only end after the next load.
 * sheet opens one row's bottom sheet. click presses a view and returns the latest dialog. Each
 * test starts from the same seeded data.
 */
package com.velrinix.documentscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Switch;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lowagie.text.pdf.PdfReader;
import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.PremiumActivity;
import com.velrinix.documentscanner.Velrinix_scanner_activity.MyPrivacyPolicyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import database.DocumentRepository;
import model.DocumentItem;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    private Context app;
    private MainActivityVelrinix main;
    /**
     * The controller is kept so the night-mode test can reach the recreated activity through
     * home.get(), while main still points at the first instance.
     */
    private org.robolectric.android.controller.ActivityController<MainActivityVelrinix> home;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each document gets a name, a date string, a category and a page count. Dates one month
        // apart give the newest-first order Work, Atlas, Bills, while names sort as Atlas, Bills,
        // Work. Bills has two pages, which the share and export checks count on.
        TestData.document(app, "Bills", "2026-01-01  10:00 AM", "All Docs", 2);
        TestData.document(app, "Atlas", "2026-02-01  10:00 AM", "All Docs", 1);
        TestData.document(app, "Work", "2026-03-01  10:00 AM", "All Docs", 0);
        // AppState fields are static and outlive a single test, so they are reset before the
        // activity reads them.
        AppState.selectedCategory = "All Docs";
        AppState.nextScreen = "";
        home = Robolectric.buildActivity(MainActivityVelrinix.class).setup();
        main = home.get();
        TestData.waitFor(() -> main.adapter != null);
    }

    /** Runs an action that reloads the list, and waits for the list or its empty message. */
    private void reload(Runnable action) {
        // Without clearing both signals first, the adapter from the previous load would satisfy
        // the wait at once, and assertions would read the old list.
        main.adapter = null;
        main.emptyView.setVisibility(View.GONE);
        action.run();
        // A load ends either with a new adapter or with the empty message showing. An example is
        // the Business category, which has no documents here.
        TestData.waitFor(() -> main.adapter != null || main.emptyView.getVisibility() == View.VISIBLE);
    }

    /**
     * Joins the names in list order with single spaces, so one string comparison checks the whole
     * order. trim drops the trailing space, and an empty list gives "".
     */
    private String names() {
        StringBuilder out = new StringBuilder();
        for (Object item : main.documents) {
            out.append(((DocumentItem) item).name).append(' ');
        }
        return out.toString().trim();
    }

    /** The sheet of a row, opened from its more icon. */
    private View sheet(String name) {
        // Linear search by name; a name that is absent runs past the end and get throws.
        int index = 0;
        while (!((DocumentItem) main.documents.get(index)).name.equals(name)) {
            index++;
        }
        // Assumes the recycler's child at the same index is that row, which holds while the list
        // is not scrolled.
        View row = main.recyclerView.getChildAt(index);
        row.findViewById(R.id.docMore).performClick();
        // getRootView from the sheet's title gives the whole sheet tree, so callers can find any
        // of its rows.
        return ShadowDialog.getLatestDialog().findViewById(R.id.sheetTitle).getRootView();
    }

    /**
     * Returns the latest dialog, which is the one the click opened only if the click opened one;
     * otherwise it is an earlier dialog.
     */
    private Dialog click(View root, int id) {
        root.findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Newest first, then by name both ways, in a grid; an empty category says so; a row opens its document. */
    @Test
    public void documentListSortsViewsAndOpens() {
        // Newest first: Work is dated March, Atlas February, Bills January.
        assertEquals("Work Atlas Bills", names());
        main.findViewById(R.id.sortButton).performClick();
        // Item 2 of the sort dialog gives ascending names, as the next assertion shows.
        reload(() -> shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2));
        assertEquals("Atlas Bills Work", names());
        // The preference is written directly and refresh is called, showing that the list reads
        // sortBy again on each reload; alternateNameSort gives descending names.
        main.preferences.edit().putString("sortBy", AppState.alternateNameSort).commit();
        reload(main::refresh);
        assertEquals("Work Bills Atlas", names());

        // The view toggle also triggers a load, so it goes through reload like the other actions.
        reload(() -> main.findViewById(R.id.viewToggle).performClick());
        assertTrue(main.layoutManager instanceof GridLayoutManager);

        // Every seeded document is in All Docs, so Business ends its load on the empty message
        // rather than an adapter.
        reload(() -> main.findViewById(R.id.categoryBusiness).performClick());
        assertEquals(app.getString(R.string.business_empty), main.emptyMessage.getText().toString());
        // The list returns to All Docs so that the row lookup below finds a document row.
        reload(() -> main.findViewById(R.id.categoryAll).performClick());

        // findViewById returns the first matching container, the top row, which is why the
        // expected extra is documents.get(0).
        main.recyclerView.findViewById(R.id.docRowContainer).performClick();
        // Posted click work runs only when the main looper idles, so the started activity is read
        // after it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(GroupDocumentActivityVelrinix.class.getName(), open.getComponent().getClassName());
        assertEquals(((DocumentItem) main.documents.get(0)).name, open.getStringExtra("current_group"));
    }

    /** The drawer opens premium, and its night-mode switch stores the preference MyApp reads. */
    @Test
    public void drawerOpensPremiumAndSwitchesNightMode() {
        main.findViewById(R.id.menuButton).performClick();
        assertTrue(main.drawer.isOpen());
        ListView menu = main.findViewById(R.id.drawerList);
        // getView builds a row straight from the drawer's adapter. Positions 1, 4 and 7 are the
        // premium, privacy and night-mode rows, as the checks on each show.
        View premium = menu.getAdapter().getView(1, null, menu);
        premium.performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        menu.getAdapter().getView(4, null, menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(MyPrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        // Building the privacy screen from the captured intent checks that it starts with the
        // extras the drawer gave it.
        Robolectric.buildActivity(MyPrivacyPolicyActivity.class, privacy).setup();

        View night = menu.getAdapter().getView(7, null, menu);
        ((Switch) night.findViewById(R.id.compat_switch)).setChecked(true);
        // The -1 default makes a missing key fail the comparison instead of passing by chance.
        assertEquals(AppState.nightModeOn, app.getSharedPreferences(AppState.prefsName, 0).getInt(AppState.nightModeKey, -1));
        assertEquals(2, j.n_2.defaultNightMode);

        // The open home screen is made again in the dark theme, and so are the next screens; off makes them light.
        shadowOf(Looper.getMainLooper()).idle();
        // Idling lets the recreation run; from here on the controller holds a new instance and
        // main is stale.
        assertNotSame(main, home.get());
        assertEquals(0xFF121212, background(home.get()));
        assertEquals(0xFF121212, background(Robolectric.buildActivity(GroupDocumentActivityVelrinix.class,
                new Intent(app, GroupDocumentActivityVelrinix.class).putExtra("current_group", "Bills")).setup().get()));
        // The drawer list must be looked up again on the new instance, since the old views belong
        // to the discarded one.
        menu = home.get().findViewById(R.id.drawerList);
        ((Switch) menu.getAdapter().getView(7, null, menu).findViewById(R.id.compat_switch)).setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFFFFFFFF, background(home.get()));
    }

    /**
     * Walks down first children from the content view until one has a background, then reads its
     * colour. Each view on the path must be a ViewGroup and the found background a ColorDrawable,
     * or a cast fails.
     */
    private static int background(android.app.Activity screen) {
        View root = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        while (root.getBackground() == null) {
            root = ((ViewGroup) root).getChildAt(0);
        }
        return ((android.graphics.drawable.ColorDrawable) root.getBackground()).getColor();
    }

    /** A new folder is made, and a document moved into it leaves its pages there. */
    @Test
    public void foldersAreMadeAndTakeDocuments() {
        // The create button is in the activity window, so its decor view serves as the root for
        // click.
        Dialog create = click(main.getWindow().getDecorView(), R.id.createFolderButton);
        ((EditText) create.findViewById(R.id.folder_name)).setText("Receipts");
        // Creating the folder reloads the list, and the folder then appears among the names.
        reload(() -> create.findViewById(R.id.folder_create).performClick());
        DocumentRepository repository = new DocumentRepository(app);
        assertTrue(names().contains("Receipts"));

        // Move is reached from a button inside the details dialog, not from the sheet itself.
        Dialog details = click(sheet("Atlas"), R.id.rowDetails);
        Dialog move = click(details.findViewById(R.id.detail_move).getRootView(), R.id.detail_move);
        RadioGroup folders = move.findViewById(R.id.folder_group);
        // The move dialog lists one radio button per folder; only the one titled Receipts is
        // checked, and if none matched, nothing would be selected.
        for (int i = 0; i < folders.getChildCount(); i++) {
            RadioButton folder = (RadioButton) folders.getChildAt(i);
            if (folder.getText().toString().equals("Receipts")) {
                folder.setChecked(true);
            }
        }
        reload(() -> move.findViewById(R.id.move_button).performClick());
        // Atlas was seeded with one page, so the folder holds exactly one entry after the move.
        assertEquals(1, repository.getGroupDocuments("Receipts").size());
        assertFalse(names().contains("Atlas"));
    }

    /** The sheet renames, shares the pages, saves a password PDF, refuses a wrong e-mail and deletes. */
    @Test
    public void sheetActionsWorkOnTheData() throws Exception {
        // Renaming reloads the list, so the new name is checked after reload.
        Dialog rename = click(sheet("Bills"), R.id.rowRename);
        ((EditText) rename.findViewById(R.id.rename_text)).setText("Bills 2026");
        reload(() -> rename.findViewById(R.id.ok_button).performClick());
        assertTrue(names().contains("Bills 2026"));

        // The image option sends every page as its own stream inside a chooser that wraps the real
        // intent in EXTRA_INTENT. Bills has two pages, hence two URIs.
        Dialog share = click(sheet("Bills 2026"), R.id.rowShare);
        share.findViewById(R.id.shareasimg).performClick();
        Intent sent = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        assertEquals(2, sent.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // Each export row says what it writes: a password PDF, or a plain one under a typed name.
        Dialog export = click(sheet("Bills 2026"), R.id.rowExport);
        // The first child of each export row is its label: saveas_button shows save_pdf and leads
        // to the plain save, while save_button shows save_as and leads to the password save.
        assertEquals(app.getString(R.string.save_pdf), ((TextView) ((ViewGroup) export.findViewById(R.id.saveas_button)).getChildAt(0)).getText());
        Dialog plain = click(export.findViewById(R.id.saveas_button).getRootView(), R.id.saveas_button);
        ((EditText) plain.findViewById(R.id.edt_docname)).setText("Plain copy");
        plain.findViewById(R.id.btn_save).performClick();
        // The save finishes later than the click, so the wait needs both the file and the success
        // toast.
        TestData.waitFor(() -> main.pdfFile("Plain copy").exists() && "Save Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new PdfReader(main.pdfFile("Plain copy").getPath()).isEncrypted());
        // The toast is cleared so the next wait cannot be met by this earlier success message.
        ShadowToast.reset();
        export = click(sheet("Bills 2026"), R.id.rowExport);
        assertEquals(app.getString(R.string.save_as), ((TextView) ((ViewGroup) export.findViewById(R.id.save_button)).getChildAt(0)).getText());
        Dialog password = click(export.findViewById(R.id.save_button).getRootView(), R.id.save_button);
        ((EditText) password.findViewById(R.id.edt_password)).setText("secret");
        ((EditText) password.findViewById(R.id.edt_confirm_password)).setText("secret");
        password.findViewById(R.id.btn_save).performClick();
        // The password export is written under the document's own name.
        File pdf = main.pdfFile("Bills 2026");
        TestData.waitFor(() -> "Save Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Opened with the password bytes, the file has the two seeded pages.
        PdfReader reader = new PdfReader(pdf.getPath(), "secret".getBytes());
        assertEquals(2, reader.getNumberOfPages());
        assertTrue(reader.isEncrypted());

        sheet("Bills 2026").findViewById(R.id.rowSaveGallery).performClick();
        // The gallery save reports the number of pages in its toast.
        TestData.waitFor(() -> "2 pages saved to gallery".equals(ShadowToast.getTextOfLatestToast()));

        Dialog mail = click(sheet("Bills 2026"), R.id.rowEmail);
        ((EditText) mail.findViewById(R.id.path_text)).setText("not an address");
        mail.findViewById(R.id.ok_button).performClick();
        // An invalid address is rejected with a toast, and the dialog stays usable for a second
        // try.
        assertEquals("Invalid email address", ShadowToast.getTextOfLatestToast());
        ((EditText) mail.findViewById(R.id.path_text)).setText("me@example.com");
        mail.findViewById(R.id.ok_button).performClick();
        // The mail chooser is started later than the click, so the test waits for it.
        TestData.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent mailed = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.google.android.gm", mailed.getPackage());
        assertEquals("me@example.com", mailed.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The attached URI ends with the URL-encoded document name, with its space written as %20.
        assertTrue(mailed.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("Bills%202026.pdf"));

        Dialog delete = click(sheet("Bills 2026"), R.id.rowDelete);
        // Deleting reloads the list; contains("Bills") checks that no remaining name includes it.
        reload(() -> delete.findViewById(R.id.confirm_button).performClick());
        assertFalse(names().contains("Bills"));
    }

    /** Five stars open the store, fewer open the feedback e-mail; back asks before leaving. */
    @Test
    public void rateFeedbackAndExit() {
        // rateApp shows the rating dialog directly, without going through the drawer.
        main.rateApp();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(5);
        rate.findViewById(R.id.rate_submit).performClick();
        // A five-star rating opens a store URI that contains this app's package name.
        assertTrue(shadowOf(main).getNextStartedActivity().getData().toString().contains("details?id=" + app.getPackageName()));

        main.rateApp();
        rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(2);
        // A lower rating opens a feedback dialog instead of the store.
        rate.findViewById(R.id.rate_submit).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.feedback)).setText("Crops are slow");
        feedback.findViewById(R.id.send_email).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        // The feedback is sent as a mailto intent.
        assertEquals("mailto", mail.getData().getScheme());

        // Back only shows a confirmation; the activity finishes only after exit_yes is pressed.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_yes).performClick();
        assertTrue(main.isFinishing());
    }
}
