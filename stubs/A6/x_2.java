/*
 * Stand-in for CameraView's CameraBaseEngine (shrunk name A6.x_2): T = picture metering, A = state orchestrator, j(reference) = preview stream size; keeps open state, facing and flash.
 */
package A6;

import app.wrapper.MultiTypeHolder;
import cameraengine.CameraEngine;
import sizes.FilterInput;
import z6.e_2;
import z6.f_2;

public class x_2 extends CameraEngine {
    public boolean T;
    public final I6.e_2 A = new I6.e_2();
    public boolean opened;
    public e_2 facing = e_2.BACK;
    public f_2 flash = f_2.OFF;

    public x_2(MultiTypeHolder callbackHolder) {
        super(callbackHolder);
    }

    /** getPreviewStreamSize: none until a preview runs. */
    public FilterInput j(int reference) {
        return null;
    }
}
