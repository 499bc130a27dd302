package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.velrinix.documentscanner.R;

import app.scanner.TaskRunnable;
import j.i_2;

/**
 * The splash screen: the background first, then the logo, then the permission screen.
 */
public class SplashActivityVelrinix extends i_2 {

    /** Any id past TaskRunnable's own cases runs its splash step. */
    public static final int SHOW_LOGO = 100;

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handler.postDelayed(new TaskRunnable(SHOW_LOGO, this), 500L);
        handler.postDelayed(() -> {
            startActivity(new Intent(this, PermissioActivityMainActivity.class));
            finish();
        }, 2000L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
