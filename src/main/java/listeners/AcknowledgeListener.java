/*
 * Stores the latest acknowledge result and logs its code under the Premium tag; nothing else
 * reacts to it here.
 */
package listeners;

/**
 * Hears whether a purchase was acknowledged.
 */
public final class AcknowledgeListener {
    public final int kind;
    public billing.ResultRegistry result;

    public AcknowledgeListener(int kind) {
        this.kind = kind;
    }

    public void onAcknowledgePurchaseResponse(billing.ResultRegistry result) {
        this.result = result;
        android.util.Log.d("Premium", "acknowledge: " + result.code);
    }
}
