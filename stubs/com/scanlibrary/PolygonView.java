/*
 * Stand-in for ScanLibrary's PolygonView: four draggable corner points over the picture.
 */
package com.scanlibrary;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolygonView extends FrameLayout {
    private Map<Integer, PointF> points = new HashMap<>();

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. */
    public static HashMap getOrderedPoints(List points) {
        PointF centre = new PointF();
        for (Object o : points) {
            centre.x += ((PointF) o).x / points.size();
            centre.y += ((PointF) o).y / points.size();
        }
        HashMap<Integer, PointF> ordered = new HashMap<>();
        for (Object o : points) {
            PointF point = (PointF) o;
            int index = (point.x < centre.x ? 0 : 1) + (point.y < centre.y ? 0 : 2);
            ordered.put(index, point);
        }
        return ordered;
    }

    public void setPoints(Map<Integer, PointF> newPoints) {
        // Any map is kept whatever its size, unlike ScanLibrary, which ignores a map that does not
        // hold four points.
        points = new HashMap<>(newPoints);
        invalidate();
    }

    public Map<Integer, PointF> getPoints() {
        return new HashMap<>(points);
    }

}
