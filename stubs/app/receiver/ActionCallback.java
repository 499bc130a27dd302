/*
 * Stand-in for Play Billing's acknowledge-purchase response wrapper: its client and listener.
 */
package app.receiver;

public class ActionCallback {
    public Object client;
    public listeners.AcknowledgeListener listener;

    public void onResult(billing.ResultRegistry result) {
        if (listener != null) {
            listener.onAcknowledgePurchaseResponse(result);
        }
    }
}
