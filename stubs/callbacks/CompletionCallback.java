/*
 * Stand-in for Play Billing's product-details callback as its timeout calls it.
 */
package callbacks;

public interface CompletionCallback {
    void onResult(Object details);
}
