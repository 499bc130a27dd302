/*
 * Stand-in for androidx.fragment's FragmentManager as its internals call it: pending transactions and logging.
 */
package fragment;

public class PendingTransactions {
    public final java.util.ArrayList<Runnable> pending = new java.util.ArrayList<>();

    public static boolean isLoggingEnabled(int level) {
        return android.util.Log.isLoggable("FragmentManager", level);
    }

    public boolean executePending(boolean allowStateLoss) {
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
        return ran;
    }
}
