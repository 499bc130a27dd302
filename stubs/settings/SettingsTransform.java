/*
 * Stand-in for Crashlytics' SettingsJsonTransform.
 */
package settings;

public interface SettingsTransform {
    render.gl.ShaderParams toSettings(time.TimeSource time, org.json.JSONObject json) throws org.json.JSONException;
}
