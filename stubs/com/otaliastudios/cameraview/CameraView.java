/*
 * Stand-in for otaliastudios CameraView (a device, not rebuilt); its layout's cameraFlash sets the flash. Its engine takes a "picture" by reading the JPEG file that the system property camera.picture names. Shrunk fields: G = UI handler, H = frame executor, L = engine, M = last preview size, O = camera listeners, P = frame processors, V = focus markers.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.wrapper.MultiTypeHolder;
import markers.FocusOverlay;
import sizes.FilterInput;
import z6.e_2;
import z6.f_2;

public class CameraView extends FrameLayout {
    /** The system property that names the JPEG file the camera delivers. */
    public static final String PICTURE_PROPERTY = "camera.picture";

    public final Handler G = new Handler(Looper.getMainLooper());
    public final Executor H = Executors.newSingleThreadExecutor();
    public final A6.x_2 L;
    public FilterInput M;
    public final CopyOnWriteArrayList O = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList P = new CopyOnWriteArrayList();
    public final FocusOverlay V = new FocusOverlay();
    public Object lifecycleOwner;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        L = new A6.x_2(new MultiTypeHolder(this));
        android.content.res.TypedArray values = context.obtainStyledAttributes(attrs, com.velrinix.documentscanner.R.styleable.CameraView);
        L.flash = f_2.values()[values.getInt(com.velrinix.documentscanner.R.styleable.CameraView_cameraFlash, 0)];
        values.recycle();
    }

    public void setLifecycleOwner(Object owner) {
        lifecycleOwner = owner;
    }

    public void open() {
        L.opened = true;
    }

    public void close() {
        L.opened = false;
    }

    public e_2 getFacing() {
        return L.facing;
    }

    public void setFacing(e_2 facing) {
        L.facing = facing;
    }

    public f_2 getFlash() {
        return L.flash;
    }

    public void setFlash(f_2 flash) {
        L.flash = flash;
    }
}
