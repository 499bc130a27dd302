/*
 * Runs application-wide setup before any activity starts: it configures OneSignal, starts the
 * app-open ad manager when allowed, and applies the saved night-mode choice.
 */
package com.velrinix.documentscanner;

import android.app.Application;
import android.content.Context;

import com.onesignal.OneSignal;

import j.n_2;

import ads.AppOpenAdManager;

import state.AppState;

public class MyApp extends Application
{
    @Override
    public final void onCreate()
    {
        super.onCreate();

        // OneSignal log levels
        OneSignal.h0 = 7;
        OneSignal.g0 = 1;

        // The ad unit id must be set before init. A missing adstatus reads as 0, so ad setup runs
        // unless the stored value is exactly 10.
        if (getSharedPreferences("MyRefrence",MODE_PRIVATE).getInt("adstatus",0)!=10)
        {
            AppOpenAdManager.adUnitId = getString(R.string.appOpenAd);
            AppOpenAdManager.init(this);
        }

        // OneSignal initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        int nightMode = getApplicationContext()
                .getSharedPreferences(AppState.prefsName, Context.MODE_PRIVATE)
                .getInt(AppState.nightModeKey, AppState.nightModeDefault);

        // A missing setting falls back to AppState.nightModeDefault. Any value other than
        // 0 or AppState.nightModeOn skips both branches.
        if (nightMode == 0) {
            n_2.m(1);
            // Writing the value back stores it explicitly, which matters when it came from the
            // default rather than from a saved entry.
            getApplicationContext().getSharedPreferences(AppState.prefsName, MODE_PRIVATE).edit().putInt(AppState.nightModeKey, 0).apply();

        } else if (nightMode == AppState.nightModeOn){
            n_2.m(2);
            getApplicationContext().getSharedPreferences(AppState.prefsName, MODE_PRIVATE).edit().putInt(AppState.nightModeKey, AppState.nightModeOn).apply();

        }

    }
}
