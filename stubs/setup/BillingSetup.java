/*
 * Stand-in for Play Billing's BillingClient.Builder.
 */
package setup;

public class BillingSetup {
    public final android.content.Context context;
    public Object purchasesListener;
    public Object pendingPurchases;

    public BillingSetup(android.content.Context context) {
        this.context = context;
    }

    public boolean useExtendedClient() {
        return false;
    }
}
