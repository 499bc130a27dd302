/*
 * Stand-in for Lottie's GradientColor: stop positions and colours.
 */
package model;

public class ColorStops {
    public final float[] positions;
    public final int[] colors;

    public ColorStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
