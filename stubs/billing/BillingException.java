/*
 * Stand-in for a Play Billing internal exception.
 */
package billing;

public class BillingException extends RuntimeException {
}
