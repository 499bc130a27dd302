/*
 * Stand-in for Play Billing's BillingResults constants.
 */
package billing;

public class ResultCodes {
    public static final ResultRegistry errorResult = new ResultRegistry(6, "An internal error occurred.");
}
