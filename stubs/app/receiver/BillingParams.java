/*
 * Stand-in for a merged class: Crashlytics' settings transform v3 (kind 9), Play Billing's flow sub-parameters (kind 29) and emoji2's span factory.
 */
package app.receiver;

public class BillingParams implements settings.SettingsTransform {
    public final int kind;

    public BillingParams(int kind) {
        this.kind = kind;
    }

    @Override
    public render.gl.ShaderParams toSettings(time.TimeSource time, org.json.JSONObject json) throws org.json.JSONException {
        long ttl = json.optLong("cache_duration", 3600) * 1000L;
        return new render.gl.ShaderParams(time.getCurrentTimeMillis() + ttl, null, null, 0, 0, 0);
    }
}
