/*
 * Stand-in for CameraView's CameraEngine: holds the callbacks (the view's MultiTypeHolder).
 */
package cameraengine;

import app.wrapper.MultiTypeHolder;

public class CameraEngine {
    public final MultiTypeHolder callbackHolder;

    public CameraEngine(MultiTypeHolder callbackHolder) {
        this.callbackHolder = callbackHolder;
    }
}
