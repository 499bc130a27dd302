/*
 * Immutable holder of a duration, a GlTextureValue, an Interpolator, start and end times as
 * doubles and a repeat int, each stored as given with no validation.
 */
package render.gl;

import motion.Interpolator;

public final class ShaderParams {
    public final long duration;
    public final GlTextureValue value;
    public final Interpolator interpolator;
    public final double startTime;
    public final double endTime;
    public final int repeat;

    public ShaderParams(long duration, GlTextureValue value, Interpolator interpolator,
                        double startTime, double endTime, int repeat) {
        this.duration     = duration;
        this.value        = value;
        this.interpolator = interpolator;
        this.startTime    = startTime;
        this.endTime      = endTime;
        this.repeat       = repeat;
    }
}
