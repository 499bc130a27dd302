package state;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The app's shared static state: the screen to open next, the scan and card modes, the bitmaps
 * handed from one screen to the next, the list filters and the preference names.
 */
public final class AppState {

    /** Preferences of the night-mode switch, read by MyApp at start. */
    public static final String prefsName = "app_settings";
    public static final String nightModeKey = "night_mode";
    public static final int nightModeDefault = 0;
    public static final int nightModeOn = 1;

    /** Product ids of the premium plans. */
    public static final String monthlySku = "monthly";
    public static final String yearlySku = "yearly";
    public static final String lifetimeSku = "lifetime";

    /** Sort orders of the document list; "Ascending date" and "Ascending name" are the others. */
    public static final String defaultSortOrder = "Descending date";
    public static final String alternateNameSort = "Descending name";

    /** Tints of the editor's colour panel; the first is none. */
    public static final ColorFilter[] colorFilters = {
            null,
            new PorterDuffColorFilter(0xFFE8C07D, PorterDuff.Mode.MULTIPLY),
            new PorterDuffColorFilter(0xFF8FB8F0, PorterDuff.Mode.MULTIPLY),
            new PorterDuffColorFilter(0xFF9CD69C, PorterDuff.Mode.MULTIPLY),
            new PorterDuffColorFilter(0xFFF0A0C0, PorterDuff.Mode.MULTIPLY)
    };

    /** The screen that the next broadcast opens; a receiver clears it once it has started it. */
    public static String nextScreen = "";
    public static String lastActivity = "";

    /** "Document", "Book", "ID Card" or "Photo". */
    public static String scanType = "Document";
    /** "Single" or "Double" sided ID card. */
    public static String cardMode = "Single";
    /** "Group" saves a scan as a new document (and its edits update the cover); anything else adds it to the open one. */
    public static String saveMode = "Group";

    public static String selectedCategory = "All Docs";
    public static String currentGroup = "";

    public static int selectedFilter = 0;
    public static int selectedAssetFontIndex = 0;
    public static int selectedResourceFontIndex = 0;

    public static Bitmap currentBitmap;
    public static Bitmap sourceBitmap;
    public static Bitmap bookBitmap;
    public static Bitmap baseBitmap;
    public static Bitmap croppedBitmap;
    public static Bitmap editedBitmap;

    private AppState() {
    }

    /** The current time in the given SimpleDateFormat pattern. */
    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
