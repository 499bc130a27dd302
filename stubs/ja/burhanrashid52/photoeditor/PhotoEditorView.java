/*
 * Stand-in for PhotoEditor's PhotoEditorView: the page picture (getSource) under the brush layer.
 */
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PhotoEditorView extends FrameLayout {
    private final ImageView source;
    private final brush.BrushPaintView brushView;

    /**
     * Attrs are only passed up; the library reads its source drawable from them.
     */
    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        source.setAdjustViewBounds(true);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        brushView = new brush.BrushPaintView(context);
        addView(brushView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public brush.BrushPaintView getBrushView() {
        return brushView;
    }

    public ImageView getSource() {
        return source;
    }
}
