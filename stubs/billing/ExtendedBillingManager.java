/*
 * Stand-in for Play Billing's alternative BillingClient implementation: the same stand-in.
 */
package billing;

public class ExtendedBillingManager extends BillingBroadcastManager {
    public ExtendedBillingManager(PendingPurchasesSettings settings, android.content.Context context, purchase.PurchaseListenerHolder listener) {
        super(settings, context, listener);
    }

    public ExtendedBillingManager(PendingPurchasesSettings settings, android.content.Context context) {
        super(settings, context);
    }
}
