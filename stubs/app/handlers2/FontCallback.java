/*
 * Stand-in for androidx.core's ResourcesCompat.FontCallback.
 */
package app.handlers2;

public abstract class FontCallback {
    public abstract void onFontRetrieved(android.graphics.Typeface typeface);

    public abstract void onFontRetrievalFailed(int reason);
}
