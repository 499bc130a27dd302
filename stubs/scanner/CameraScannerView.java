/*
 * Stand-in for dm77's ZXingScannerView (the camera is a device): the "camera" is the JPEG file that the system property camera.picture names; its frame is decoded with ZXing core, and a code found goes to the result handler through DispatchRunnable 19.
 */
package scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import app.tasks2.DispatchRunnable;
import barcode.ScanResult;
import camera.CameraOpenTask;

public class CameraScannerView extends FrameLayout implements CameraPreviewHost {
    public QrReaderActivityRef resultHandler;
    public DeferredLoader loader;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CameraScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResultHandler(QrReaderActivityRef handler) {
        resultHandler = handler;
    }

    /** Opens the camera: the camera thread hands the preview over through DispatchRunnable 18. */
    public void startCamera() {
        handler.post(new DispatchRunnable(new CameraOpenTask(new CameraHolder(this), 0), 18, null));
    }

    public void stopCamera() {
        if (loader != null) {
            loader.cancel();
            loader = null;
        }
    }

    public void resumeCameraPreview(QrReaderActivityRef handler) {
        resultHandler = handler;
        setupCameraPreview(null);
    }

    /** Decodes the camera's frame in the background. */
    @Override
    public void setupCameraPreview(CameraPreviewSetup setup) {
        String path = System.getProperty(com.otaliastudios.cameraview.CameraView.PICTURE_PROPERTY);
        if (path == null) {
            return;
        }
        DeferredLoader job = new DeferredLoader();
        loader = job;
        new Thread(() -> {
            ScanResult result = decode(path);
            if (result != null && !job.cancelled) {
                handler.post(new DispatchRunnable(this, 19, result));
            }
        }).start();
    }

    private static ScanResult decode(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
            return new ScanResult(result.getText(), result.getBarcodeFormat());
        } catch (NotFoundException e) {
            return null;
        }
    }
}
