/*
 * Stand-in for AndroidX ResourcesCompat's font loading: a font resource as a Typeface.
 */
package fontsupport;

import android.content.Context;
import android.graphics.Typeface;

public final class FontHelper {
    private FontHelper() {
    }

    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }

    public static Typeface createTypeface(Context context, int id) {
        return getFont(context, id);
    }
}
