/*
 * Stand-in for androidx.fragment's FragmentLifecycleCallbacks.
 */
package fragment;

public interface ViewEventHandler {
}
