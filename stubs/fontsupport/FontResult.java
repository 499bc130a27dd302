/*
 * Stand-in for androidx.core's FontRequestWorker.TypefaceResult.
 */
package fontsupport;

public class FontResult {
    public int status;
    public android.graphics.Typeface typeface;
}
