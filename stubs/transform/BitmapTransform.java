/*
 * Stand-in for ZXing's GridSampler: samples the image at the transformed module centres.
 */
package transform;

import decode.QrException;
import grid.BitGrid;
import grid.PerspectiveMatrix;

public class BitmapTransform {
    public static BitGrid sampleGrid(BitGrid image, int width, int height, PerspectiveMatrix matrix) throws QrException {
        BitGrid grid = new BitGrid(width, height);
        float[] points = new float[2 * width];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < points.length; x += 2) {
                points[x] = x / 2 + 0.5f;
                points[x + 1] = y + 0.5f;
            }
            matrix.transform.transformPoints(points);
            for (int x = 0; x < points.length; x += 2) {
                int px = (int) points[x];
                int py = (int) points[x + 1];
                // Any point off the image fails here; ZXing nudges points one pixel outside back
                // onto the edge.
                if (px < 0 || py < 0 || px >= image.width || py >= image.height) {
                    throw new QrException();
                }
                if (image.get(px, py)) {
                    grid.set(x / 2, y);
                }
            }
        }
        return grid;
    }
}
