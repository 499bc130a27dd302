/*
 * Stand-in for Crashlytics' DefaultSettingsJsonTransform (and Lottie's default fetch strategy): settings that expire in an hour.
 */
package common;

public class DefaultStrategy implements settings.SettingsTransform {
    public final int kind;

    public DefaultStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public render.gl.ShaderParams toSettings(time.TimeSource time, org.json.JSONObject json) {
        return new render.gl.ShaderParams(time.getCurrentTimeMillis() + 3600000L, null, null, 0, 0, 0);
    }
}
