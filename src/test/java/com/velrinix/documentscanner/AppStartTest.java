/*
 * Robolectric tests of start-up: the application's night mode, app-open ad and OneSignal setup
 * under default and stored preferences, and the permission screen's request and its button to the
 * home screen.
 */
package com.velrinix.documentscanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import org.robolectric.RuntimeEnvironment;

import com.onesignal.OneSignal;
import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.PermissioActivityMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** A first start is light with the app-open ad; night on and ad-free give night and no ad. */
    @Test
    public void appStartAppliesNightModeAndAdGate() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // Without stored preferences, start-up applies mode 1 and sets up the app-open ad with the
        // appOpenAd unit.
        assertEquals(1, j.n_2.defaultNightMode);
        assertNotNull(ads.AppOpenAdManager.application);
        assertEquals(app.getString(R.string.appOpenAd), ads.AppOpenAdManager.adUnitId);
        assertNotNull(OneSignal.appContext);

        app.getSharedPreferences(AppState.prefsName, Context.MODE_PRIVATE).edit()
                .putInt(AppState.nightModeKey, AppState.nightModeOn).commit();
        // Both preference files are written with commit, so they are on disk before onCreate runs
        // again.
        app.getSharedPreferences("MyRefrence", Context.MODE_PRIVATE).edit().putInt("adstatus", 10).commit();
        // Cleared first so that the null check below shows the second start skipped the ad setup.
        ads.AppOpenAdManager.application = null;
        // Runs start-up again on the same application, now with the stored night mode and
        // adstatus.
        app.onCreate();

        assertEquals(2, j.n_2.defaultNightMode);
        assertNull(ads.AppOpenAdManager.application);
        // A screen built after the restart must carry the night flag in its configuration.
        PermissioActivityMainActivity screen = Robolectric.buildActivity(PermissioActivityMainActivity.class).setup().get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                screen.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    /** The permission screen asks for the media permission and its button opens the home screen. */
    @Test
    public void permissionScreenAsksAndOpensHome() {
        PermissioActivityMainActivity screen = Robolectric.buildActivity(PermissioActivityMainActivity.class).setup().get();
        // Only READ_MEDIA_IMAGES is requested, checked as the whole array.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);

        screen.findViewById(R.id.allowButton).performClick();

        // getNextStartedActivity also consumes the intent, so a second read would not see it.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivityVelrinix.class.getName(), next.getComponent().getClassName());
    }
}
