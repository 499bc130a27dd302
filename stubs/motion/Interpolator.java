/*
 * Stand-in for an interpolator of the merged settings value.
 */
package motion;

public interface Interpolator {
    float getInterpolation(float input);
}
