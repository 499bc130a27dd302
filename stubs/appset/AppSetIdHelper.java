/*
 * Stand-in for play-services-appset's app-set-id store: its preferences and last-used time.
 */
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdHelper {
    public Object context;

    public AppSetIdHelper(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void updateLastUsedTime(Context context) throws AppSetIdException {
        if (!getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }
}
