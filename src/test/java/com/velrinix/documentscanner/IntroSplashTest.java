/*
 * Checks the first-run screens: the four-page intro with its dot tabs and Next button, and the
 * timed splash that follows it. The intro test runs the intro twice. On the second run the stored
 * "intro_shown" flag must send the app straight on, so the two runs in that test must stay in
 * order. The splash test steps the main looper clock to catch each timed stage.
 */
package com.velrinix.documentscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velrinix.documentscanner.IntoActivity.IntroActivity;
import com.velrinix.documentscanner.Velrinix_scanner_activity.PermissioActivityMainActivity;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SplashActivityVelrinix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntroSplashTest {

    /** Four pages with a dot each; Next pages on, and on the last page opens the splash for good. */
    @Test
    public void introPagesThenSplashAndReturningUserSkipsIt() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager2 pager = intro.findViewById(R.id.viewPager);
        TabLayout dots = intro.findViewById(R.id.tabLayout);
        assertEquals(4, pager.getAdapter().a());
        assertEquals(4, dots.getTabCount());
        // The first page's title is checked before any Next tap.
        assertEquals("ID Card Scanner", ((TextView) pager.findViewById(R.id.introTitle)).getText().toString());

        // Three taps move from page 0 to page 3, and the dots must follow the pager.
        for (int i = 0; i < 3; i++) {
            intro.findViewById(R.id.nextButton).performClick();
        }
        assertEquals(3, pager.getCurrentItem());
        assertEquals(3, dots.getSelectedTabPosition());
        assertEquals("Text Recognition", ((TextView) pager.findViewById(R.id.introTitle)).getText().toString());

        // On the last page, Next finishes the intro and starts the splash.
        intro.findViewById(R.id.nextButton).performClick();
        assertTrue(intro.isFinishing());
        assertEquals(SplashActivityVelrinix.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        // A second launch finishes at once and goes to the splash, because the first run stored
        // the flag that the last lines read back.
        IntroActivity again = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(SplashActivityVelrinix.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("intro_prefs", Context.MODE_PRIVATE)
                .getBoolean("intro_shown", false));
    }

    /** The splash shows its background, then the logo, then opens the permission screen. */
    @Test
    public void splashShowsLogoThenPermissionScreen() {
        SplashActivityVelrinix splash = Robolectric.buildActivity(SplashActivityVelrinix.class).setup().get();
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.rel_lay_splash_logo).getVisibility());

        // After 600 ms the background has been hidden and the logo shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.lay_splash_background).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rel_lay_splash_logo).getVisibility());

        // A further 1500 ms, 2100 in all, is enough for the permission screen to start and the
        // splash to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PermissioActivityMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
