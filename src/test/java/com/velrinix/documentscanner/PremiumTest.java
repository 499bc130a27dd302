/*
 * Robolectric tests of the premium screen's purchase flag and ad-free display. The first test
 * clicks two plan buttons and checks that neither a toast nor the "google.com" preference appears
 * until the billing client delivers a purchase. The second writes an "adstatus" value into the
 * "MyRefrence" preferences before launch and checks which layouts show. Each test builds its own
 * activity through setup(), so stored values must be in place before that call.
 */
package com.velrinix.documentscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.android.billingclient.api.Purchase;
import android.view.View;
import android.widget.TextView;

import com.velrinix.documentscanner.Velrinix_scanner_activity.PremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PremiumTest {

    @Test
    public void plansBuyNothingUntilTheStoreDeliversAPurchase() throws Exception {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Idle the main looper so anything the activity posted while starting runs before the
        // first plan click.
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(premium);
        // Only the first and third plan buttons are tried, and after each click the flag stays
        // false. A plan click alone must never set it.
        for (View plan : new View[]{premium.planButton1, premium.planButton3}) {
            plan.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowToast.getTextOfLatestToast());
            assertFalse(preferences.getBoolean("google.com", false));
        }
        // A purchase JSON that holds only a purchase token is enough to set the flag once the
        // looper drains.
        premium.billingClient.deliverPurchase(new Purchase("{\"purchaseToken\":\"token-1\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preferences.getBoolean("google.com", false));
    }

    @Test
    public void adFreeShowsOnlyWhenThePreferenceSaysSo() {
        // commit() writes the value synchronously, so the activity built on the next line already
        // sees 10 while it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyRefrence", Context.MODE_PRIVATE).edit().putInt("adstatus", 10).commit();
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        assertEquals("App is AD Free", premium.statusText.getText().toString());
        assertEquals(View.GONE, premium.adsLayout.getVisibility());
        assertEquals(View.VISIBLE, premium.adFreeLayout.getVisibility());
    }
}
