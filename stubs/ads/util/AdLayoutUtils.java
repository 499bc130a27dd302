/*
 * Stand-in for Google Mobile Ads' dp-to-pixel helpers.
 */
package ads.util;

public class AdLayoutUtils {
    public static int dpToPx(android.content.Context context, int dp) {
        return dpToPxForMetrics(context.getResources().getDisplayMetrics(), dp);
    }

    public static int dpToPxForMetrics(android.util.DisplayMetrics metrics, int dp) {
        return (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
