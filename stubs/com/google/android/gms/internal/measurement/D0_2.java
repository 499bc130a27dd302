/*
 * Stand-in for outlined helpers (shrunk name D0_2): k = packageName + suffix, n = text colour from a colour resource, a = apply a fragment view's final state, p = log a result code.
 */
package com.google.android.gms.internal.measurement;

public class D0_2 {
    public static String k(android.content.Context context, StringBuilder builder, String suffix) {
        builder.append(context.getPackageName());
        builder.append(suffix);
        return builder.toString();
    }

    public static void n(android.content.Context context, int colorRes, android.widget.TextView view) {
        view.setTextColor(context.getColor(colorRes));
    }

    /** The same text-colour helper under its second merged name (the editor's drawing tabs). */
    public static void o(android.content.Context context, int colorRes, android.widget.TextView view) {
        n(context, colorRes, view);
    }

    /** SpecialEffectsController.Operation.State.applyState: 1 removed, 2 visible, 3 gone, 4 invisible. */
    public static void a(android.view.View view, int state) {
        if (view == null) {
            return;
        }
        if (state == 1) {
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
        } else {
            view.setVisibility(state == 2 ? 0 : state == 3 ? 8 : 4);
        }
    }

    public static void p(String message, String tag, int code) {
        android.util.Log.d(tag, message + code);
    }
}
