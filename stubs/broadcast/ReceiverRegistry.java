/*
 * Stand-in for Google Mobile Ads' broadcast multiplexer: receivers and their filters.
 */
package broadcast;

public class ReceiverRegistry {
    public final Object receivers = new java.util.WeakHashMap<android.content.BroadcastReceiver, android.content.IntentFilter>();
}
