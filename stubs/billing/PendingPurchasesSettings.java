/*
 * Stand-in for Play Billing's PendingPurchasesParams.
 */
package billing;

public class PendingPurchasesSettings {
}
