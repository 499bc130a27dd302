/*
 * Stand-in for Google Mobile Ads' remote mute reason.
 */
package adsclient;

public interface RemoteTextSource {
    String getText() throws android.os.RemoteException;
}
