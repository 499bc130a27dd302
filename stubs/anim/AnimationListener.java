/*
 * Stand-in for Google Mobile Ads' close-button fade listener.
 */
package anim;

public class AnimationListener extends android.animation.AnimatorListenerAdapter {
    public final int kind;
    public final android.view.View view;

    public AnimationListener(int kind, android.view.View view) {
        this.kind = kind;
        this.view = view;
    }
}
