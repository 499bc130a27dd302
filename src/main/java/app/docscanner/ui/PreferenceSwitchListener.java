/*
 * Persists the main menu's night mode switch under AppState.nightModeKey, in the same preferences
 * that MainMenuAdapter reads when it sets the switch. Checked stores AppState.nightModeOn and
 * unchecked stores 0.
 */
package app.docscanner.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import state.AppState;
import j.n_2;

/**
 * Saves the night mode switch state to shared preferences and applies it as the default night mode.
 */
public final class PreferenceSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final MainMenuAdapter owner;

    public PreferenceSwitchListener(MainMenuAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MainActivityVelrinix mainActivity = this.owner.activity;
        SharedPreferences prefs = mainActivity.getSharedPreferences(AppState.prefsName, Context.MODE_PRIVATE);
        int modeValue;

        // Both branches write the value, call n_2.m, then write the same value again through a
        // fresh preferences lookup. apply() saves asynchronously, so neither write blocks the UI
        // thread.
        if (isChecked) {
            SharedPreferences.Editor editor = prefs.edit();
            modeValue = AppState.nightModeOn;
            editor.putInt(AppState.nightModeKey, modeValue).apply();

            // Passes 2 when the switch is on; the off branch passes 1.
            n_2.m(2);

            mainActivity.getSharedPreferences(AppState.prefsName, Context.MODE_PRIVATE).edit().putInt(AppState.nightModeKey, modeValue).apply();
        } else {
            prefs.edit().putInt(AppState.nightModeKey, 0).apply();

            n_2.m(1);

            mainActivity.getSharedPreferences(AppState.prefsName, Context.MODE_PRIVATE).edit().putInt(AppState.nightModeKey, 0).apply();
        }
    }
}
