/*
 * Stand-in for Material's TextInputLayout: a box around one EditText; z.D = the end icon view (which toggles password visibility).
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final EndLayout z;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        z = new EndLayout(context);
    }

    public EditText getEditText() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                return (EditText) getChildAt(i);
            }
        }
        return null;
    }

    /** The end icon: a tap shows or hides the password. */
    public class EndLayout {
        public final View D;

        EndLayout(Context context) {
            ImageView icon = new ImageView(context);
            icon.setOnClickListener(v -> {
                EditText text = getEditText();
                if (text != null) {
                    boolean hidden = text.getTransformationMethod() instanceof PasswordTransformationMethod;
                    text.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
                }
            });
            D = icon;
        }
    }
}
