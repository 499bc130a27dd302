/*
 * Callable that removes its long key from AdOverlayInfoParcel.W and reports an exception through
 * the ads services if a value was still stored under that key.
 */
package ads.overlay;

import ads.core.AdsContext;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.concurrent.Callable;

public final class AdOverlayCleanupTask implements Callable {
    public final long key;

    public AdOverlayCleanupTask(long key) { this.key = key; }

    @Override
    public final Object call() {
        // Reports when the overlay entry was still present at cleanup time.
        Object previous = AdOverlayInfoParcel.W.remove(Long.valueOf(key));
        if (previous != null) {
            AdsContext.instance.services.reportException("AdOverlayObjectsCleanupTask",
                    new Exception("Key was non-null in AdOverlayObjectsCleanupTask"));
        }
        // Callers always get null; whether an entry was found shows only through the report.
        return null;
    }
}
