/*
 * Stand-in for CameraView's take-picture job (shrunk name A6.w_2): while the camera is open it reads the JPEG file named by the camera.picture property and hands it to the view's callbacks, which post DispatchRunnable 25 (onPictureTaken).
 */
package A6;

import android.util.Log;

import com.otaliastudios.cameraview.CameraView;

import java.io.File;
import java.nio.file.Files;

import app.tasks2.DispatchRunnable;
import capture.PictureData;

public class w_2 implements Runnable {
    public final x_2 engine;
    public final b3.a_2 stub;
    public final boolean metering;

    public w_2(x_2 engine, b3.a_2 stub, boolean metering, int kind) {
        this.engine = engine;
        this.stub = stub;
        this.metering = metering;
    }

    @Override
    public void run() {
        String path = System.getProperty(CameraView.PICTURE_PROPERTY);
        if (!engine.opened || path == null) {
            Log.w("CameraView", "takePicture: the camera is not open or has no picture");
            return;
        }
        try {
            PictureData picture = new PictureData();
            picture.data = Files.readAllBytes(new File(path).toPath());
            stub.data = (byte[]) picture.data;
            ((CameraView) engine.callbackHolder.secondary).G.post(new DispatchRunnable(engine.callbackHolder, 25, picture));
        } catch (java.io.IOException e) {
            Log.e("CameraView", "takePicture: cannot read " + path, e);
        }
    }
}
