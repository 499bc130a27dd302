/*
 * Round-trip tests for the QR tools and text recognition. generate() fills in the generator
 * screen, clicks generate and writes the resulting qrBitmap to a PNG in the cache directory.
 * read() points the camera.picture system property at that file and starts the reader, which ends
 * by showing a result dialog. The tests check the decoded text, the action button's label and
 * intent, copying to the clipboard and retrying. A separate test draws text on a white bitmap,
 * puts it in AppState.currentBitmap and waits for the text screen to fill its view.
 */
package com.velrinix.documentscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.velrinix.documentscanner.Velrinix_scanner_activity.ImageToTextActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.QRGenerateActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.QRReaderActivityVelrinix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import state.AppState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrAndTextTest {

    /** The generator's code for the typed value under the chosen type, written to a picture file. */
    private static File generate(int type, String value) throws Exception {
        QRGenerateActivityVelrinix generator = Robolectric.buildActivity(QRGenerateActivityVelrinix.class).setup().get();
        ((Spinner) generator.findViewById(R.id.qrTypeSpinner)).setSelection(type);
        // Idle after choosing the type so the spinner's selection handling runs before the value
        // is typed. The index is a spinner position: 2 for the phone test and 4 for the URL test.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) generator.findViewById(R.id.qrInput)).setText(value);
        android.widget.TextView button = generator.findViewById(R.id.generateButton);
        // The button shows its whole text.
        org.junit.Assert.assertTrue(button.getHeight() >= button.getLineHeight());
        // qrBitmap is read right after this click with no wait, so the click must produce the code
        // synchronously.
        button.performClick();
        // The file name carries the type, for example qr2.png for the phone test and qr4.png for
        // the URL test.
        File file = new File(generator.getCacheDir(), "qr" + type + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect and the code's modules
            // are saved exactly.
            generator.qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Points the camera at the picture and waits for the reader's result dialog. */
    private static Dialog read(File picture) {
        // Set before the reader is built, because the reader's camera frame is expected to come
        // from this path.
        System.setProperty("camera.picture", picture.getPath());
        // Clearing earlier dialogs means the wait below can only end on a dialog this reader
        // shows.
        ShadowDialog.reset();
        QRReaderActivityVelrinix reader = Robolectric.buildActivity(QRReaderActivityVelrinix.class).setup().get();
        TestData.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void phoneCodeIsReadWithACallButton() throws Exception {
        // A phone number generated under type 2 reads back with a tel: prefix, so the whole text
        // is "tel:+15550100".
        Dialog result = read(generate(2, "+15550100"));
        assertEquals("tel:+15550100", ((TextView) result.findViewById(R.id.qrResultText)).getText().toString());
        TextView call = result.findViewById(R.id.qrAction);
        assertEquals("Call", call.getText().toString());
        call.performClick();
        // The Call button starts ACTION_DIAL with the same tel: URI; it opens the dialer rather
        // than placing a call.
        Intent dial = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550100", dial.getDataString());

        // Copy places the full decoded text, tel: prefix included, as the first item of the
        // primary clip.
        result.findViewById(R.id.qrCopy).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("tel:+15550100", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Reset again so the wait after Retry sees only the new dialog, not the result dialog
        // still on record.
        ShadowDialog.reset();
        result.findViewById(R.id.qrRetry).performClick();
        TestData.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Retry must dismiss the old result dialog and lead to a fresh one that is showing.
        assertTrue(!result.isShowing() && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void generatedUrlReadsBack() throws Exception {
        // A URL generated under type 4 reads back unchanged and gets an Open action instead of
        // Call.
        Dialog result = read(generate(4, "https://example.com/scan"));
        assertEquals("https://example.com/scan", ((TextView) result.findViewById(R.id.qrResultText)).getText().toString());
        assertEquals("Open", ((TextView) result.findViewById(R.id.qrAction)).getText().toString());
    }

    @Test
    public void pageTextIsRecognised() {
        // A 900×200 white page leaves room for 64 px text drawn from x=40 on baseline y=120.
        Bitmap page = Bitmap.createBitmap(900, 200, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(64);
        paint.setTypeface(Typeface.SANS_SERIF);
        new Canvas(page).drawText("INVOICE 2026", 40, 120, paint);
        // The text screen reads its input from AppState.currentBitmap, so the bitmap must be set
        // before the activity is built.
        AppState.currentBitmap = page;
        ImageToTextActivityVelrinix screen = Robolectric.buildActivity(ImageToTextActivityVelrinix.class).setup().get();
        TestData.waitFor(() -> screen.textView.getText().length() > 0);
        String text = screen.textView.getText().toString();
        // Spaces are stripped so the check passes whether recognition splits or joins the words.
        // The recognised text doubles as the failure message.
        assertTrue(text, text.replace(" ", "").contains("INVOICE2026"));
    }
}
