/*
 * Runs the image picker from the home and document screens against a fake media provider. It
 * covers gallery import to the crop screen, capture with the system camera, the denied-permission
 * path to app settings, and a selection limit. Media serves rows of id, name, path, bucket id and
 * bucket name from a static list. setUp refills that list with three pictures of widths 30, 31 and
 * 32, and insert appends entries so a camera shot gets the next id. Scanner makes scanning report
 * completion at once. The picker's result is handed to its caller with receiveResult, which stands
 * in for the system delivering it.
 */
package com.velrinix.documentscanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.nguyenhoanglam.imagepicker.widget.SnackBarView;
import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_CropDocumentActivityVelrinix;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import database.DocumentRepository;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerTest {
    /** The device's MediaStore, holding the pictures the test put there. */
    public static class Media extends ContentProvider {
        /**
         * Static, so the registered provider and the tests share one list; setUp clears it so rows
         * never carry over between tests. The first element of each row is its 1-based id.
         */
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_display_name", "_data", "bucket_id", "bucket_display_name"});
            String id = uri.getLastPathSegment();
            // A URI ending in a number returns only the row with that id, for example .../media/2
            // returns the second picture; any other URI returns every row.
            rows.stream().filter(row -> !id.matches("\\d+") || row[0].equals(Integer.parseInt(id))).forEach(cursor::addRow);
            return cursor;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The last segment is read as a 1-based id and used at index id - 1, so ids must match
            // list positions, which setUp and insert both keep.
            String path = (String) rows.get(Integer.parseInt(uri.getLastPathSegment()) - 1)[2];
            return android.os.ParcelFileDescriptor.open(new File(path), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new entry's file is its relative path and display name on shared storage.
            File data = new File(android.os.Environment.getExternalStoragePublicDirectory(values.getAsString("relative_path")), values.getAsString("_display_name"));
            // The new id is size + 1: after the three setUp rows the camera entry becomes 4,
            // matching .../media/4 below. It uses the same bucket values as the setUp rows.
            rows.add(new Object[]{rows.size() + 1, values.getAsString("_display_name"), data.getPath(), 7, "Camera"});
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The system's media scanner, which reports each scanned path with its content uri. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener done) {
            done.onScanCompleted(paths[0], Uri.parse("content://media" + paths[0]));
        }
    }

    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Media.rows.clear();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            // Widths are 30 + i, that is 30, 31 and 32, all 40 high, so a picked picture can be
            // told apart by its width.
            File picture = TestData.picture(app, "camera" + i, 30 + i, 40, colors[i]);
            Media.rows.add(new Object[]{i + 1, picture.getName(), picture.getPath(), 7, "Camera"});
        }
        Robolectric.setupContentProvider(Media.class, "media");
        AppState.selectedCategory = "All Docs";
        AppState.nextScreen = "";
    }

    /** Opens the picker the caller started and shows the images of its one folder. */
    private ImagePickerActivity openFolder(Intent start) {
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, start).setup().get();
        // The folder list is filled after setup, so the test waits for it.
        TestData.waitFor(() -> picker.folderList != null);
        // All three rows share one bucket, so the picker shows a single Camera folder with three
        // images.
        assertEquals("Camera", ((android.widget.TextView) picker.folderList.findViewById(R.id.folderName)).getText().toString());
        assertEquals("3", ((android.widget.TextView) picker.folderList.findViewById(R.id.folderCount)).getText().toString());
        ((View) picker.folderList.findViewById(R.id.folderName).getParent()).performClick();
        return picker;
    }

    /** The home screen's gallery import, through the picker, to the crop screen. */
    @Test
    public void homeImportPicksAnImageForTheCropScreen() throws Exception {
        // A document opened earlier keeps its pages: the import makes its own document.
        TestData.document(app, "Bills", "2026-01-01  10:00 AM", "All Docs", 1);
        Robolectric.buildActivity(GroupDocumentActivityVelrinix.class, new Intent(app, GroupDocumentActivityVelrinix.class).putExtra("current_group", "Bills")).setup();
        ActivityController<MainActivityVelrinix> home = Robolectric.buildActivity(MainActivityVelrinix.class).setup();
        MainActivityVelrinix main = home.get();
        main.findViewById(R.id.galleryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(main).getNextStartedActivity();
        // Home is paused and stopped as it would be behind the picker.
        home.pause().stop();
        ImagePickerActivity picker = openFolder(start);
        List<View> tiles = TestData.views(picker.findViewById(R.id.pickerContainer), R.id.pickerImage, new ArrayList<>());
        assertEquals(3, tiles.size());
        ((View) tiles.get(1).getParent()).performClick();
        picker.findViewById(R.id.pickerDone).performClick();
        // The result reaches home before it resumes, as Android delivers it.
        shadowOf(main).receiveResult(start, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Restarting and resuming home after the result arrives lets it act on the picked image.
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(velrinix_CropDocumentActivityVelrinix.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(31, AppState.sourceBitmap.getWidth());

        velrinix_CropDocumentActivityVelrinix crop = Robolectric.buildActivity(velrinix_CropDocumentActivityVelrinix.class).setup().get();
        // Saving the crop makes a new document and then starts the next screen, so the test waits
        // for that launch.
        crop.findViewById(R.id.saveButton).performClick();
        TestData.waitFor(() -> shadowOf(crop).peekNextStartedActivity() != null);
        String group = shadowOf(crop).getNextStartedActivity().getStringExtra("current_group");
        DocumentRepository documents = new DocumentRepository(app);
        // Two documents exist: Bills still with its single page, and the new group holding the
        // imported page.
        assertEquals(2, documents.getAllDocuments().size());
        assertEquals(1, documents.getGroupDocuments("Bills").size());
        assertEquals(1, documents.getGroupDocuments(group).size());
    }

    /** The picker's camera button takes a picture with the system camera for the crop screen. */
    @Test
    @Config(shadows = Scanner.class)
    public void cameraButtonTakesAPictureForTheCropScreen() throws Exception {
        // With the permission granted, the camera button launches the capture intent directly.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.CAMERA);
        MainActivityVelrinix main = Robolectric.buildActivity(MainActivityVelrinix.class).setup().get();
        main.findViewById(R.id.galleryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(main).getNextStartedActivity();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, start).setup().get();
        picker.findViewById(R.id.pickerCamera).performClick();
        Intent capture = shadowOf(picker).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The output URI is the entry the picker inserted into Media: id 4 after the three setUp
        // rows.
        assertEquals("content://media/external/images/media/4", capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString());
        // The camera app writes the picture into the new entry's file, which the media scanner then scans.
        File shot = new File((String) Media.rows.get(3)[2]);
        shot.getParentFile().mkdirs();
        java.nio.file.Files.copy(TestData.picture(app, "shot", 50, 40, Color.YELLOW).toPath(), shot.toPath());
        // The result carries no data, so the picker must rely on the output entry it created.
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(shot.getPath(), ((gallery.ImageItem) shadowOf(picker).getResultIntent().getParcelableArrayListExtra(ImagePickerActivity.EXTRA_IMAGES).get(0)).path);
        shadowOf(main).receiveResult(start, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(velrinix_CropDocumentActivityVelrinix.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A width of 50 shows the camera shot, not a gallery picture, reached the crop screen.
        assertEquals(50, AppState.sourceBitmap.getWidth());
    }

    @Test
    public void cameraWithoutPermissionOffersTheSettings() {
        // No permission is granted in this test, so pressing the camera button has to ask for it.
        Intent start = new Intent(app, ImagePickerActivity.class).putExtra(ImagePickerActivity.EXTRA_CAMERA, true);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, start).setup().get();
        picker.findViewById(R.id.pickerCamera).performClick();
        assertEquals(103, shadowOf(picker).getLastRequestedPermission().requestCode);
        // The denial is reported by hand; the picker then shows its snack bar, whose action opens
        // this app's details in settings.
        picker.onRequestPermissionsResult(103, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        SnackBarView snackBar = picker.findViewById(R.id.snackBarView);
        assertEquals(View.VISIBLE, snackBar.getVisibility());
        snackBar.action.performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(picker).getNextStartedActivity().getAction());
    }

    @Test
    public void documentImportStopsAtItsLimit() throws Exception {
        TestData.document(app, "Bills", "2026-01-01  10:00 AM", "All Docs", 1);
        Intent open = new Intent(app, GroupDocumentActivityVelrinix.class).putExtra("current_group", "Bills");
        GroupDocumentActivityVelrinix group = Robolectric.buildActivity(GroupDocumentActivityVelrinix.class, open).setup().get();
        group.findViewById(R.id.groupImport).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImagePickerActivity picker = openFolder(shadowOf(group).getNextStartedActivity());
        List<View> tiles = TestData.views(picker.findViewById(R.id.pickerContainer), R.id.pickerImage, new ArrayList<>());
        ((View) tiles.get(0).getParent()).performClick();
        // Picking a tile shows a number badge on it.
        assertEquals(View.VISIBLE, TestData.views(picker.findViewById(R.id.pickerContainer), R.id.pickerNumber, new ArrayList<>()).get(0).getVisibility());
        ((View) tiles.get(2).getParent()).performClick();
        // A second pick is refused with a toast stating the limit of one image.
        assertEquals("You can select up to 1 images", ShadowToast.getTextOfLatestToast());
    }
}
