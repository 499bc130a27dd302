/*
 * Starts the app under Robolectric as a launcher would, then reports what its first screen shows.
 * The main method runs the start test through JUnitCore, so it can run without a test runner, and
 * turns the outcome into an exit code. The test finds the launcher activity through the package
 * manager, shows it, runs pending main-thread work, lays the window out at 1080x1920, saves it as
 * a PNG and prints the visible texts, parents before children.
 */
package com.velrinix.documentscanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app as a person would: MyApp, then the manifest's launcher activity. Writes a PNG of
 * the screen to target/screen.png and prints the texts it shows. Run with
 * mvn -B -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        // JUnitCore.runClasses prints nothing by itself, so each failure's stack trace is printed
        // here.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Exits with 0 only when every test passed, so a calling script can check the result.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // If no launcher activity is declared, launch is null and this line throws
        // NullPointerException.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().visible().get();
        // Runs work posted to the main thread during startup, so the drawing includes it.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // EXACTLY forces the size whatever the views ask for; measure must come before layout, and
        // layout before draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode makes this draw real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " (target/screen.png)");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // isShown also excludes texts inside hidden parents; empty texts are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
