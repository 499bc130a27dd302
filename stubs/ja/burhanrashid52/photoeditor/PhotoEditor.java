/*
 * Stand-in for PhotoEditor's PhotoEditor: switches the brush layer of a PhotoEditorView on and off
 * (brushView is its private brushDrawingView).
 */
package ja.burhanrashid52.photoeditor;

import brush.BrushPaintView;

public class PhotoEditor {
    public final BrushPaintView brushView;

    public PhotoEditor(PhotoEditorView view) {
        brushView = view.getBrushView();
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        brushView.drawingEnabled = brushDrawingMode;
    }

    public void brushEraser() {
        brushView.brushEraser();
    }
}
