/*
 * Single Runnable that performs one of nine deferred UI, logging or billing actions chosen by
 * kind, using target, index and payload as that action's arguments. The three constructors differ
 * only in parameter order, so callers must match each argument to its field; the trailing boolean
 * of the third is ignored. run casts target and payload to whatever the chosen case expects, so a
 * wrong pairing fails with a ClassCastException only when the task runs.
 */
package app.tasks;

import app.receiver.BillingParams;

import billing.BillingException;
import billing.BillingFlowParams;

import callbacks.CompletionSource;

import dispatch.IntentSender;

import helpers.ActivityHelper;

import pager.PageRunnable;
import pager.PagerHolder;

import preview.VideoBase;
import preview.VideoView;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.impl.foreground.SystemForegroundService;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.measurement.D0_2;
import com.google.android.gms.internal.play_billing.A_2;
import com.google.android.gms.internal.play_billing.P_2;
import com.google.android.gms.internal.play_billing.x_2;
import com.google.android.gms.internal.vision.N_2;
import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velrinix.documentscanner.Velrinix_scanner_activity.PremiumActivity;

import java.util.ArrayList;
import java.util.List;

public final class TaskRunnable implements Runnable {
    // kind selects which action run() performs
    public final int kind;
    public final Object target;
    public final int index;
    public final Object payload;

    public TaskRunnable(Object target, int index, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    /**
     * Same fields as the first constructor, with payload and index swapped in the parameter list.
     */
    public TaskRunnable(Object target, Object payload, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    /**
     * Takes payload before target; the boolean only makes this signature distinct and is not
     * stored.
     */
    public TaskRunnable(Object payload, Object target, int index, int kind, boolean unused) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Forwards index and the N_2 payload to the object DynamiteClearcutLogger.zza
                // returns for the target logger.
                DynamiteClearcutLogger.zza((DynamiteClearcutLogger)target).zza(index, (N_2)payload);
                break;
            case 1: {
                Matrix matrix = new Matrix();
                VideoBase videoBase = (VideoView)target;
                float halfW = videoBase.width / 2.0F;
                float halfH = videoBase.height / 2.0F;
                int angle = index;
                // Angles that are not multiples of 180 swap the view's aspect ratio, so the
                // content is first stretched about the centre. For a 1920 by 1080 view at 90
                // degrees, scale is 0.5625 on x and about 1.778 on y; 0 and 180 skip the scaling.
                if (angle % 180 != 0) {
                    float scale = videoBase.height / (float)videoBase.width;
                    matrix.postScale(scale, 1.0F / scale, halfW, halfH);
                }
                matrix.postRotate(angle, halfW, halfH);
                ((TextureView)videoBase.view).setTransform(matrix);
                ((CompletionSource)payload).complete(null);
                break;
            }
            case 2:
                ((BottomSheetBehavior)target).K(index, (View)payload, false);
                break;
            case 3:
                ((IntentSender)payload).send((Intent)target, index);
                break;
            case 4:
                ((SystemForegroundService)target).B.notify(index, (Notification)payload);
                break;
            case 5: {
                PremiumActivity activity = (PremiumActivity)target;
                List details = (List)payload;
                try {
                    // The size is logged inside a try, so a failure while logging does not stop
                    // the purchase path.
                    Log.d("payment", "run: " + details.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty list shows a toast and launches nothing; otherwise index must lie
                // within the list or get throws.
                if (details.isEmpty()) {
                    Toast.makeText(activity, "Purchase error", 0).show();
                } else {
                    SkuDetails skuDetails = (SkuDetails)details.get(index);
                    int i = PremiumActivity.defaultValue;
                    // The chosen SkuDetails is wrapped in a one-element list, so the empty and
                    // null checks run on that single item, and the type and package checks, which
                    // need more than one item, are skipped.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(skuDetails);
                    boolean empty = arrayList.isEmpty();
                    if (empty) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    if (empty) {
                        new BillingException();
                        throw null;
                    }
                    if (arrayList.contains(null)) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                    if (arrayList.size() > 1) {
                        SkuDetails first = (SkuDetails)arrayList.get(0);
                        String skuType = first.a();
                        for (int j = 0; j < arrayList.size(); ++j) {
                            SkuDetails skuDetails2 = (SkuDetails)arrayList.get(j);
                            // A pair passes when either the first item or the current one has type
                            // play_pass_subs, or when their types are equal.
                            if (!skuType.equals("play_pass_subs") && !skuDetails2.a().equals("play_pass_subs") && !skuType.equals(skuDetails2.a())) {
                                throw new IllegalArgumentException("SKUs should have the same type.");
                            }
                        }
                        String packageName = first.b.optString("packageName");
                        for (int j = 0; j < arrayList.size(); ++j) {
                            SkuDetails skuDetails2 = (SkuDetails)arrayList.get(j);
                            if (!skuType.equals("play_pass_subs") && !skuDetails2.a().equals("play_pass_subs") && !packageName.equals(skuDetails2.b.optString("packageName"))) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    }
                    BillingFlowParams billingFlowParams = new BillingFlowParams();
                    // packageNameSet is true when the first item's b.optString("packageName") is
                    // non-empty.
                    billingFlowParams.packageNameSet = !empty && !((SkuDetails)arrayList.get(0)).b.optString("packageName").isEmpty();
                    // Each TextUtils check here is given null, which isEmpty reports as empty, so
                    // hasOldSku is false and the check below cannot throw.
                    boolean hasOldSku = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
                    boolean noExternalId = TextUtils.isEmpty(null);
                    if (hasOldSku && !noExternalId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    billingFlowParams.params = new BillingParams(29);
                    billingFlowParams.skuDetailsList = new ArrayList<>(arrayList);
                    x_2 defaultList = A_2.y;
                    billingFlowParams.products = P_2.B;
                    // Launches the billing flow from the activity and passes the returned code,
                    // with the tags "launchPayment: " and "payment", to D0_2.p.
                    D0_2.p("launchPayment: ", "payment", activity.billingClient.launchFlow(activity, billingFlowParams).code);
                }
                break;
            }
            case 6:
                ((TextView)payload).setTypeface((Typeface)target, index);
                break;
            case 7:
                ((ActivityHelper)target).callback.onEvent(index, (Bundle)payload);
                break;
            default: {
                PagerHolder holder = (PagerHolder)target;
                // When the pager already shows page index the runnable is skipped; for any other
                // page the PageRunnable payload runs.
                if (holder.pager.getCurrentPage() == index) break;
                ((PageRunnable)payload).run();
            }
        }
    }
}
