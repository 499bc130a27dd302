/*
 * Stand-in for play-services-measurement's scope setter (shrunk name B_2).
 */
package com.google.android.gms.internal.measurement;

import analytics.AnalyticsWrapper;

public interface B_2 {
    AnalyticsWrapper c(n_2 value);
}
