/*
 * Int-valued object whose role depends on type: a filter threshold, an accumulating hash, a value
 * dispatched to listeners, a colour-stop count for parsing, a GL texture id or a GL shader handle.
 * count holds that number and type, fixed by each constructor, picks the branch in matches, o and
 * hashCode. The shader constructor, and the texture one when given null, issue GL calls and so
 * need a current GL context on the calling thread.
 */
package render.gl;

import ads.overlay.OverlayListener;

import lookup.ValueLookup;

import model.ColorStops;

import opengl.GlUtils;

import parsing.ValueProvider;

import reader.EscapeTable;

import filters.FilterCondition;
import sizes.FilterInput;

import text.StringUtils;

import utils.PointFHolder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.opengl.GLES20;

import com.google.android.gms.internal.ads.C8;
import com.google.android.gms.internal.ads.Ql;
import com.google.android.gms.internal.ads.Ui;
import com.google.android.gms.internal.ads.xF;
import com.google.android.gms.internal.ads.yF;

import java.util.ArrayList;

public final class GlTextureValue implements FilterCondition, Ui, Ql, ValueLookup, ValueProvider {
    public int count;
    // type selects the behaviour of matches(), o() and hashCode()
    public final int type;

    public GlTextureValue(int type) { this.type = type; }

    public GlTextureValue(int value, int type) {
        this.type = type;
        count = value;
    }

    @Override
    public boolean matches(FilterInput input) {
        // Types 3 to 6 bound x or y alone by count, and 7 bounds the area y*x; every other type
        // falls to the default, area >= count. With count 100 and input 8 by 20, type 7 gives
        // false and the default true.
        switch (type) {
            case 3: return input.x   <= count;
            case 4: return input.x   >= count;
            case 5: return input.y   <= count;
            case 6: return input.y   >= count;
            case 7: return input.y * input.x <= count;
            default: return input.y * input.x >= count;
        }
    }
    public void mixHash(double value) {
        long bits = Double.doubleToLongBits(value);
        // Folds the double's high 32 bits into its low ones and adds the result to count times 31,
        // wrapping on overflow. From 0, mixing 1.0 gives 1072693248, since its low 32 bits are
        // zero.
        count = count * 31 + (int) (bits ^ bits >>> 32);
    }
    @Override
    public int getIdentifier(Context context, String name, boolean unused) { return 0; }
    @Override
    public int getValue(Context context, String name) { return count; }

    @Override
    public int hashCode() {
        // Only type 2 hashes to count; other types keep Object's identity hash.
        if (type == 2) return count;
        return super.hashCode();
    }

    @Override
    public void o(Object target) {
        switch (type) {
            // Type 12 passes count to an OverlayListener; every other type casts target to yF, so
            // a target of another type throws ClassCastException.
            case 12: ((OverlayListener)target).onOrientationChanged(count);
                     break;
            case 16: ((yF)target).l0(count);
                     break;
            case 17: ((yF)target).A(count);
                     break;
            default: ((yF)target).n(count);
        }
    }

    @Override
    public Object parseValue(EscapeTable reader, float zoom) {
        ArrayList data = new ArrayList();
        // When peek returns 1 the values are read between beginArray and endArray; otherwise they
        // are read directly.
        boolean isArray = reader.peek() == 1;
        if (isArray) reader.beginArray();
        while (reader.hasNext())
            data.add(Float.valueOf((float) reader.nextDouble()));
        if (isArray) reader.endArray();
        // A count of -1 derives the stop count at four values per stop: 14 numbers give 3 stops,
        // leaving 2 extra values.
        if (count == -1) count = data.size() / 4;
        float[] positions = new float[count];
        int[]   colors   = new int[count];
        int total = count * 4;

        int idx = 0;
        // Each stop is four values: a position, then red, green and blue in 0 to 1, scaled to 0 to
        // 255. Red and green wait in loop variables until blue completes the colour.
        for (int red = 0, green = 0, colorIdx; idx < total; idx++) {
            colorIdx = idx / 4;
            double value = ((Float) data.get(idx)).floatValue();
            switch (idx % 4) {
              case 0:
                // A position not above the previous one gets 0.01 added to its own value, so stops
                // at 0.5 and 0.5 become 0.5 and 0.51.
                positions[colorIdx] = colorIdx > 0
                    ? (positions[colorIdx - 1] >= (float) value
                         ? (float) value + 0.01F
                         : (float) value)
                    : (float) value;
                break;
              case 1:
                red = (int) (value * 255.0);
                break;
              case 2:
                green = (int) (value * 255.0);
                break;
              case 3:
                colors[colorIdx] =
                    Color.argb(255, red, green, (int) (value * 255.0));
                break;
            }
        }

        ColorStops stops = new ColorStops(positions, colors);

        // Values after the colour stops are (time, alpha) pairs; because total is a multiple of
        // four, i % 2 is 0 on each time and 1 on each alpha.
        if (data.size() > total) {
            int t = (data.size() - total) / 2;
            double[] times = new double[t];
            double[] alphas = new double[t];
            int ti = 0;
            for (int i = total; i < data.size(); i++) {
                switch (i % 2) {
                    case 0:
                        times[ti] = ((Float) data.get(i)).floatValue();
                        continue;
                    default:
                        alphas[ti] = ((Float) data.get(i)).floatValue();
                        ti++;
                }
            }

            // Each stop's alpha is interpolated linearly within the first pair of times that
            // reaches its position. With times 0 and 1, alphas 0.2 and 1.0 and position 0.5, the
            // fraction is 0.5 and the alpha 0.6, stored as 153.
            for (int i = 0; i < count; i++) {
                int color = colors[i];
                double time = stops.positions[i];

                // Falls back to the last alpha when no stop reaches this position.
                int alphaInt = (int) (alphas[t - 1] * 255.0);
                for (int i2 = 1; i2 < t; i2++) {
                    double d2 = times[i2 - 1];
                    double d3 = times[i2];
                    if (d3 >= time) {
                        PointF pointF = PointFHolder.point;
                        // Clamping means a position before the segment's start takes that
                        // segment's first alpha.
                        double fraction = Math.max(0.0, Math.min(1.0, (time - d2) / (d3 - d2)));
                        double startAlpha = alphas[i2 - 1];
                        alphaInt = (int) (((alphas[i2] - startAlpha) * fraction + startAlpha) * 255.0);
                        break;
                    }
                }
                colors[i] = Color.argb(alphaInt, Color.red(color), Color.green(color), Color.blue(color));
            }
        }

        return stops;
    }

    public GlTextureValue(Integer texId) {
        type = 10;
        int id;
        // A null id creates and configures a new texture through glGenTextures; a given id is only
        // wrapped, with no GL calls.
        if (texId == null) {
            int[] arr = new int[1];
            int[] ids = new int[1];
            arr[0] = ids[0];
            GLES20.glGenTextures(1, arr, 0);
            ids[0] = arr[0];
            GlUtils.checkGlError("glGenTextures");
            id = ids[0];
        } else {
            id = texId;
        }
        count = id;
        if (texId == null) {
            // Binds the new texture, sets its filter and wrap parameters, then unbinds it, so
            // setup leaves nothing bound to that target.
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(36197, id);
            GlUtils.checkGlError("bind");
            GLES20.glTexParameterf(36197, 10241, 9728.0F);
            GLES20.glTexParameterf(36197, 10240, 9729.0F);
            GLES20.glTexParameteri(36197, 10242, 33071);
            GLES20.glTexParameteri(36197, 10243, 33071);
            GlUtils.checkGlError("glTexParameter");
            GLES20.glBindTexture(36197, 0);
            GLES20.glActiveTexture(33984);
            GlUtils.checkGlError("unbind");
        }
    }

    public GlTextureValue(String shaderSource, int shaderType) {
        type = 9;
        int handle = GLES20.glCreateShader(shaderType);
        GlUtils.checkGlError(StringUtils.concat(shaderType, "glCreateShader type="));
        GLES20.glShaderSource(handle, shaderSource);
        GLES20.glCompileShader(handle);
        int[] status = new int[1];
        GLES20.glGetShaderiv(handle, 35713, status, 0);
        // On a failed compile the shader is deleted before throwing, and the message carries the
        // info log and the full source.
        if (status[0] == 0) {
            String err = "Could not compile shader " + shaderType
                       + ": '" + GLES20.glGetShaderInfoLog(handle)
                       + "' source: " + shaderSource;
            GLES20.glDeleteShader(handle);
            throw new RuntimeException(err);
        }
        count = handle;
    }

    /**
     * The copy keeps count but takes type 14, so o() on it uses the default yF.n branch.
     */
    public GlTextureValue(GlTextureValue other) {
        type  = 14;
        count = other.count;
    }

    /**
     * The listener is not stored; only time is kept, and type 17 selects its own branch in o().
     */
    public GlTextureValue(xF listener, int time) {
        type  = 17;
        count = time;
    }

    public GlTextureValue(xF listener, int timeMs, long duration) {
        type  = 16;
        count = timeMs;
    }

    /**
     * None of the listener or C8 arguments are stored; type 18 has no branch of its own in o(), so
     * it takes the default.
     */
    public GlTextureValue(xF listener, int currentMs, C8 query, C8 prompt) {
        type  = 18;
        count = currentMs;
    }
}
