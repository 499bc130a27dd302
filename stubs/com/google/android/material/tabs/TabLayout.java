/*
 * Stand-in for Material's TabLayout, as the intro's dot row: one tab view per page, the
 * selected one drawn solid. Shrunk members: a(listener) = addOnTabSelectedListener,
 * m(position, ...) = setScrollPosition.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Draws each tab as a round 10dp dot in a centred LinearLayout, blue when selected and grey
 * otherwise, unlike Material's scrolling TabLayout, which shows text or icon tabs.
 */
public class TabLayout extends LinearLayout {

    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    public TabLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        int size = (int) (10 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        params.setMargins(size / 2, 0, size / 2, 0);
        addView(tab.view, params);
        tab.view.setOnClickListener(v -> selectTab(tab));
        draw(tab);
    }

    public void removeAllTabs() {
        tabs.clear();
        removeAllViews();
        selected = -1;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    /** Selects a tab and tells the listeners, as a tap does. */
    public void selectTab(Tab tab) {
        // Re-selecting the current tab or passing null does nothing here, whereas Material
        // dispatches onTabReselected, or clears the selection with onTabUnselected for null.
        if (tab == null || tab.position == selected) {
            return;
        }
        select(tab.position);
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(tab);
        }
    }

    /** Marks the tab at the position as selected without telling listeners. */
    public void setScrollPosition(int position, float offset, boolean updateSelected, boolean updateIndicator, boolean updateText) {
        if (updateSelected) {
            select(position);
        }
    }

    private void select(int position) {
        selected = position;
        for (Tab tab : tabs) {
            draw(tab);
        }
    }

    private void draw(Tab tab) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(tab.position == selected ? 0xFF1E6FD9 : 0xFFBDBDBD);
        tab.view.setBackground(dot);
    }

    public static class Tab {
        public final View view;
        public int position = -1;

        Tab(TabLayout parent) {
            view = new View(parent.getContext());
        }

        public boolean isSelected() {
            return view.getParent() instanceof TabLayout && ((TabLayout) view.getParent()).selected == position;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }
}
