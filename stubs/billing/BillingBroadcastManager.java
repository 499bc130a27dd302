/*
 * Stand-in for Play Billing's BillingClient (a service, not rebuilt): it connects, lists the products asked for, acknowledges, and answers every purchase unpaid (user cancelled). Only a test's own call of deliverPurchase hands a purchase to the listener.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import purchase.PurchaseListenerHolder;
import query.ProductQuery;
import render.gl.ActivityController;

public class BillingBroadcastManager {
    public final Context context;
    public final Manager broadcastManager = new Manager();
    public int state;
    public final ArrayList<String> log = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingBroadcastManager(PendingPurchasesSettings settings, Context context, PurchaseListenerHolder listener) {
        this.context = context;
        broadcastManager.listener = listener;
    }

    public BillingBroadcastManager(PendingPurchasesSettings settings, Context context) {
        this(settings, context, null);
    }

    /** The connection is made at once and reported on the main thread. */
    public void startConnection(BillingClientStateListener listener) {
        state = 2;
        handler.post(() -> listener.onBillingSetupFinished(ResultRegistry.RESULT_OK));
    }

    /** isReady. */
    public boolean isInitialized() {
        return state == 2;
    }

    /** querySkuDetailsAsync: one in-app product per id asked for, in the order asked. */
    public void queryDetails(ProductQuery query, SkuDetailsResponseListener listener) {
        ArrayList<SkuDetails> details = new ArrayList<>();
        try {
            for (Object id : query.productIds) {
                details.add(new SkuDetails("{\"productId\":\"" + id + "\",\"type\":\"inapp\",\"packageName\":\""
                        + context.getPackageName() + "\"}"));
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(() -> listener.onSkuDetailsResponse(ResultRegistry.RESULT_OK, details));
    }

    /** launchBillingFlow: nothing is paid here; the listener hears that the user cancelled. */
    public ResultRegistry launchFlow(Activity activity, BillingFlowParams params) {
        if (broadcastManager.listener != null) {
            handler.post(() -> broadcastManager.listener.onPurchasesUpdated(ResultRegistry.RESULT_USER_CANCELED, null));
        }
        return ResultRegistry.RESULT_USER_CANCELED;
    }

    public void acknowledge(ActivityController params, listeners.AcknowledgeListener listener) {
        listener.onAcknowledgePurchaseResponse(params.purchaseToken == null ? ResultCodes.errorResult : ResultRegistry.RESULT_OK);
    }

    public void logResult(int reason, int type, ResultRegistry result) {
        log.add(reason + "/" + type + "/" + result.code);
    }

    public void setState(int newState) {
        state = newState;
    }

    /** For tests only: hands the listener a paid purchase. */
    public void deliverPurchase(Purchase purchase) {
        broadcastManager.listener.onPurchasesUpdated(ResultRegistry.RESULT_OK, Collections.singletonList(purchase));
    }

    public static class Manager {
        public PurchaseListenerHolder listener;
    }
}
