/*
 * Premium purchase screen. onCreate reads the ad status from the "MyRefrence" preferences and
 * builds a billing client. It uses ExtendedBillingManager or BillingBroadcastManager depending on
 * BillingSetup.useExtendedClient(), passes the activity's purchaseListener and a
 * PendingPurchasesSettings, then starts the connection with a PreferenceHelper callback. A stored
 * ad status of 10 swaps the ads panel for the ad-free panel. querySkuDetails asks the same client
 * for the product details of four product IDs.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import query.ProductQuery;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrinix.documentscanner.R;

import androidx.appcompat.widget.Toolbar;

import callbacks.SkuDetailsCallback;

import purchase.PurchaseListenerHolder;

import setup.BillingSetup;

import prefs.PreferenceHelper;

import j.i_2;

import java.util.ArrayList;
import java.util.List;

import state.AppState;

import billing.BillingBroadcastManager;
import billing.ExtendedBillingManager;
import billing.PendingPurchasesSettings;

public class PremiumActivity extends i_2 {
    public TextView statusText;
    public BillingBroadcastManager  billingClient;
    public PreferenceHelper preferences;
    public RelativeLayout adsLayout,restoreLayout,adFreeLayout;
    public View planButton1, planButton2, planButton3;
    public static int purchaseState;
    public  static final int defaultValue=0;
    /**
     * Builds the list "premium" followed by the monthly, yearly and lifetime IDs from AppState,
     * for four entries in total. It passes a copy of that list to the client and forwards
     * productType and this activity to the SkuDetailsCallback that receives the result.
     */
    public final void querySkuDetails(int productType) {
        List<String> skuList = new ArrayList<>();
        skuList.add("premium");

        skuList.add(AppState.monthlySku);
        skuList.add(AppState.yearlySku);
        skuList.add(AppState.lifetimeSku);
        ArrayList<String> finalSkuList = new ArrayList<>(skuList);
        ProductQuery productQuery = new ProductQuery();
        productQuery.productIds = finalSkuList;
        billingClient.queryDetails(productQuery, new SkuDetailsCallback(productType, this));
    }

    /**
     * The billing client must be assigned before querySkuDetails is used, because that method
     * calls billingClient without checking it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Raw resource IDs are used here instead of R constants, so they must match the generated
        // resources.
        setContentView(2131558431);
        setToolbar((Toolbar) findViewById(2131362826));
        getTitleBar().setBackEnabled(true);

        int adStatus = 0;
        statusText = (TextView) findViewById(2131361901);
        // The helper's editor writes to the default shared preferences, while the ad status is
        // read from the separate "MyRefrence" file.
        preferences = new PreferenceHelper();
        
        preferences.editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        SharedPreferences sp = getSharedPreferences("MyRefrence", MODE_PRIVATE);
        // A missing "adstatus" key reads as defaultValue (0), which leaves the ads panel showing.
        adStatus = sp.getInt("adstatus",  defaultValue);
        adsLayout = (RelativeLayout) findViewById(2131362491);
        adFreeLayout = (RelativeLayout) findViewById(2131362490);
        restoreLayout = findViewById(2131362951);
        planButton1 = findViewById(R.id.planMonthly);
        planButton2 = findViewById(R.id.planYearly);
        planButton3 = findViewById(R.id.planLifetime);

        // builds the billing client
        BillingSetup setup = new BillingSetup(this);
        // purchaseListener is a field initializer, so it is already set when onCreate runs, even
        // though it is declared below.
        setup.purchasesListener = purchaseListener;
        setup.pendingPurchases = new PendingPurchasesSettings();
        // Both checks throw IllegalArgumentException and stop onCreate before any client is built.
        if (setup.purchasesListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (setup.pendingPurchases == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        BillingBroadcastManager client;
        if (setup.purchasesListener != null) {
            PendingPurchasesSettings pendingSettings = (PendingPurchasesSettings) setup.pendingPurchases;
            PurchaseListenerHolder listener = (PurchaseListenerHolder) setup.purchasesListener;
            if (setup.useExtendedClient()) {
                client = new ExtendedBillingManager(pendingSettings, this, listener);
            } else {
                client = new BillingBroadcastManager(pendingSettings, this, listener);
            }
        } else {
            PendingPurchasesSettings pendingSettings = (PendingPurchasesSettings) setup.pendingPurchases;
            if (setup.useExtendedClient()) {
                client = new ExtendedBillingManager(pendingSettings, this);
            } else {
                client = new BillingBroadcastManager(pendingSettings, this);
            }
        }
        billingClient = client;
        
        // The connection is started right away; it is given a PreferenceHelper created with 9 and
        // this activity.
        billingClient.startConnection(new PreferenceHelper(9, this));
        // Only the exact value 10 switches the screen to the ad-free state; any other value leaves
        // the layout as inflated.
        if (adStatus==10){
            statusText.setText("App is AD Free");
            adsLayout.setVisibility(View.GONE);
            adFreeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Created with this activity and read by onCreate when it configures the billing setup.
     */
    public final PurchaseListenerHolder purchaseListener = new PurchaseListenerHolder((Object) this);


}
