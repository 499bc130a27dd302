/*
 * Stand-in for androidx.core's AccessibilityNodeProviderCompat (older delegate).
 */
package accessibility;

public class LegacyNodeProvider {
    public final Object owner;

    public LegacyNodeProvider(Object owner) {
        this.owner = owner;
    }
}
