/*
 * Stand-in for Play Billing's SkuDetailsParams: the product ids.
 */
package query;

public class ProductQuery {
    public java.util.List productIds = new java.util.ArrayList();
}
