/*
 * Robolectric tests of the scanner's capture flows. setUp grants the camera permission and writes
 * an 80×120 solid picture whose path goes into camera.picture for the scanner's camera to use.
 * open() sets AppState values, builds the scanner and clicks a mode label; capture() clicks the
 * shutter, waits for the loading bar to go and returns the next started intent. The tests cover ID
 * card front and back with crop and filters, uCrop saving, book splitting, flash and facing, the
 * mode-change and back confirmations, gallery import and the permission rationale. Captured pages
 * sit in static fields of ScannerActivityVelrinix and AppState, and the tests read them directly.
 */
package com.velrinix.documentscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.net.Uri;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import gallery.ImageItem;
import java.util.ArrayList;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.otaliastudios.cameraview.CameraView;
import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.IDCardPreviewActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedEditDocumentActivityVelrinix;
import com.yalantis.ucrop.UCropActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import database.DocumentRepository;
import z6.f_2;

import com.velrinix.documentscanner.Velrinix_scanner_activity.ScannerActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_CropDocumentActivityVelrinix;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import state.AppState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerTest {
    /**
     * Application context, used for picture files, the document repository, the package manager
     * and shadows.
     */
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Granted before each test so opening the scanner needs no prompt; the rationale test
        // denies it again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // An 80 wide by 120 tall picture in one colour. Later sizes follow from it: half size is
        // 40×60, a fifth trimmed leaves 32 px, and a quarter turn gives 60×40.
        File page = TestData.picture(app, "page", 80, 120, Color.rgb(200, 60, 40));
        System.setProperty("camera.picture", page.getPath());
    }

    /** Opens the scanner from the home list and picks a mode by its label. */
    private ScannerActivityVelrinix open(int modeLabel) {
        // Set before the scanner is built, so the values are in place while it starts.
        AppState.selectedCategory = "All Docs";
        AppState.saveMode = "Group";
        ScannerActivityVelrinix scanner = Robolectric.buildActivity(ScannerActivityVelrinix.class).setup().get();
        // The label click switches the mode. For the mode3 label this shows the single/double
        // dialog that the tests answer next.
        scanner.findViewById(modeLabel).performClick();
        return scanner;
    }

    /** Takes a picture and waits until the scanner has handled it (the loading bar is gone). */
    private Intent capture(ScannerActivityVelrinix scanner) {
        scanner.findViewById(R.id.captureImage).performClick();
        View loading = scanner.findViewById(R.id.progressID);
        // The loading bar turning GONE marks the end of handling. Where the capture stays on this
        // screen, as in ID card mode, the returned intent is ignored.
        TestData.waitFor(() -> loading.getVisibility() == View.GONE);
        return shadowOf(scanner).getNextStartedActivity();
    }

    private static boolean isGray(Bitmap bitmap) {
        // Only the centre pixel is sampled: (40, 60) for an 80×120 bitmap. It counts as gray when
        // its red, green and blue channels are all equal.
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel);
    }

    private Bitmap filter(ScannerActivityVelrinix scanner, int button) {
        // Cleared first so the wait cannot end on the previous filter's bitmap. The wait also
        // requires the progress dialog to be closed.
        scanner.editedBitmap = null;
        scanner.findViewById(button).performClick();
        TestData.waitFor(() -> scanner.editedBitmap != null && !scanner.progressDialog.isShowing());
        return scanner.editedBitmap;
    }

    @Test
    public void idCardDoubleTakesFrontAndBackCropsFiltersAndOpensPreview() {
        ScannerActivityVelrinix scanner = open(R.id.addImageMode3Label);
        // Double mode asks for a front and a back side, so a card takes two captures before its
        // preview opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.doubleModeId).performClick();
        assertEquals("Double", AppState.cardMode);
        capture(scanner);
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.cropLayout).getVisibility());
        // The drag trims a fifth of the width, so the cropped bitmap should be about 0.8 of the
        // drawable's intrinsic width, within 0.02.
        TestData.dragPicture(scanner.cropView, 0, 0.5f, 0.2f, 0.5f);
        scanner.findViewById(R.id.cropID).performClick();
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.editLayout).getVisibility());
        // After cropping, the shared current bitmap and originalBitmap are the same object, which
        // the Original filter restores later.
        assertSame(AppState.currentBitmap, scanner.originalBitmap);
        assertEquals(0.8, AppState.currentBitmap.getWidth() / (double) scanner.cropView.getDrawable().getIntrinsicWidth(), 0.02);
        Bitmap gray = filter(scanner, R.id.grayEnhanceID);
        assertTrue(isGray(gray));
        // Black-and-white output is two-tone: the pixel at (20, 30) must be pure black or pure
        // white.
        int bw = filter(scanner, R.id.blackWhiteEnhanceID).getPixel(20, 30);
        assertTrue(bw == Color.BLACK || bw == Color.WHITE);
        // Enhance keeps colour, so the red-brown centre pixel must not come out gray.
        assertFalse(isGray(filter(scanner, R.id.enhanceFilterID)));
        assertNotEquals(gray.getPixel(20, 30), bw);
        scanner.findViewById(R.id.originalFilterID).performClick();
        // Original hands back the very original object, not a filtered copy.
        assertSame(scanner.originalBitmap, scanner.editedBitmap);
        scanner.findViewById(R.id.doneImage2).performClick();
        // Done on the front stores exactly one image and the scanner waits for the back side.
        assertEquals(1, ScannerActivityVelrinix.capturedImages.size());

        capture(scanner);
        // The back side is added asynchronously, so the test waits for the list to reach two
        // before cropping without a drag.
        TestData.waitFor(() -> ScannerActivityVelrinix.capturedImages.size() == 2);
        scanner.findViewById(R.id.cropID).performClick();
        filter(scanner, R.id.grayEnhanceID);
        scanner.findViewById(R.id.doneImage2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The back side is stored as filtered, and a completed two-sided card starts the preview
        // activity.
        assertTrue(isGray((Bitmap) ScannerActivityVelrinix.capturedImages.get(1)));
        assertEquals(IDCardPreviewActivityVelrinix.class.getName(),
                shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void idCardDoubleFrontIsRotatedAfterReopeningItsCropPanelFromTheCamera() {
        // Cleared so nothing left over from an earlier test can stand in for this run's capture.
        AppState.currentBitmap = null;
        ScannerActivityVelrinix scanner = open(R.id.addImageMode3Label);
        ShadowDialog.getLatestDialog().findViewById(R.id.doubleModeId).performClick();
        capture(scanner);
        // Leaving the crop panel returns to the camera, where cameraDoneImage must be visible and
        // reopens the crop for the pending front.
        scanner.findViewById(R.id.cropBackImage).performClick();
        View reopen = scanner.findViewById(R.id.cameraDoneImage);
        assertTrue(reopen.isShown());
        reopen.performClick();
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.cropLayout).getVisibility());
        // One turn of the front: 60 wide by 40 tall means the 80×120 picture was stored at 40×60
        // and rotated a quarter turn.
        scanner.findViewById(R.id.rotateImage).performClick();
        scanner.findViewById(R.id.cropID).performClick();
        scanner.findViewById(R.id.doneImage2).performClick();
        capture(scanner);
        TestData.waitFor(() -> ScannerActivityVelrinix.capturedImages.size() == 2);
        scanner.findViewById(R.id.cropID).performClick();
        scanner.findViewById(R.id.doneImage2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IDCardPreviewActivityVelrinix.class.getName(), shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
        Bitmap front = (Bitmap) ScannerActivityVelrinix.capturedImages.get(0);
        assertEquals(60, front.getWidth());
        assertEquals(40, front.getHeight());
    }

    @Test
    public void modeChangeAfterAFrontSideStartsTheCardAgainAtTheFront() {
        ScannerActivityVelrinix scanner = open(R.id.addImageMode3Label);
        ShadowDialog.getLatestDialog().findViewById(R.id.doubleModeId).performClick();
        capture(scanner);
        scanner.findViewById(R.id.cropBackImage).performClick();
        // Switching mode while a front side exists asks first. The positive button confirms and
        // clears the card.
        scanner.findViewById(R.id.addImageModeLabel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        scanner.findViewById(R.id.addImageMode3Label).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.doubleModeId).performClick();
        // Choosing double mode again must start at the front, and one stored capture moves the
        // label to the back.
        assertEquals("Front Side", scanner.sideLabel.getText().toString());
        capture(scanner);
        TestData.waitFor(() -> ScannerActivityVelrinix.capturedImages.size() == 1);
        assertEquals("Back Side", scanner.sideLabel.getText().toString());
    }

    @Test
    public void photoIsCroppedAndSavedAsNewDocument() throws Exception {
        ScannerActivityVelrinix scanner = open(R.id.addImageMode4Label);
        // In the mode4 label's mode the capture is handed to uCrop, and the returned intent is
        // used to start uCrop directly.
        Intent crop = capture(scanner);
        shadowOf(Looper.getMainLooper()).idle();
        UCropActivity ucrop = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // The first child of uCrop's content root is its window. Child 0 is the image that gets
        // dragged, and child 1 is clicked to finish the crop.
        ViewGroup window = (ViewGroup) ((ViewGroup) ucrop.findViewById(android.R.id.content)).getChildAt(0);
        TestData.dragPicture((ImageView) window.getChildAt(0), 0, 0, 0.2f, 0);
        window.getChildAt(1).performClick();
        // With the documents folder unavailable the page is not recorded and the scanner stays.
        File documents = app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOCUMENTS);
        // Replacing the documents directory with a plain file makes saving fail. Both delete and
        // create must succeed, or the setup itself is wrong.
        assertTrue(documents.delete() && documents.createNewFile());
        shadowOf(scanner).receiveResult(crop, shadowOf(ucrop).getResultCode(), shadowOf(ucrop).getResultIntent());
        // A failed save shows an "error" toast, records no document and leaves the scanner open.
        TestData.waitFor(() -> "error".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new DocumentRepository(app).getAllDocuments().size());
        assertFalse(scanner.isFinishing());
        assertTrue(documents.delete() && documents.mkdir());
        scanner.tempCropUri = null; // the first result removed the crop's source
        // The same uCrop result is delivered again, now with the directory restored, so the save
        // succeeds.
        shadowOf(scanner).receiveResult(crop, shadowOf(ucrop).getResultCode(), shadowOf(ucrop).getResultIntent());
        // This waits on a started activity, because a successful save leaves the scanner for the
        // group screen.
        TestData.waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        Intent group = shadowOf(scanner).getNextStartedActivity();
        assertEquals(GroupDocumentActivityVelrinix.class.getName(), group.getComponent().getClassName());
        DocumentRepository repository = new DocumentRepository(app);
        assertEquals(1, repository.getAllDocuments().size());
        // The saved page is found through the group that bears the first document's name.
        String page = repository.getGroupDocuments(repository.getAllDocuments().get(0).name).get(0).imagePath;
        // uCrop gets the capture at half size (40 px wide); the window lost its left fifth.
        assertEquals(32, android.graphics.BitmapFactory.decodeFile(page).getWidth());
    }

    @Test
    public void bookPageIsSplitIntoTwoPages() {
        ScannerActivityVelrinix scanner = open(R.id.addImageMode2Label);
        Intent next = capture(scanner);
        shadowOf(Looper.getMainLooper()).idle();
        // One book capture is split into two scanned pages and opens the edit screen.
        assertEquals(2, ScannerActivityVelrinix.scannedPages.size());
        assertEquals(SavedEditDocumentActivityVelrinix.class.getName(), next.getComponent().getClassName());

        // Deleting both pages of the new document removes it from the home list.
        SavedEditDocumentActivityVelrinix edit = Robolectric.buildActivity(SavedEditDocumentActivityVelrinix.class, next).setup().get();
        // Each delete needs a confirmation. After the second page is deleted the document is gone
        // and the edit screen finishes.
        for (int page = 0; page < 2; page++) {
            edit.findViewById(R.id.deleteButton).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        }
        assertTrue(edit.isFinishing());
        assertEquals(0, new DocumentRepository(app).getAllDocuments().size());
    }

    @Test
    public void flashCyclesAutoOffOn() {
        ScannerActivityVelrinix scanner = open(R.id.addImageModeLabel);
        ImageView flash = scanner.findViewById(R.id.flashButtonId);
        CameraView camera = scanner.cameraBindings.cameraView;
        // Both arrays are in click order: starting from auto, clicks go off, on, auto, and the
        // icon and camera flash must match at each step.
        int[] icons = {R.drawable.ic_flash_off, R.drawable.ic_flash_on, R.drawable.ic_flash_auto};
        f_2[] modes = {f_2.OFF, f_2.ON, f_2.AUTO};
        assertEquals(R.drawable.ic_flash_auto, shadowOf(flash.getDrawable()).getCreatedFromResId());
        assertEquals(f_2.AUTO, camera.getFlash());
        // Three clicks cover the full cycle and end back at auto.
        for (int i = 0; i < 3; i++) {
            flash.performClick();
            assertEquals(icons[i], shadowOf(flash.getDrawable()).getCreatedFromResId());
            assertEquals(modes[i], camera.getFlash());
        }
    }

    @Test
    public void facingSwitchesAndModeChangeWithCapturesAsks() {
        ScannerActivityVelrinix scanner = open(R.id.addImageMode3Label);
        ShadowDialog.getLatestDialog().findViewById(R.id.doubleModeId).performClick();
        CameraView camera = scanner.cameraBindings.cameraView;
        // Facing flips on each toggle, so two clicks return to the back camera.
        scanner.findViewById(R.id.toggleCameraId).performClick();
        assertEquals(z6.e_2.FRONT, camera.getFacing());
        scanner.findViewById(R.id.toggleCameraId).performClick();
        assertEquals(z6.e_2.BACK, camera.getFacing());

        capture(scanner);
        scanner.findViewById(R.id.addImageMode2Label).performClick();
        // Until the dialog is confirmed, the scan type stays "ID Card".
        assertEquals("ID Card", AppState.scanType);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming switches to Book and empties the stored captures.
        assertEquals("Book", AppState.scanType);
        assertEquals(0, ScannerActivityVelrinix.capturedImages.size());
    }

    @Test
    public void backWithCapturesAsksBeforeLeaving() {
        ScannerActivityVelrinix scanner = open(R.id.addImageMode3Label);
        ShadowDialog.getLatestDialog().findViewById(R.id.doubleModeId).performClick();
        capture(scanner);
        // With a capture stored, the first back press leaves the activity open and only the second
        // brings up the confirmation.
        scanner.onBackPressed();
        assertFalse(scanner.isFinishing());
        scanner.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void galleryImportOpensCropScreenWithThePickedImage() throws Exception {
        AppState.saveMode = "Group";
        // Back from another screen twice: the scanner's receiver holds its six screens once.
        ScannerActivityVelrinix scanner = Robolectric.buildActivity(ScannerActivityVelrinix.class).setup().pause().resume().pause().resume().get();
        // Registrations are counted by identity against scanner.broadcastReceiver. Three resumes
        // must still leave exactly six, not eighteen.
        assertEquals(6, shadowOf((android.app.Application) app).getRegisteredReceivers().stream().filter(r -> r.broadcastReceiver == scanner.broadcastReceiver).count());
        scanner.findViewById(R.id.addImageMode2Label).performClick();
        // The gallery button opens the image picker and sets the scan type to "Document".
        scanner.findViewById(R.id.addImageMode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Document", AppState.scanType);
        Intent picker = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        File picture = TestData.picture(app, "import", 30, 40, Color.GREEN);
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(new ImageItem(1, "import.jpg", Uri.fromFile(picture), picture.getPath(), 1, "Pictures"));
        // The picker's answer is a single 30×40 green file in the EXTRA_IMAGES list.
        shadowOf(scanner).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePickerActivity.EXTRA_IMAGES, picked));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(velrinix_CropDocumentActivityVelrinix.class.getName(),
                shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
        // The source bitmap keeps the picked image's 30 px width, so an import is not scaled down.
        assertEquals(30, AppState.sourceBitmap.getWidth());
    }

    @Test
    public void cameraRationaleAsksAgainOrSaysItIsNeeded() {
        // Denying the permission while a rationale is due makes opening the scanner show the
        // rationale dialog.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA, true);
        ScannerActivityVelrinix scanner = open(R.id.addImageModeLabel);
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button shows the not-granted toast and leaves the dialog's buttons usable
        // for the next click.
        rationale.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.permission_camera_not_granted), ShadowToast.getTextOfLatestToast());
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button requests the permission, which Robolectric records as a started
        // activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(scanner).getNextStartedActivity().getAction());
    }

    @Test
    public void documentCaptureOpensCropScreenWithThePicture() {
        ScannerActivityVelrinix scanner = open(R.id.addImageModeLabel);
        Intent next = capture(scanner);
        assertEquals(velrinix_CropDocumentActivityVelrinix.class.getName(), next.getComponent().getClassName());
        assertNotNull(AppState.sourceBitmap);
        // The int colours widen to double here, so 0x101010 is a tolerance on the packed ARGB
        // value as one number, not on each channel.
        assertEquals(Color.rgb(200, 60, 40), AppState.sourceBitmap.getPixel(20, 30), 0x101010);
    }
}
