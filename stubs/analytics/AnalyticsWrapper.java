/*
 * Stand-in for play-services-measurement's script scope: named values and the names set in it.
 */
package analytics;

import com.google.android.gms.internal.measurement.n_2;

import java.util.HashMap;

public class AnalyticsWrapper {
    public final HashMap<String, n_2> values = new HashMap<>();
    public Object flags = new HashMap<String, Boolean>();

    public AnalyticsWrapper copy() {
        AnalyticsWrapper copy = new AnalyticsWrapper();
        copy.values.putAll(values);
        ((HashMap) copy.flags).putAll((HashMap) flags);
        return copy;
    }

    public void put(String name, n_2 value) {
        values.put(name, value);
    }
}
