/*
 * Stand-in for ImagePicker's SnackBarView: a message with one action.
 */
package com.nguyenhoanglam.imagepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Starts hidden and, once shown, labels its one action with the platform OK string.
 */
public class SnackBarView extends LinearLayout {
    public final TextView message;
    public final Button action;

    public SnackBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        message = new TextView(context);
        action = new Button(context);
        addView(message, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(action);
        setVisibility(GONE);
    }

    /** Shows the message and its action. */
    public void show(int messageRes, View.OnClickListener listener) {
        message.setText(messageRes);
        action.setText(android.R.string.ok);
        action.setOnClickListener(listener);
        setVisibility(VISIBLE);
    }
}
