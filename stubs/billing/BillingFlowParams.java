/*
 * Stand-in for Play Billing's BillingFlowParams: the products to buy.
 */
package billing;

public class BillingFlowParams {
    public boolean packageNameSet;
    public Object params;
    public java.util.ArrayList skuDetailsList;
    public Object products;
}
