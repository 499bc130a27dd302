/*
 * Stand-in for androidx.lifecycle's ViewModelStore.
 */
package androidx.lifecycle;

public class ViewModelStore {
    public final java.util.HashMap<String, ViewModel> map = new java.util.HashMap<>();
}
