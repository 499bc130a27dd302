/*
 * Stand-in for androidx.core's AccessibilityNodeProviderCompat (API 26+ delegate).
 */
package accessibility;

public class ModernNodeProvider {
    public final Object owner;

    public ModernNodeProvider(Object owner) {
        this.owner = owner;
    }
}
