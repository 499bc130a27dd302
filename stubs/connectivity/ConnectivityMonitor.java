/*
 * Stand-in for Glide's DefaultConnectivityMonitor.
 */
package connectivity;

public class ConnectivityMonitor {
    public boolean connected;
    public common.ConnectivityCallbacks listener = new common.ConnectivityCallbacks();

    public static boolean isConnected(android.content.Context context) {
        android.net.ConnectivityManager manager = context.getSystemService(android.net.ConnectivityManager.class);
        // An exception from the manager propagates here, while Glide treats it as connected.
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
