/*
 * Stand-in for Play Billing's AcknowledgePurchaseParams: the purchase token.
 */
package render.gl;

public class ActivityController {
    public String purchaseToken;
}
