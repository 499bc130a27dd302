/*
 * Stand-in for androidx.lifecycle's ViewModelStoreOwner with default extras.
 */
package owners;

public interface ViewModelOwner {
    androidx.lifecycle.ViewModelStore getStore();

    common.CreationExtras getDefaultExtras();
}
