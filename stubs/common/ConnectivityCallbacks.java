/*
 * Stand-in for Glide's RequestManagerConnectivityListener.
 */
package common;

public class ConnectivityCallbacks {
    public Object requestManager;
    public Object requestQueue;
}
