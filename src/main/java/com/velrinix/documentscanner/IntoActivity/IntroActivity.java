/*
 * Shows a four-page onboarding pager once, then hands off to the splash screen. onCreate reads the
 * intro_shown flag and leaves at once if it is set; otherwise it builds the pages, binds them to
 * the pager and tab dots, and wires the Skip and Next buttons. Skip, and Next on the last page,
 * both end in finishIntro, which records the flag so later launches bypass the pager. A handler
 * posts one delayed task, and onDestroy cancels it.
 */
package com.velrinix.documentscanner.IntoActivity;

import A0.e_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SplashActivityVelrinix;

import j.i_2;

import app.scanner.TaskRunnable;

import java.util.ArrayList;

import intro.IntroPage;
import intro.IntroPagerAdapter;

import l4.k;
import l4.l_2;

import z0.x_2;

public class IntroActivity extends i_2 {
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public Button skipButton, nextButton;
    public ArrayList<IntroPage> pages;
    public Handler handler;

    /**
     * Saves the flag before starting the next screen. apply writes in the background, and finish
     * removes this activity so Back does not return to the intro.
     */
    public final void finishIntro() {
        SharedPreferences prefs = getSharedPreferences("intro_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("intro_shown", true);
        editor.apply();

        startActivity(new Intent(this, SplashActivityVelrinix.class));
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_intro);


        SharedPreferences prefs = getSharedPreferences("intro_prefs", Context.MODE_PRIVATE);
        boolean introShown = prefs.getBoolean("intro_shown", false);
        // setContentView has already run, but on this path the views are never looked up and
        // handler stays null, which is why onDestroy checks it for null.
        if (introShown) {
            finishIntro(); 
            return;
        }
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        skipButton = findViewById(R.id.skipButton);
        nextButton = findViewById(R.id.nextButton);
        handler = new Handler();

        // Prepare page data
        pages = new ArrayList<>();
        pages.add(new IntroPage("ID Card Scanner", "“Quickly scan both sides of any ID card and save as a single, high-accuracy PDF with advanced OCR.", R.drawable.scanner_icon));
        pages.add(new IntroPage("Convert to PDF", "“Convert ID cards into a single professional PDF file for easy storage and instant sharing on any app.", R.drawable.pdf_icon));
        pages.add(new IntroPage("QR Code Reader", "Quickly scan and decode QR codes from any source. Access information instantly.", R.drawable.scanner));
        pages.add(new IntroPage("Text Recognition", "Extract text from any image with precision. Copy, edit, and use text however you need.", R.drawable.text));



        IntroPagerAdapter adapter = new IntroPagerAdapter(this, pages);
        viewPager.setAdapter(adapter);

        // Dots indicator
        e_2 mediator = new e_2(tabLayout, viewPager, (tab, position) -> {
            // No titles, just dots
        });
        // These checks need the pager adapter set above: attaching a second time, or before
        // setAdapter, throws IllegalStateException.
        if (mediator.y) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((mediator.A = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.y = true;
        ((ArrayList) viewPager.z.b).add(new l_2(tabLayout));
        tabLayout.addOnTabSelectedListener(new k(viewPager, 1));
        ((x_2) mediator.A).a.registerObserver(new P0.e_2(1, mediator));
        mediator.n();
        // Moves the indicator to the pager's current item so the dots and the page match from the
        // start.
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true, true);

        ((ArrayList) viewPager.z.b).add(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        // Skip button
        skipButton.setOnClickListener(v -> finishIntro());

        // Next button
        nextButton.setOnClickListener(v -> {

            // With four pages, pressing Next on index 3 gives nextPage 4, which is not below size
            // 4, so the intro finishes instead of scrolling.
            int nextPage = viewPager.getCurrentItem() + 1;
            if (nextPage < pages.size()) {
                viewPager.setCurrentItem(nextPage, true);
            } else {
                finishIntro();
            }
        });

        // Delayed task, one second after start
        handler.postDelayed(new TaskRunnable(20, this), 1000L);

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, including the
        // delayed task.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }
}
