/*
 * Builds JSON signal objects for ads from view geometry, screen state and device state, converting
 * pixel values to dp through AdsSettings.instance.layoutUtils and gating several branches on
 * Boolean flags read from AdsConfig.instance.flags. Alongside these sit standalone static helpers:
 * parsing ad-size strings, reading SQLite foreign-key and index metadata from cursors, resolving
 * theme attributes, building color filters and adjusted bitmaps, and starting MobileAds. The
 * static fields are the shared state. appContext and isInstantApp cache the instant-app answer,
 * and adActivityHandler decides whether handleActivityLaunch delegates or sends a broadcast chosen
 * from AppState.nextScreen. The instance methods are hooks for subclasses, and buildClient throws
 * unless a subclass overrides it.
 */
package ads.signals;

import collectionutil.CollectionUtils;

import adcontext.AdsContext;

import adsettings.AdsSettings;
import adsettings.AdsConfig;

import adlog.AdLog;

import M7.g_2;

import adlayout.AdLogger;

import filters.FilterChain;
import filters.FilterCondition;
import filters.FilterItem;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Ju;
import com.google.android.gms.internal.ads.Tu;
import com.google.android.gms.internal.ads.X7_2;
import com.google.android.gms.internal.ads.hr;
import com.google.android.gms.internal.ads.hs;
import com.google.android.gms.internal.ads.ta;
import com.google.android.gms.internal.measurement.D0_2;

import client.ClientCallbacks;
import client.ClientConnection;
import e3.i_2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import fragment.PendingTransactions;
import fragment.ViewEventHandler;

import org.json.JSONException;
import org.json.JSONObject;

import clientconfig.ClientConfig;

import app.handlers2.DispatchHandler;

import state.AppState;

import buildinfo.BuildUtils;

import dbschema.ForeignKeyInfo;
import dbschema.IndexInfo;

import database.DatabaseConnection;

import lists.SortableList;

import closeables.CloseUtils;

import adlisteners.AdLoadListener;
import adlisteners.InitializationListener;

import adrequest.AdCallbackWrapper;
import C2.f_2;

import O2.a_2;

/**
 * Abstract so that subclasses can supply buildClient, initialize and invoke. Every other member is
 * static and needs no instance.
 */
public abstract class AdSignalUtils {
    /**
     * Cache key for isInstantApp2: the application context whose answer is held in isInstantApp.
     * It is written only inside that synchronized method.
     */
    public static Context appContext;
    /**
     * Cached instant-app result for appContext. Null means no answer has been computed for the
     * current key.
     */
    public static Boolean isInstantApp;
    /**
     * When non-null, handleActivityLaunch hands the activity to it instead of calling
     * sendActivityBroadcast.
     */
    public static ta adActivityHandler;

    /**
     * Returns an empty object for a null adView. A JSONException is logged, and whatever keys were
     * already put are still returned.
     */
    public static JSONObject getLockScreenSignals(Context context, View adView) {
        JSONObject signals = new JSONObject();
        if (adView == null) {
            return signals;
        }
        try {
            // This key is written before the keyguard query, so it is present even when context is
            // null and no lock state can be read.
            signals.put("can_show_on_lock_screen", AdsContext.instance.screenStateTracker.canShowOnLockScreen(adView));
            boolean isLocked = false;
            KeyguardManager keyguardManager = null;
            if (context != null) {
                // A null context, a missing service, or a service of another type all leave
                // is_keyguard_locked false.
                Object systemService = context.getSystemService("keyguard");
                if (systemService != null && (systemService instanceof KeyguardManager)) {
                    keyguardManager = (KeyguardManager) systemService;
                }
                if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
                    isLocked = true;
                }
            }
            signals.put("is_keyguard_locked", isLocked);
        } catch (JSONException e) {
            AdLogger.logMessage("Unable to get lock screen information");
        }
        return signals;
    }

    /**
     * Reports the default display size in dp. It returns null rather than an empty object when a
     * put fails, and a null context throws NullPointerException.
     */
    public static JSONObject getScreenSizeSignals(Context context) {
        JSONObject screenSize = new JSONObject();
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills displayMetrics in place with raw pixel sizes, which are converted to dp
        // below.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        try {
            screenSize.put("width", AdsSettings.instance.layoutUtils.pixelsToDp(context, displayMetrics.widthPixels));
            screenSize.put("height", AdsSettings.instance.layoutUtils.pixelsToDp(context, displayMetrics.heightPixels));
        } catch (JSONException unused) {
            return null;
        }
        return screenSize;
    }

    /**
     * Returns an empty object for a null adView. Any exception is swallowed, so
     * contained_in_scroll_view can be missing from the result.
     */
    public static JSONObject getScrollViewSignals(View adView) {
        JSONObject scrollView = new JSONObject();
        if (adView == null) {
            return scrollView;
        }
        try {
            // With the flag on, the walk looks for any ScrollView ancestor. With it off, it stops
            // at the nearest AdapterView ancestor and asks for adView's position there.
            if (((Boolean) AdsConfig.instance.flags.a(X7_2.U7)).booleanValue()) {
                ViewParent parent = adView.getParent();
                // The loop leaves parent holding either the first ScrollView ancestor or null, so
                // parent != null means the view is contained.
                while (true) {
                    if (parent == null) {
                        parent = null;
                        break;
                    }
                    if (parent instanceof ScrollView) {
                        break;
                    }
                    parent = parent.getParent();
                }
                scrollView.put("contained_in_scroll_view", parent != null);
            } else {
                // Stays -1 when there is no AdapterView ancestor. getPositionForView also returns
                // AdapterView.INVALID_POSITION (-1) when it cannot place the view, and that also
                // reads as not contained.
                int i = -1;
                ViewParent parent2 = adView.getParent();
                while (true) {
                    if (parent2 == null) {
                        break;
                    }
                    if (parent2 instanceof AdapterView) {
                        i = ((AdapterView) parent2).getPositionForView(adView);
                        break;
                    }
                    parent2 = parent2.getParent();
                }
                scrollView.put("contained_in_scroll_view", i != -1);
            }
        } catch (Exception unused) {
        }
        return scrollView;
    }

    /**
     * Returns an empty object for a null adView. The frame and visible bounds, the template type
     * and the layout types each sit in their own try block, so a failure in one still lets the
     * later keys be written.
     */
    public static JSONObject getNativeViewSignals(Context context, View adView) {
        JSONObject nativeView = new JSONObject();
        if (adView != null) {
            try {
                int[] location = new int[2];
                adView.getLocationOnScreen(location);
                // Starts at adView's measured size and is narrowed by every ViewGroup ancestor in
                // turn. For example, a 400x300 view inside a 360x800 parent inside a 1080x250 root
                // gives 360x250. The walk ends at the first parent that is not a ViewGroup.
                int[] maximumVisibleDimensions = new int[2];
                maximumVisibleDimensions[0] = adView.getMeasuredWidth();
                maximumVisibleDimensions[1] = adView.getMeasuredHeight();
                ViewParent parent = adView.getParent();
                while (parent instanceof ViewGroup) {
                    ViewGroup parentView = (ViewGroup) parent;
                    maximumVisibleDimensions[0] = Math.min(parentView.getMeasuredWidth(), maximumVisibleDimensions[0]);
                    maximumVisibleDimensions[1] = Math.min(parentView.getMeasuredHeight(), maximumVisibleDimensions[1]);
                    parent = parent.getParent();
                }
                JSONObject frame = new JSONObject();
                // Width and height are measured sizes, and x and y come from getLocationOnScreen.
                // All of them go through pixelsToDp.
                frame.put("width", AdsSettings.instance.layoutUtils.pixelsToDp(context, adView.getMeasuredWidth()));
                frame.put("height", AdsSettings.instance.layoutUtils.pixelsToDp(context, adView.getMeasuredHeight()));
                frame.put("x", AdsSettings.instance.layoutUtils.pixelsToDp(context, location[0]));
                frame.put("y", AdsSettings.instance.layoutUtils.pixelsToDp(context, location[1]));
                frame.put("maximum_visible_width", AdsSettings.instance.layoutUtils.pixelsToDp(context, maximumVisibleDimensions[0]));
                frame.put("maximum_visible_height", AdsSettings.instance.layoutUtils.pixelsToDp(context, maximumVisibleDimensions[1]));
                frame.put("relative_to", "window");
                nativeView.put("frame", frame);
                Rect visibleRect = new Rect();
                JSONObject visibleBounds;
                // getGlobalVisibleRect returns false when no part of the view is visible. In that
                // case a zero-size box at the view's on-screen location, marked relative to
                // window, replaces the rectangle that getRectSignals would give.
                if (adView.getGlobalVisibleRect(visibleRect)) {
                    visibleBounds = getRectSignals(context, visibleRect);
                } else {
                    visibleBounds = new JSONObject();
                    visibleBounds.put("width", 0);
                    visibleBounds.put("height", 0);
                    visibleBounds.put("x", AdsSettings.instance.layoutUtils.pixelsToDp(context, location[0]));
                    visibleBounds.put("y", AdsSettings.instance.layoutUtils.pixelsToDp(context, location[1]));
                    visibleBounds.put("relative_to", "window");
                }
                nativeView.put("visible_bounds", visibleBounds);
            } catch (Exception e) {
                AdLogger.logMessage("Unable to get native ad view bounding box");
            }
            ViewParent parent2 = adView.getParent();
            // The template type is looked up reflectively on the parent view, if it offers one.
            String templateTypeName;
            // A parent without a getTemplateTypeName method, or a call that fails, yields the
            // empty name. The empty name maps to template type 0 below.
            if (parent2 != null) {
                try {
                    templateTypeName = (String) parent2.getClass().getMethod("getTemplateTypeName", new Class[0]).invoke(parent2, new Object[0]);
                } catch (NoSuchMethodException e2) {
                    templateTypeName = "";
                } catch (SecurityException | IllegalAccessException | InvocationTargetException e3) {
                    AdLogger.logException("Cannot access method getTemplateTypeName: ", e3);
                    templateTypeName = "";
                }
            } else {
                templateTypeName = "";
            }
            try {
                // small_template maps to 1 and medium_template maps to 2. Any other name,
                // including the empty one, maps to 0.
                switch (templateTypeName) {
                    case "small_template":
                        nativeView.put("native_template_type", 1);
                        break;
                    case "medium_template":
                        nativeView.put("native_template_type", 2);
                        break;
                    default:
                        nativeView.put("native_template_type", 0);
                        break;
                }
            } catch (JSONException e4) {
                AdLogger.logException("Could not log native template signal to JSON", e4);
            }
            // getLayoutTypeCode minus one gives 3 for WRAP_CONTENT, 2 for MATCH_PARENT and 1 for
            // any fixed size. A view without LayoutParams throws NullPointerException here, which
            // is caught and logged, leaving both keys unset.
            if (((Boolean) AdsConfig.instance.flags.a(X7_2.W7)).booleanValue()) {
                try {
                    ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
                    nativeView.put("view_width_layout_type", getLayoutTypeCode(layoutParams.width) - 1);
                    nativeView.put("view_height_layout_type", getLayoutTypeCode(layoutParams.height) - 1);
                } catch (Exception unused) {
                    AdLog.log("Unable to get native ad view layout types");
                }
            }
        }
        return nativeView;
    }

    /**
     * Width is right minus left and height is bottom minus top. For example, Rect(10, 20, 110, 70)
     * gives 100x50 px at (10, 20) before dp conversion. The JSONException is declared so callers
     * choose how to handle it, and both callers here catch it.
     */
    public static JSONObject getRectSignals(Context context, Rect rect) throws JSONException {
        JSONObject rectSignals = new JSONObject();
        rectSignals.put("width", AdsSettings.instance.layoutUtils.pixelsToDp(context, rect.right - rect.left));
        rectSignals.put("height", AdsSettings.instance.layoutUtils.pixelsToDp(context, rect.bottom - rect.top));
        rectSignals.put("x", AdsSettings.instance.layoutUtils.pixelsToDp(context, rect.left));
        rectSignals.put("y", AdsSettings.instance.layoutUtils.pixelsToDp(context, rect.top));
        rectSignals.put("relative_to", "self");
        return rectSignals;
    }

    // Maps a layout dimension (WRAP_CONTENT, MATCH_PARENT or a fixed size) to a type code.
    public static int getLayoutTypeCode(int n) {
        // -2 (WRAP_CONTENT) gives 4 and -1 (MATCH_PARENT) gives 3. Any other value, including 0
        // and every fixed size, gives 2. Callers subtract one before reporting.
        if (n == -2) {
            return 4;
        }
        return n == -1 ? 3 : 2;
    }

    /**
     * Returns false only when flag C3 is on, flag D3 is off, and sdkVersion is above 15299999. For
     * example, with those flags, 15300000 gives false and 15299999 gives true. If C3 is off, every
     * version passes.
     */
    public static boolean isSdkVersionSupported(int sdkVersion) {
        if (!((Boolean) AdsConfig.instance.flags.a(X7_2.C3)).booleanValue() || ((Boolean) AdsConfig.instance.flags.a(X7_2.D3)).booleanValue() || sdkVersion <= 15299999) {
            return true;
        }
        return false;
    }

    /**
     * Returns false whenever message.N is false. With flag Y7 on, flag b8 alone decides. Otherwise
     * the string from flag Z7 must be non-empty and the context non-null. The package name must
     * also equal, exactly and case-sensitively, one of the strings yielded by the iterator built
     * from that string and ';'.
     */
    public static boolean isAllowedPackage(Context context, hr message) {
        boolean found = false;
        if (!message.N) {
            return false;
        }
        if (((Boolean) AdsConfig.instance.flags.a(X7_2.Y7)).booleanValue()) {
            return ((Boolean) AdsConfig.instance.flags.a(X7_2.b8)).booleanValue();
        }
        String packageList = (String) AdsConfig.instance.flags.a(X7_2.Z7);
        if (packageList.isEmpty() || context == null) {
            return false;
        }
        String thisPackage = context.getPackageName();
        hs splitter = hs.d(new Ju(';'));
        Iterator it = ((Tu) splitter.y).h(splitter, packageList);
        while (it.hasNext()) {
            if (((String) it.next()).equals(thisPackage)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Reads an int marker first. 0 means null was written and nothing more is read; any other
     * value hands the parcel to creator. The writer must emit the same marker before the object so
     * the parcel positions stay aligned.
     */
    public static <T> T readNullableParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * Throws NullPointerException carrying message when object is null, and otherwise returns
     * without effect.
     */
    public static void requireNonNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Synchronized because it reads and writes the shared static cache. A cached answer is reused
     * only when the same application context, compared by identity, asks again. On Android O and
     * later PackageManager.isInstantApp decides; earlier, the presence of the instant-apps runtime
     * class on the context's class loader decides.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (appContext == null || isInstantApp == null || appContext != applicationContext) {
            // Clearing the answer first means that if the lookup below throws, appContext keeps
            // its old value while isInstantApp stays null, so the next call recomputes instead of
            // reusing a stale pair.
            isInstantApp = null;
            if (BuildUtils.isAtLeastO()) {
                isInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
            } else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    isInstantApp = Boolean.TRUE;
                } catch (ClassNotFoundException unused) {
                    isInstantApp = Boolean.FALSE;
                }
            }
            // appContext is set only after isInstantApp holds the new answer, so the key and the
            // value always change together.
            appContext = applicationContext;
            return isInstantApp.booleanValue();
        }
        return isInstantApp.booleanValue();
    }

    // Sends a broadcast for the activity recorded in AppState.
    public static void sendActivityBroadcast(Activity activity) {
        // nextScreen must not be null. Only the names listed send anything, so any other
        // value, including a new screen name, sends no broadcast. Each action is built from the
        // activity and the same name with a leading dot.
        if (AppState.nextScreen.equals("MainActivity")) {
            // Each branch pairs the tested name with the same name after a dot and differs in
            // nothing else. The names are all distinct, so at most one broadcast is sent per call,
            // and the order of branches does not change the result.
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".MainActivity")));
        } else if (AppState.nextScreen.equals("PrivacyPolicyActivity")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".PrivacyPolicyActivity")));
        } else if (AppState.nextScreen.equals("QRGenerateActivity")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".QRGenerateActivity")));
        } else if (AppState.nextScreen.equals("QRReaderActivity")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".QRReaderActivity")));
        } else if (AppState.nextScreen.equals("MainGalleryActivity")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".MainGalleryActivity")));
        } else if (AppState.nextScreen.equals("ScannerActivity")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".ScannerActivity")));
        } else if (AppState.nextScreen.equals("GroupDocumentActivity")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".GroupDocumentActivity")));
        } else if (AppState.nextScreen.equals("CropDocumentActivity")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".CropDocumentActivity")));
        } else if (AppState.nextScreen.equals("ScannerGalleryActivity")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".ScannerGalleryActivity")));
        } else if (AppState.nextScreen.equals("CropDocumentActivity2")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".CropDocumentActivity2")));
        } else if (AppState.nextScreen.equals("DocumentEditorActivity_Crop")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".DocumentEditorActivity_Crop")));
        } else if (AppState.nextScreen.equals("CurrentFilterActivity")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".CurrentFilterActivity")));
        } else if (AppState.nextScreen.equals("ScannerActivity_Retake")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".ScannerActivity_Retake")));
        } else if (AppState.nextScreen.equals("SavedDocumentActivity")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".SavedDocumentActivity")));
        } else if (AppState.nextScreen.equals("ScannerActivity_Retake2")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".ScannerActivity_Retake2")));
        } else if (AppState.nextScreen.equals("DocumentEditorActivity_Saved")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".DocumentEditorActivity_Saved")));
        } else if (AppState.nextScreen.equals("SavedEditDocumentActivity")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".SavedEditDocumentActivity")));
        } else if (AppState.nextScreen.equals("DocumentEditorActivity_SavedEdit")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".DocumentEditorActivity_SavedEdit")));
        } else if (AppState.nextScreen.equals("DocumentEditorActivity_SavedEdit2")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".DocumentEditorActivity_SavedEdit2")));
        } else if (AppState.nextScreen.equals("PDFViewerActivity")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".PDFViewerActivity")));
        } else if (AppState.nextScreen.equals("NoteActivity")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".NoteActivity")));
        } else if (AppState.nextScreen.equals("ImageToTextActivity")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".ImageToTextActivity")));
        } else if (AppState.nextScreen.equals("PDFViewerActivity2")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".PDFViewerActivity2")));
        } else if (AppState.nextScreen.equals("DocumentGalleryActivity")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".DocumentGalleryActivity")));
        } else if (AppState.nextScreen.equals("CropDocumentActivity4")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".CropDocumentActivity4")));
        } else if (AppState.nextScreen.equals("ScannerActivity2")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".ScannerActivity2")));
        } else if (AppState.nextScreen.equals("SavedDocumentPreviewActivity")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".SavedDocumentPreviewActivity")));
        } else if (AppState.nextScreen.equals("IDCardPreviewActivity")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".IDCardPreviewActivity")));
        } else if (AppState.nextScreen.equals("SavedEditDocumentActivity3")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".SavedEditDocumentActivity3")));
        } else if (AppState.nextScreen.equals("UcropActivity")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".UcropActivity")));
        } else if (AppState.nextScreen.equals("DocumentEditorActivity_Scanner")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".DocumentEditorActivity_Scanner")));
        } else if (AppState.nextScreen.equals("IDCardPreviewActivity2")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".IDCardPreviewActivity2")));
        } else if (AppState.nextScreen.equals("DocumentEditorActivity_IDCard")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".DocumentEditorActivity_IDCard")));
        } else if (AppState.nextScreen.equals("IDCardGalleryActivity")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".IDCardGalleryActivity")));
        } else if (AppState.nextScreen.equals("DocumentEditorActivity_SavedPreview")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".DocumentEditorActivity_SavedPreview")));
        } else if (AppState.nextScreen.equals("PDFViewerActivity_Preview")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".PDFViewerActivity_Preview")));
        } else if (AppState.nextScreen.equals("NoteActivity_Preview")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".NoteActivity_Preview")));
        } else if (AppState.nextScreen.equals("ImageToTextActivity_Preview")) {
            activity.sendBroadcast(new Intent(D0_2.k(activity, new StringBuilder(), ".ImageToTextActivity_Preview")));
        }
    }

    /**
     * Starts MobileAds, then passes the ad unit id from a string resource to a_2.a, together with
     * an AdCallbackWrapper over DispatchHandler(2) and an AdLoadListener bound to activity. The
     * second step does not wait for initialization to finish. ctx must contain that resource, or
     * getString throws Resources.NotFoundException.
     */
    public static void initMobileAds(Context ctx, Activity activity) {
        InitializationListener initListener = new InitializationListener();
        MobileAds.initialize(ctx, initListener);
        String adUnitId = ctx.getResources().getString(2131951650);
        DispatchHandler dispatchHandler = new DispatchHandler(2);
        a_2.a(ctx, adUnitId, new AdCallbackWrapper(dispatchHandler), new AdLoadListener(activity));
    }

    /**
     * g_2.f receives the array and its parameter name before cloning. The clone is a new array, so
     * writes to the result do not reach the caller's matrix.
     */
    public static final float[] copyMatrix(float[] matrix) {
        g_2.f(matrix, "matrix");
        return (float[]) matrix.clone();
    }

    /**
     * Reads the cursor from its current position to the end, turning each row into
     * ForeignKeyInfo(id, seq, from, to), and leaves closing to the caller. The id, seq, from and
     * to columns must exist, because each index is looked up once by name and used for every row.
     */
    public static final List readForeignKeyInfos(Cursor cursor) {
        int idColumnIndex = cursor.getColumnIndex("id");
        int seqColumnIndex = cursor.getColumnIndex("seq");
        int tableColumnIndex = cursor.getColumnIndex("from");
        int onDeleteColumnIndex = cursor.getColumnIndex("to");
        SortableList sortableList = new SortableList(10);
        while (cursor.moveToNext()) {
            int id = cursor.getInt(idColumnIndex);
            int seq = cursor.getInt(seqColumnIndex);
            String from = cursor.getString(tableColumnIndex);
            g_2.e(from, "cursor.getString(fromColumnIndex)");
            String to = cursor.getString(onDeleteColumnIndex);
            g_2.e(to, "cursor.getString(toColumnIndex)");
            sortableList.add(new ForeignKeyInfo(id, seq, from, to));
        }
        // Once filled, the list is marked read-only. An empty result is then replaced by the
        // shared SortableList.EMPTY.
        sortableList.checkMutable();
        sortableList.readOnly = true;
        if (sortableList.length <= 0) {
            sortableList = SortableList.EMPTY;
        }
        g_2.f(sortableList, "<this>");
        // Zero or one item needs no sorting and goes through CollectionUtils.toList. Larger
        // results are copied into a Comparable array and sorted by natural order, so
        // ForeignKeyInfo must be Comparable. The returned Arrays.asList list is fixed-size and
        // backed by that array.
        if (sortableList.count() <= 1) {
            return CollectionUtils.toList(sortableList);
        }
        Object[] sortedKeys = sortableList.toArray(new Comparable[0]);
        if (sortedKeys.length > 1) {
            Arrays.sort(sortedKeys);
        }
        List asList = Arrays.asList(sortedKeys);
        g_2.e(asList, "asList(...)");
        return asList;
    }

    /**
     * Doubles every backtick so the name stays one quoted identifier; for example, a`b is queried
     * as `a``b`. Returns null when any of the four expected columns is missing. Rows with a
     * negative cid are skipped.
     */
    public static final IndexInfo readIndexInfo(DatabaseConnection database, String name, boolean unique) throws IOException {
        Cursor cursor = database.query("PRAGMA index_xinfo(`" + name.replace("`", "``") + "`)");
        try {
            int seqnoColumnIndex = cursor.getColumnIndex("seqno");
            int cidColumnIndex = cursor.getColumnIndex("cid");
            int nameColumnIndex = cursor.getColumnIndex("name");
            int orderColumnIndex = cursor.getColumnIndex("desc");
            if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || orderColumnIndex == -1) {
                cursor.close();
                return null;
            }
            // Both maps are keyed by seqno, so TreeMap ordering yields columns in ascending seqno
            // regardless of row order. The two resulting lists line up index by index.
            TreeMap<Integer, String> columnNames = new TreeMap<>();
            TreeMap<Integer, String> columnOrders = new TreeMap<>();
            while (cursor.moveToNext()) {
                if (cursor.getInt(cidColumnIndex) >= 0) {
                    int seqno = cursor.getInt(seqnoColumnIndex);
                    String columnName = cursor.getString(nameColumnIndex);
                    // Any positive desc value means DESC, and 0 means ASC.
                    String order = cursor.getInt(orderColumnIndex) > 0 ? "DESC" : "ASC";
                    g_2.e(columnName, "columnName");
                    columnNames.put(Integer.valueOf(seqno), columnName);
                    columnOrders.put(Integer.valueOf(seqno), order);
                }
            }
            Collection values = columnNames.values();
            g_2.e(values, "columnsMap.values");
            List columns = CollectionUtils.toList((Iterable) values);
            Collection values2 = columnOrders.values();
            g_2.e(values2, "ordersMap.values");
            IndexInfo indexInfo = new IndexInfo(name, unique, columns, CollectionUtils.toList((Iterable) values2));
            // The cursor is closed on both normal return paths. On any Throwable,
            // CloseUtils.closeFinally receives the cursor and the error before it is rethrown.
            cursor.close();
            return indexInfo;
        } catch (Throwable th) {
            CloseUtils.closeFinally(cursor, th);
            throw th;
        }
    }

    /**
     * Resolves against the context's theme with resolveRefs true, so references are followed to
     * their final value. Returns null instead of throwing when the attribute is not set.
     */
    public static TypedValue resolveThemeAttribute(Context context, int attributeResId) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attributeResId, value, true)) {
            return null;
        }
        return value;
    }

    /**
     * Falls back to defaultValue when the attribute is unset or its type code is not 18. Otherwise
     * any non-zero data counts as true.
     */
    public static boolean resolveBooleanAttribute(Context context, int attributeResId, boolean defaultValue) {
        TypedValue attr = resolveThemeAttribute(context, attributeResId);
        if (attr == null || attr.type != 18) {
            return defaultValue;
        }
        return attr.data != 0;
    }

    /**
     * Unlike resolveThemeAttribute, this never returns null. An unset attribute throws
     * IllegalArgumentException naming errorMessage and the attribute's resource name, and
     * getResourceName itself throws Resources.NotFoundException for an unknown id.
     */
    public static TypedValue resolveRequiredAttribute(int attrResId, Context context, String errorMessage) {
        TypedValue result = resolveThemeAttribute(context, attrResId);
        if (result != null) {
            return result;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{errorMessage, context.getResources().getResourceName(attrResId)}));
    }

    /**
     * At 100 or more, white is laid over the image with SRC_OVER, its alpha rising with intensity.
     * Below 100, black is laid with SRC_ATOP, its alpha rising as intensity falls. For example,
     * 150 gives white at alpha 255*50/100 = 127 after integer truncation, 40 gives black at 153,
     * and 100 gives fully transparent white. Inputs from 0 to 200 keep alpha within 0..255.
     */
    public static PorterDuffColorFilter createAlphaColorFilter(int alphaIntensity) {
        if (alphaIntensity >= 100) {
            return new PorterDuffColorFilter(Color.argb(255 * (alphaIntensity - 100) / 100, 255, 255, 255), PorterDuff.Mode.SRC_OVER);
        }
        return new PorterDuffColorFilter(Color.argb(255 * (100 - alphaIntensity) / 100, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Only initializes MobileAds, without the ad load that initMobileAds also requests.
     */
    public static void initializeMobileAds(Context context) {
        MobileAds.initialize(context, new InitializationListener());
    }

    /**
     * Exactly one of the handler and the broadcast runs. After that, initMobileAds always runs
     * with the activity as both context and activity, so every launch also requests an ad load.
     */
    public static void handleActivityLaunch(Activity activity) {
        if (adActivityHandler != null) {
            adActivityHandler.c(activity);
        } else {
            sendActivityBroadcast(activity);
        }
        initMobileAds(activity, activity);
    }

    /**
     * Reads points as x,y pairs and rounds each coordinate to one decimal place before taking min
     * and max; for example, 12.345 becomes 12.3. A trailing unpaired value is ignored. With fewer
     * than two values, sort() swaps the infinities, so the result is (-inf, -inf, +inf, +inf).
     */
    public static RectF computeBoundingRect(float[] points) {
        RectF rect = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < points.length; i += 2) {
            float x = Math.round(points[i - 1] * 10.0f) / 10.0f;
            float y = Math.round(points[i] * 10.0f) / 10.0f;
            rect.left = Math.min(x, rect.left);
            rect.top = Math.min(y, rect.top);
            rect.right = Math.max(x, rect.right);
            rect.bottom = Math.max(y, rect.bottom);
        }
        rect.sort();
        return rect;
    }

    /**
     * Wraps one condition in a FilterChain built with 2, storing the condition as its content.
     */
    public static FilterChain createSingleFilter(FilterCondition condition) {
        FilterChain filterChain = new FilterChain(2);
        filterChain.content = condition;
        return filterChain;
    }

    /**
     * Stores the varargs array itself as content, so a caller passing an explicit array shares it
     * with the chain.
     */
    public static FilterChain buildSequenceFilter(FilterItem... filters) {
        FilterChain filterChain = new FilterChain(0);
        filterChain.content = filters;
        return filterChain;
    }

    /**
     * The first two arguments make width and height WRAP_CONTENT at offset 0,0. The flags from the
     * constructor are then replaced entirely by the integer from AdsConfig, and type and gravity
     * are set afterwards.
     */
    public static WindowManager.LayoutParams createOverlayLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-2, -2, 0, 0, -2);
        layoutParams.flags = ((Integer) AdsConfig.instance.flags.a(X7_2.a8)).intValue();
        layoutParams.type = 2;
        layoutParams.gravity = 8388659;
        return layoutParams;
    }

    /**
     * Applies out = contrast*in + brightness to the red, green and blue channels and keeps alpha
     * unchanged. The color matrix clamps each result to 0..255; for example, contrast 1.5 and
     * brightness -20 turn 100 into 130. The result is a new bitmap of the same size and config,
     * and the input bitmap is left unmodified.
     */
    public static Bitmap applyLinearContrast(Bitmap bitmap, float contrast, float brightness) {
        ColorMatrix matrix = new ColorMatrix(new float[]{contrast, 0.0f, 0.0f, 0.0f, brightness, 0.0f, contrast, 0.0f, 0.0f, brightness, 0.0f, 0.0f, contrast, 0.0f, brightness, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        Bitmap ret = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(ret);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return ret;
    }

    /**
     * x and y come from end, and start_x and start_y come from start, all converted to dp. Because
     * clickSignals is created first, an exception after that still returns a partial object rather
     * than null.
     */
    public static JSONObject getClickSignals(String assetId, Context context, Point start, Point end) {
        JSONObject clickSignals = null;
        try {
            clickSignals = new JSONObject();
            // Stays null when the point values could not be written.
            JSONObject clickPoint = null;
            JSONObject pointSignals = new JSONObject();
            try {
                pointSignals.put("x", AdsSettings.instance.layoutUtils.pixelsToDp(context, end.x));
                pointSignals.put("y", AdsSettings.instance.layoutUtils.pixelsToDp(context, end.y));
                pointSignals.put("start_x", AdsSettings.instance.layoutUtils.pixelsToDp(context, start.x));
                pointSignals.put("start_y", AdsSettings.instance.layoutUtils.pixelsToDp(context, start.y));
                clickPoint = pointSignals;
            } catch (JSONException e) {
                AdLogger.logException("Error occurred while putting signals into JSON object.", e);
            }
            // Android's JSONObject.put removes the key when the value is null, so a failed point
            // conversion leaves click_point absent.
            clickSignals.put("click_point", clickPoint);
            clickSignals.put("asset_id", assetId);
        } catch (Exception e2) {
            AdLogger.logException("Error occurred while grabbing click signals.", e2);
        }
        return clickSignals;
    }

    /**
     * Splits on commas with any surrounding whitespace. Each entry must be WxH, where each side is
     * digits or FULL_WIDTH/AUTO_HEIGHT and x is either case, or one of the listed names; anything
     * else throws IllegalArgumentException. For example, "320x50, FULL_WIDTH x AUTO_HEIGHT,
     * BANNER" gives f_2(320,50), f_2(-1,-2) and f_2.h.
     */
    public static f_2[] parseAdSizes(String adSizesStr) {
        String[] adSizeStrings = adSizesStr.split("\\s*,\\s*");
        f_2[] adSizes = new f_2[adSizeStrings.length];
        int index = 0;
        while (index < adSizeStrings.length) {
            String sizeString = adSizeStrings[index].trim();
            if (sizeString.matches(String.format("^(\\d+|%s)\\s*[xX]\\s*(\\d+|%s)$", new Object[]{"FULL_WIDTH", "AUTO_HEIGHT"}))) {
                String[] parts = sizeString.split("[xX]");
                parts[0] = parts[0].trim();
                parts[1] = parts[1].trim();
                int width;
                int height;
                try {
                    if ("FULL_WIDTH".equals(parts[0])) {
                        width = -1;
                    } else {
                        width = Integer.parseInt(parts[0]);
                    }
                    if ("AUTO_HEIGHT".equals(parts[1])) {
                        height = -2;
                    } else {
                        height = Integer.parseInt(parts[1]);
                    }
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": " + sizeString);
                }
                adSizes[index] = new f_2(width, height);
            } else if ("BANNER".equals(sizeString)) {
                adSizes[index] = f_2.h;
            } else if ("LARGE_BANNER".equals(sizeString)) {
                adSizes[index] = f_2.j;
            } else if ("FULL_BANNER".equals(sizeString)) {
                adSizes[index] = f_2.i;
            } else if ("LEADERBOARD".equals(sizeString)) {
                adSizes[index] = f_2.k;
            } else if ("MEDIUM_RECTANGLE".equals(sizeString)) {
                adSizes[index] = f_2.l;
            } else if ("SMART_BANNER".equals(sizeString)) {
                adSizes[index] = f_2.n;
            } else if ("WIDE_SKYSCRAPER".equals(sizeString)) {
                adSizes[index] = f_2.m;
            } else if ("FLUID".equals(sizeString)) {
                adSizes[index] = f_2.o;
            } else if ("ICON".equals(sizeString)) {
                adSizes[index] = f_2.q;
            } else {
                throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": " + sizeString);
            }
            index++;
        }
        // An empty string splits to one empty entry and is rejected in the loop. An input made
        // only of commas, such as ", ,", splits to no entries and is rejected here with the whole
        // string.
        if (adSizeStrings.length != 0) {
            return adSizes;
        }
        throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": " + adSizesStr);
    }

    /**
     * Returns an empty object when assetViewMap or nativeView is null. Entries whose WeakReference
     * has been cleared are skipped, and a JSONException drops only the asset being built. Each
     * asset is stored under its map key.
     */
    public static JSONObject getAssetViewSignals(Context context, Map<String, WeakReference<View>> assetViewMap, Map<String, WeakReference<View>> clickableViews, View nativeView, ImageView.ScaleType scaleType) {
        JSONObject assetJSON = new JSONObject();
        if (assetViewMap == null || nativeView == null) {
            return assetJSON;
        }
        Iterator<Map.Entry<String, WeakReference<View>>> iter = assetViewMap.entrySet().iterator();
        int[] nativeViewCoords = new int[2];
        nativeView.getLocationOnScreen(nativeViewCoords);
        while (iter.hasNext()) {
            Map.Entry<String, WeakReference<View>> entry = iter.next();
            View view = entry.getValue().get();
            if (view != null) {
                int[] viewLocation = new int[2];
                view.getLocationOnScreen(viewLocation);
                JSONObject assetViewJSON = new JSONObject();
                JSONObject frame = new JSONObject();
                try {
                    frame.put("width", AdsSettings.instance.layoutUtils.pixelsToDp(context, view.getMeasuredWidth()));
                    frame.put("height", AdsSettings.instance.layoutUtils.pixelsToDp(context, view.getMeasuredHeight()));
                    // Offsets are taken from nativeView's screen position. For example, an asset
                    // at screen (150, 400) inside an ad at (100, 300) gives x=50 and y=100 px
                    // before dp conversion.
                    frame.put("x", AdsSettings.instance.layoutUtils.pixelsToDp(context, viewLocation[0] - nativeViewCoords[0]));
                    frame.put("y", AdsSettings.instance.layoutUtils.pixelsToDp(context, viewLocation[1] - nativeViewCoords[1]));
                    frame.put("relative_to", "ad_view");
                    assetViewJSON.put("frame", frame);
                    Rect visibleRect = new Rect();
                    JSONObject rectSignals;
                    // getLocalVisibleRect gives a rectangle in the view's own coordinates, which
                    // getRectSignals marks relative to self. When nothing is visible, a zero-size
                    // box at the ad-relative offset is used instead.
                    if (view.getLocalVisibleRect(visibleRect)) {
                        rectSignals = getRectSignals(context, visibleRect);
                    } else {
                        rectSignals = new JSONObject();
                        rectSignals.put("width", 0);
                        rectSignals.put("height", 0);
                        rectSignals.put("x", AdsSettings.instance.layoutUtils.pixelsToDp(context, viewLocation[0] - nativeViewCoords[0]));
                        rectSignals.put("y", AdsSettings.instance.layoutUtils.pixelsToDp(context, viewLocation[1] - nativeViewCoords[1]));
                        rectSignals.put("relative_to", "ad_view");
                    }
                    assetViewJSON.put("visible_bounds", rectSignals);
                    // Only the asset stored under key "3010" gets the graphics matrix, layout
                    // types, view path and scale type, each behind its own flag except the scale
                    // type, which needs only a non-null scaleType.
                    if (entry.getKey().equals("3010")) {
                        if (((Boolean) AdsConfig.instance.flags.a(X7_2.V7)).booleanValue()) {
                            assetViewJSON.put("mediaview_graphics_matrix", view.getMatrix().toShortString());
                        }
                        if (((Boolean) AdsConfig.instance.flags.a(X7_2.W7)).booleanValue()) {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            assetViewJSON.put("view_width_layout_type", getLayoutTypeCode(layoutParams.width) - 1);
                            assetViewJSON.put("view_height_layout_type", getLayoutTypeCode(layoutParams.height) - 1);
                        }
                        if (((Boolean) AdsConfig.instance.flags.a(X7_2.X7)).booleanValue()) {
                            List<Integer> path = new ArrayList<>();
                            path.add(Integer.valueOf(view.getId()));
                            // The path starts with the view's id and adds each ancestor's id up to
                            // the first parent that is not a View, joined with "/". Views without
                            // an id contribute View.NO_ID (-1).
                            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                                path.add(Integer.valueOf(((View) parent).getId()));
                            }
                            assetViewJSON.put("view_path", TextUtils.join("/", path));
                        }
                        if (scaleType != null) {
                            // The enum ordinal depends on the declaration order of
                            // ImageView.ScaleType.
                            assetViewJSON.put("mediaview_scale_type", scaleType.ordinal());
                        }
                    }
                    if (view instanceof TextView) {
                        TextView textView = (TextView) view;
                        assetViewJSON.put("text_color", textView.getCurrentTextColor());
                        // getTextSize is in pixels and is not converted to dp, unlike the geometry
                        // above.
                        assetViewJSON.put("font_size", textView.getTextSize());
                        assetViewJSON.put("text", textView.getText());
                    }
                    // True only when the key is also in clickableViews and the view itself reports
                    // clickable. A null clickableViews gives false.
                    assetViewJSON.put("is_clickable", clickableViews != null && clickableViews.containsKey(entry.getKey()) && view.isClickable());
                    assetJSON.put(entry.getKey(), assetViewJSON);
                } catch (JSONException e2) {
                    AdLogger.logMessage("Unable to get asset views information");
                }
            }
        }
        return assetJSON;
    }

    /**
     * Forwards every argument unchanged to buildClient, so subclasses override buildClient to
     * change behaviour.
     */
    public ClientConnection build(Context context, Looper looper, ClientConfig clientConfig, Object obj, i_2 clientSettings, ClientCallbacks connectCallbacks) {
        return buildClient(context, looper, clientConfig, obj, clientSettings, connectCallbacks);
    }

    /**
     * Throws UnsupportedOperationException unless a subclass overrides it. Calling build on a
     * subclass without that override fails the same way.
     */
    public ClientConnection buildClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, i_2 clientSettings, ClientCallbacks connectCallbacks) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * Does nothing by default, so subclasses override it only when they need to react to the
     * listener.
     */
    public void initialize(ViewEventHandler listener) {
    }

    /**
     * Does nothing by default. None of fragmentManager, listener or host is touched unless a
     * subclass overrides the method.
     */
    public void invoke(PendingTransactions fragmentManager, ViewEventHandler listener, View host) {
    }
}
