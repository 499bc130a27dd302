/*
 * Holds two untyped slots, primary and secondary, whose meaning is fixed by an int kind, so that
 * one class can play several unrelated roles. Each constructor sets kind and fills the slots, and
 * each callback casts them back to the types its role expects. The roles include camera event
 * dispatch over a CameraView, a row-indexed codeword column, a Reed-Solomon encoder with cached
 * generator polynomials, bit-grid sampling and line walking, crash-report and settings
 * continuations, permission and snack-bar hooks, span collection and analytics routing. Static
 * helpers JSON-quote strings into byte chunks, warp a quadrilateral into a grid, count point
 * occurrences and round point distances.
 */
package app.wrapper;

import actions.FontFailureTask;
import actions.FocusRunnable;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;

import app.handlers2.DispatchHandler;
import app.handlers2.FontCallback;
import app.receiver.BillingParams;

import analytics.AnalyticsWrapper;

import barcode.BlockBounds;
import barcode.CodewordBlock;

import breadcrumbs.BreadcrumbReceiver;

import bytes.ByteStringBuilder;
import bytes.ByteStringChunk;
import bytes.ByteStringPool;

import cache.SettingsCache;

import checks.NullChecks;

import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.measurement.B_2;
import com.nguyenhoanglam.imagepicker.R;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.nguyenhoanglam.imagepicker.widget.SnackBarView;
import com.otaliastudios.cameraview.CameraView;

import crash.CrashReportController;
import crash.DataCollectionToken;
import crash.SettingsTask;
import crash.StreamUtils;

import decode.PointValue;
import decode.QrException;

import detector.PointTransitions;

import ecc.GaloisField;
import ecc.GaloisPoly;

import emoji.SpanInfo;
import emoji.SpanListener;
import emoji.SpanSpec;
import emoji.SpannableText;

import events.EventListener;

import fontsupport.FontCallbackExecutor;
import fontsupport.FontResult;

import effects.ActivityEntry;
import fragment.PendingTransactions;

import frames.CameraFrame;

import gestures.Gesture;

import grid.BitGrid;
import grid.PerspectiveMatrix;

import java.io.EOFException;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import reader.EscapeTable;

import math.MathUtils;

import org.json.JSONException;
import org.json.JSONObject;

import origin.AnalyticsEventRecorder;

import permissions.PermissionCallback;

import picker.SnackBarAction;

import render.gl.AppIdentity;
import render.gl.SettingsLoader;
import render.gl.ShaderParams;

import reports.FileStore;
import reports.FileUtils;

import rpc.BundleProcessor;
import rpc.RpcContinuations;
import rpc.RpcExecutors;


import signals.CancelListener;

import sizes.FilterInput;

import taskutil.Tasks;

import tasks.TaskCompletionSource;
import tasks.FontRunnable;
import tasks.SuccessHandler;
import tasks.Task;
import tasks.TaskContinuation;

import transform.BitmapTransform;

import workers.WorkerGroup;

/**
 * Holds two values whose meaning depends on {@code kind}; each kind backs one of the callbacks below.
 */
public class MultiTypeHolder implements SuccessHandler, TaskContinuation, B_2, SpanListener, PermissionCallback, CancelListener {
    /**
     * Set once at construction. The constructors shown use 0 (CameraView), 3 (BlockBounds), 13
     * (GaloisField) and 14 (BitGrid), and encodeStrings uses 12. The generic constructors take any
     * value, and handleCrashReports branches on 1 versus everything else.
     */
    public final int kind;
    /**
     * Each method casts this slot to the type its role needs, so calling a method on a holder
     * built for another role throws ClassCastException unless the slot is null.
     */
    public Object primary;
    /**
     * Cast per role just like primary; for example, it is the CameraView in the camera role and
     * the CodewordBlock array in the codeword-column role.
     */
    public Object secondary;

    /**
     * Leaves both slots null, which applySpan depends on: it creates its SpannableText only when
     * primary is still null.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Stores a new BlockBounds built from the argument, not the argument itself. The array has one
     * slot per image row from minY to maxY inclusive, so minY 10 and maxY 14 give 5 slots, with
     * slot 0 standing for row 10.
     */
    public MultiTypeHolder(BlockBounds blockBounds) {
        this.kind = 3;
        this.primary = new BlockBounds(blockBounds);
        this.secondary = new CodewordBlock[(blockBounds.maxY - blockBounds.minY) + 1];
    }

    /**
     * Returns the distance from PointValue.distance rounded to an int by MathUtils.round, not a
     * sign-based ordering.
     */
    public static int compareTo(PointValue first, PointValue second) {
        return MathUtils.round(PointValue.distance(first, second));
    }

    /**
     * Missing keys start at 1 and present keys go up by one, so adding the same point three times
     * leaves 3. Lookups depend on PointValue's equals and hashCode.
     */
    public static void countOccurrence(HashMap map, PointValue point) {
        Integer count = (Integer) map.get(point);
        map.put(point, Integer.valueOf(count != null ? count.intValue() + 1 : 1));
    }

    /** Quotes and escapes each string as JSON and collects the encoded bytes. */
    public static MultiTypeHolder encodeStrings(String... strings) {
        try {
            // Keeps the IOException handler below valid.
            if (false) {
                throw (IOException) null;
            }
            // One chunk is made per input string. A single builder is shared across strings, and
            // each pass reads builder.size bytes out for that string's chunk.
            ByteStringChunk[] chunks = new ByteStringChunk[strings.length];
            ByteStringBuilder builder = new ByteStringBuilder();
            for (int i = 0; i < strings.length; i++) {
                String str = strings[i];
                // Writes 34, the ASCII double quote, which opens the JSON string; the matching
                // closing quote is written after the body.
                builder.writeByte(34);
                int length = str.length();
                int start = 0;
                int index = 0;
                // start marks the first character not yet written. Runs of characters that need no
                // escape are copied in bulk, and only when a replacement is found is the pending
                // run [start, index) flushed before the replacement. For a, quote, b, the loop
                // writes a, then the table entry for the quote, and b is left for the tail write.
                while (index < length) {
                    char charAt = str.charAt(index);
                    // Characters below 128 use the table; a null entry means the character is
                    // written unchanged. U+2028 and U+2029 get explicit escapes, and every other
                    // character at 128 or above passes through as UTF-8.
                    String replacement = charAt < 128 ? EscapeTable.REPLACEMENT_CHARS[charAt] : charAt == 8232 ? "\\u2028" : charAt == 8233 ? "\\u2029" : null;
                    if (replacement != null) {
                        if (start < index) {
                            builder.writeUtf8(str, start, index);
                        }
                        builder.writeUtf8(replacement, 0, replacement.length());
                        start = index + 1;
                    }
                    index++;
                }
                // Flushes the run after the last escape, or the whole string when nothing needed
                // escaping. An empty string writes only the two quotes.
                if (start < length) {
                    builder.writeUtf8(str, start, length);
                }
                builder.writeByte(34);
                builder.complete();
                Object companion = ByteStringChunk.COMPANION;
                byte[] byteArray;
                try {
                    // Keeps the EOFException handler below valid.
                    if (false) {
                        throw (EOFException) null;
                    }
                    // Reads exactly as many bytes as the builder reports, so an EOFException would
                    // mean the size and the contents disagree, which is treated as an assertion
                    // failure.
                    byteArray = builder.readByteArray(builder.size);
                } catch (EOFException e) {
                    throw new AssertionError(e);
                }
                chunks[i] = new ByteStringChunk(byteArray);
            }
            // Cloning the varargs array keeps later changes by the caller out of the stored names.
            // The names go in primary and the pooled chunks in secondary, in the same order.
            return new MultiTypeHolder((String[]) strings.clone(), ByteStringPool.of(chunks), 12, false);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static BitGrid warpPerspective(BitGrid image, PointValue topLeft, PointValue bottomLeft, PointValue bottomRight, PointValue topRight, int width, int height) throws QrException {
        // The 0.5 offsets put the sample points at module centres. For width 21, the destination
        // square runs from 0.5 to 20.5.
        float right = width - 0.5f;
        float bottom = height - 0.5f;
        // Destination corners are given clockwise from top-left and map in turn to topLeft,
        // topRight, bottomRight, bottomLeft. This differs from the parameter order, where
        // bottomLeft comes before bottomRight.
        return BitmapTransform.sampleGrid(image, width, height, PerspectiveMatrix.quadToQuad(0.5f, 0.5f, right, 0.5f, right, bottom, 0.5f, bottom, topLeft.x, topLeft.y, topRight.x, topRight.y, bottomRight.x, bottomRight.y, bottomLeft.x, bottomLeft.y));
    }

    /**
     * Camera role: secondary is the view, and primary is a FrameProcessorChain tagged with this
     * class's simple name, which the dispatch methods log through.
     */
    public MultiTypeHolder(CameraView cameraView) {
        this.kind = 0;
        this.secondary = cameraView;
        this.primary = FrameProcessorChain.create(MultiTypeHolder.class.getSimpleName());
    }

    /**
     * Status 0 counts as success and hands the typeface to a FontRunnable; any other status goes
     * to a FontFailureTask. Both run through the executor in secondary, never directly on the
     * calling thread.
     */
    public void onFontRequestResult(FontResult font) {
        FontCallbackExecutor executor = (FontCallbackExecutor) this.secondary;
        FontCallback callback = (FontCallback) this.primary;
        int status = font.status;
        if (status == 0) {
            executor.execute(new FontRunnable(callback, font.typeface, 7, false));
        } else {
            executor.execute(new FontFailureTask(callback, status, 1));
        }
    }

    @Override
    public void onCancel() {
        ((Animator) this.primary).end();
        // The animator is ended before the check, so cancellation takes effect whether or not
        // level-2 logging is on.
        if (PendingTransactions.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + ((ActivityEntry) this.secondary) + " has been canceled.");
        }
    }

    public void onMessageReceived(int id, Bundle bundle) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + bundle;
        // Every incoming message is logged verbosely when the tag allows it, before any filtering.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String name = bundle.getString("name");
        // Messages without a name are dropped; a missing params bundle becomes an empty one so the
        // origin lookup below cannot fail.
        if (name != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            // Events whose "_o" param equals "clx" go to the recorder in primary, and all others
            // go to the breadcrumb receiver in secondary. A null target silently drops the event.
            EventListener analyticsEventLogger = "clx".equals(params.getString("_o")) ? (AnalyticsEventRecorder) this.primary : (BreadcrumbReceiver) this.secondary;
            if (analyticsEventLogger != null) {
                analyticsEventLogger.onEvent(name, params);
            }
        }
    }

    @Override
    public void requestPermissions() {
        Activity activity = (ImagePickerActivity) this.primary;
        String[] permissions = (String[]) this.secondary;
        // Both values are checked with NullChecks before the request is made.
        NullChecks.checkNotNull(activity, "activity");
        NullChecks.checkNotNull(permissions, "permissions");
        // Uses request code 103, the same code as requestPermissionsAgain, so the result handler
        // cannot tell a first request from a retry.
        activity.requestPermissions(permissions, 103);
    }

    @Override
    public void requestPermissionsAgain() {
        Activity activity = (ImagePickerActivity) this.primary;
        String[] permissions = (String[]) this.secondary;
        NullChecks.checkNotNull(activity, "activity");
        NullChecks.checkNotNull(permissions, "permissions");
        // Identical to requestPermissions, including the request code.
        activity.requestPermissions(permissions, 103);
    }

    @Override
    public void showSnackBar() {
        // Shows the no-camera-permission message in the view found by R.id.snackBarView. Its
        // action is a SnackBarAction wrapped around this holder.
        ImagePickerActivity imagePickerActivity = (ImagePickerActivity) this.primary;
        ((SnackBarView) imagePickerActivity.G(R.id.snackBarView)).show(R.string.msg_no_camera_permission, new SnackBarAction(this));
    }

    @Override
    public boolean applySpan(CharSequence text, int start, int end, SpanInfo spanInfo) {
        // Span infos with the bit of value 4 set in flags produce no span; the method returns true
        // in every case.
        if ((spanInfo.flags & 4) > 0) {
            return true;
        }
        // Created lazily on the first span. An existing Spannable is wrapped as is, and any other
        // CharSequence is first copied into a SpannableString.
        if (((SpannableText) this.primary) == null) {
            this.primary = new SpannableText(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        BillingParams spanFactory = (BillingParams) this.secondary;
        // getClass here acts only as a null check: a null secondary throws NullPointerException
        // before any span is set.
        spanFactory.getClass();
        SpanSpec span = new SpanSpec(spanInfo);
        ((SpannableText) this.primary).setSpan(span, start, end, 33);
        return true;
    }

    @Override
    public Object getValue() {
        // Stays null when no span has been applied yet, for example when every span info carried
        // the skip bit.
        return (SpannableText) this.primary;
    }

    public void dispatchError(CameraException cameraException) {
        ((FrameProcessorChain) this.primary).log(1, "dispatchError", cameraException);
        ((CameraView) this.secondary).G.post(new DispatchRunnable(this, cameraException, 2));
    }

    @Override
    public Task handleCrashReports(Object result) throws InterruptedException, ExecutionException, JSONException {
        // Kind 1 handles the send-or-delete decision for cached crash reports; every other kind
        // loads settings.
        switch (this.kind) {
            case 1:
                Boolean sendReports = (Boolean) result;
                CrashReportController crashReportController = (CrashReportController) this.secondary;
                // When sending is declined, reports matching REPORT_FILTER in the crash directory
                // and every file in the reports, priority and native directories are deleted.
                // unsentReportsHandled is then completed with null so that anything waiting on it
                // can continue.
                if (!sendReports.booleanValue()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    for (File file : (List<File>) FileStore.toList(((File) crashReportController.fileStore.crashDir).listFiles(CrashReportController.REPORT_FILTER))) {
                        file.delete();
                    }
                    FileStore fileStore = ((FileUtils) crashReportController.reportManager.persistence).fileStore;
                    FileUtils.deleteAll(FileStore.toList(((File) fileStore.reportsDir).listFiles()));
                    FileUtils.deleteAll(FileStore.toList(((File) fileStore.priorityReportsDir).listFiles()));
                    FileUtils.deleteAll(FileStore.toList(((File) fileStore.nativeReportsDir).listFiles()));
                    crashReportController.unsentReportsHandled.trySetResult(null);
                    return Tasks.forResult(null);
                }
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                }
                boolean booleanValue = sendReports.booleanValue();
                DataCollectionToken dataCollectionToken = crashReportController.dataCollection;
                if (!booleanValue) {
                    dataCollectionToken.getClass();
                    throw new IllegalStateException("An invalid data collection token was used.");
                }
                ((TaskCompletionSource) dataCollectionToken.approval).trySetResult(null);
                return ((Task) this.primary).onSuccessTask(crashReportController.worker.executor, new DispatchHandler(3, this));
            default:
                SettingsLoader settingsLoader = (SettingsLoader) this.secondary;
                // Blocks the calling thread until the SettingsTask finishes on the common
                // executor; interruption and task failure propagate as declared. A null result
                // skips caching and publishing, and the method still returns a completed null
                // task.
                JSONObject settingsJson = (JSONObject) ((WorkerGroup) this.primary).common.executor.submit(new SettingsTask(1, this)).get();
                if (settingsJson != null) {
                    ShaderParams settings = ((DispatchHandler) settingsLoader.parser).parseSettings(settingsJson);
                    SettingsCache settingsCache = (SettingsCache) settingsLoader.cache;
                    long expiresAt = settings.duration;
                    settingsCache.getClass();
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                    }
                    FileWriter fileWriter = null;
                    try {
                        // expires_at is taken from the parsed settings' duration and written into
                        // the JSON before the file is saved. Write errors are only logged, so the
                        // settings are still published below.
                        settingsJson.put("expires_at", expiresAt);
                        fileWriter = new FileWriter((File) settingsCache.file);
                        fileWriter.write(settingsJson.toString());
                        fileWriter.flush();
                    } catch (Exception e) {
                        Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
                    } finally {
                        StreamUtils.closeOrLog(fileWriter, "Failed to close settings writer.");
                    }
                    SettingsLoader.logSettings("Loaded settings: ", settingsJson);
                    String instanceId = ((AppIdentity) settingsLoader.identity).instanceId;
                    // Records the current instance id in the crashlytics preferences; apply writes
                    // asynchronously.
                    SharedPreferences.Editor editor = ((Context) settingsLoader.context).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                    editor.putString("existing_instance_identifier", instanceId);
                    editor.apply();
                    ((AtomicReference) settingsLoader.settings).set(settings);
                    ((TaskCompletionSource) ((AtomicReference) settingsLoader.settingsTask).get()).trySetResult(settings);
                }
                return Tasks.forResult(null);
        }
    }

    @Override
    public void showCameraAction() {
        ((ImagePickerActivity) this.primary).H();
    }

    @Override
    public AnalyticsWrapper c(com.google.android.gms.internal.measurement.n_2 value) {
        // Copy-on-write: the value is stored under the name in a copy, and the name is marked true
        // in the copy's flags, leaving the wrapper in primary unchanged.
        AnalyticsWrapper copy = ((AnalyticsWrapper) this.primary).copy();
        String name = (String) this.secondary;
        copy.put(name, value);
        ((HashMap) copy.flags).put(name, Boolean.TRUE);
        return copy;
    }

    @Override
    public Object then(Task task) {
        BundleProcessor processor = (BundleProcessor) this.primary;
        Bundle request = (Bundle) this.secondary;
        // Failed tasks are passed through unchanged.
        if (!task.isSuccessful()) {
            return task;
        }
        Bundle response = (Bundle) task.getResult();
        // A response carrying "google.messenger" causes the original request to be sent again
        // through the processor, with its outcome forwarded; any other response returns the
        // original task.
        return response != null && response.containsKey("google.messenger") ? processor.send(request).onSuccessTask(RpcExecutors.DIRECT, RpcContinuations.FORWARD) : task;
    }

    /** Reed-Solomon encoding: writes {@code ecBytes} error correction codewords after the data in {@code toEncode}. */
    public void computeErrorCorrection(int[] toEncode, int ecBytes) {
        GaloisField field = (GaloisField) this.primary;
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        // Data occupies the front of the array and the parity the tail: a length of 26 with
        // ecBytes 10 gives 16 data slots, and parity goes into indices 16 to 25.
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        ArrayList cachedGenerators = (ArrayList) this.secondary;
        // Entry d caches the degree-d generator, the product of d factors (x + field.expTable[i +
        // generatorBase]) for i from 0 to d-1. Missing degrees are built by extending the last
        // cached entry, and entry 0 is seeded by the GaloisField constructor.
        if (ecBytes >= cachedGenerators.size()) {
            GaloisPoly lastGenerator = (GaloisPoly) cachedGenerators.get(cachedGenerators.size() - 1);
            for (int size = cachedGenerators.size(); size <= ecBytes; size++) {
                lastGenerator = lastGenerator.multiply(new GaloisPoly(field, new int[]{1, field.expTable[(size - 1) + field.generatorBase]}));
                cachedGenerators.add(lastGenerator);
            }
        }
        GaloisPoly generator = (GaloisPoly) cachedGenerators.get(ecBytes);
        // The data is copied so the division never touches toEncode until the parity is written
        // back.
        int[] infoCoefficients = Arrays.copyOf(toEncode, dataBytes);
        if (infoCoefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        // Leading zeros are trimmed so the polynomial's degree matches its leading coefficient;
        // all-zero data collapses to the single coefficient 0.
        if (infoCoefficients.length > 1 && infoCoefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < infoCoefficients.length && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == infoCoefficients.length) {
                infoCoefficients = new int[]{0};
            } else {
                int[] trimmed = new int[infoCoefficients.length - firstNonZero];
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmed.length);
                infoCoefficients = trimmed;
            }
        }

        if (ecBytes < 0) {
            throw new IllegalArgumentException();
        }
        // Multiplies the message by x^ecBytes by appending ecBytes zero coefficients, which makes
        // room for the remainder.
        int[] shifted = new int[infoCoefficients.length + ecBytes];
        for (int index = 0; index < infoCoefficients.length; index++) {
            shifted[index] = field.multiply(infoCoefficients[index], 1);
        }
        GaloisPoly remainder = new GaloisPoly(field, shifted);
        if (!field.equals(generator.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (generator.isZero()) {
            throw new IllegalArgumentException("Divide by 0");

        } else {
            // Polynomial long division: each step scales the generator to cancel the remainder's
            // leading term. The loop stops once the remainder's degree is below the generator's
            // degree, which is ecBytes, so at most ecBytes coefficients remain.
            GaloisPoly quotient = field.zero;
            int inverseLeading = field.inverse(generator.getCoefficient(generator.getDegree()));
            while (remainder.getDegree() >= generator.getDegree() && !remainder.isZero()) {
                int degreeDifference = remainder.getDegree() - generator.getDegree();
                int scale = field.multiply(remainder.getCoefficient(remainder.getDegree()), inverseLeading);
                quotient = quotient.addOrSubtract(field.buildMonomial(degreeDifference, scale));
                remainder = remainder.addOrSubtract(generator.multiplyByMonomial(degreeDifference, scale));
            }
            int[] ecCoefficients = new GaloisPoly[]{quotient, remainder}[1].coefficients;
            // The remainder can be shorter than ecBytes when its high coefficients vanish, so
            // zeros are padded in front. With ecBytes 10 and 8 remainder coefficients, slots 16
            // and 17 become 0 and the 8 coefficients fill slots 18 to 25.
            int numZeroCoefficients = ecBytes - ecCoefficients.length;
            for (int index = 0; index < numZeroCoefficients; index++) {
                toEncode[dataBytes + index] = 0;
            }
            System.arraycopy(ecCoefficients, 0, toEncode, dataBytes + numZeroCoefficients, ecCoefficients.length);
        }
    }

    public void dispatchFrame(CameraFrame frame) {
        ((FrameProcessorChain) this.primary).log(0, "dispatchFrame:", frame.getTime(), "processors:", Integer.valueOf(((CameraView) this.secondary).P.size()));
        // With no processors registered in the view, the frame is released at once; otherwise a
        // DispatchRunnable (mode 24) carrying the frame is executed on the view's H.
        if (((CameraView) this.secondary).P.isEmpty()) {
            frame.release();
        } else {
            ((CameraView) this.secondary).H.execute(new app.tasks2.DispatchRunnable(this, 24, frame));
        }
    }

    public void dispatchFocusEnd(Gesture gesture, boolean success, PointF point) {
        ((FrameProcessorChain) this.primary).log(1, "dispatchOnFocusEnd", gesture, Boolean.valueOf(success), point);
        ((CameraView) this.secondary).G.post(new FocusRunnable(this, success, gesture, point));
    }

    /** Returns the codeword for the row, or the closest one within four rows. */
    public CodewordBlock findNearestFrame(int imageRow) {
        CodewordBlock[] codewords = (CodewordBlock[]) this.secondary;
        // The exact row must lie between minY and maxY, because that first lookup is not
        // bounds-checked.
        if (codewords[toFrameIndex(imageRow)] != null) {
            return codewords[toFrameIndex(imageRow)];
        }
        // Searches outward up to 4 slots, trying the lower index before the higher one at each
        // distance. For minY 10 and row 15, slot 5 is tried first, then 4, 6, 3, 7, 2, 8, 1 and 9;
        // null means nothing was found in that window.
        for (int distance = 1; distance < 5; distance++) {
            int frameIndex = toFrameIndex(imageRow) - distance;
            if (frameIndex >= 0 && codewords[frameIndex] != null) {
                return codewords[frameIndex];
            }
            int frameIndex2 = toFrameIndex(imageRow) + distance;
            if (frameIndex2 < codewords.length && codewords[frameIndex2] != null) {
                return codewords[frameIndex2];
            }
        }
        return null;
    }

    public int toFrameIndex(int imageRow) {
        // Converts an image row to a slot index: with minY 10, row 12 maps to slot 2.
        return imageRow - ((BlockBounds) this.primary).minY;
    }

    public boolean isInside(PointValue point) {
        float x = point.x;
        // x is accepted from 0 inclusive, but y must be strictly above 0; both must stay below the
        // grid's width and height.
        if (x >= 0.0f && x < ((BitGrid) this.primary).width) {
            float y = point.y;
            if (y > 0.0f && y < ((BitGrid) this.primary).height) {
                return true;
            }
        }
        return false;
    }

    public void onPreviewStreamSizeChanged() {
        FrameProcessorChain cameraLogger = (FrameProcessorChain) this.primary;
        FilterInput size = ((CameraView) this.secondary).L.j(3);
        // A null size throws. A size equal to the view's M is only logged, and any other size
        // posts a DispatchRunnable (mode 5) through the view's G.
        if (size != null) {
            if (size.equals(((CameraView) this.secondary).M)) {
                cameraLogger.log(1, "onCameraPreviewStreamSizeChanged:", "swallowing because the preview size has not changed.", size);
            } else {
                cameraLogger.log(1, "onCameraPreviewStreamSizeChanged: posting a requestLayout call.", "Preview stream size:", size);
                ((CameraView) this.secondary).G.post(new DispatchRunnable(this, 5, (byte) 0));
            }
        } else {
            throw new RuntimeException("Preview stream size should not be null here.");
        }
    }

    /** Walks the line between the points (Bresenham) and counts the black/white transitions. */
    public PointTransitions computeLine(PointValue from, PointValue to) {
        BitGrid image = (BitGrid) this.primary;
        int fromX = (int) from.x;
        int fromY = (int) from.y;
        int toX = (int) to.x;
        int toY = (int) to.y;
        // For steep lines the coordinates are swapped so that x is always the axis stepped once
        // per pixel; image.get swaps them back when reading.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromY;
            fromY = fromX;
            fromX = temp;
            temp = toY;
            toY = toX;
            toX = temp;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // The error term starts at minus half of dx so that y moves near the midpoint. For (0,0)
        // to (4,1), dx is 4 and dy is 1, and y steps once, at the second pixel.
        int error = (-dx) / 2;
        int yStep = fromY < toY ? 1 : -1;
        int xStep = fromX < toX ? 1 : -1;
        // The colour at the start point is the baseline, so the first sampled pixel never counts
        // as a transition.
        boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
        int transitions = 0;
        // The end point itself is never sampled, because the loop stops as soon as x reaches toX.
        while (fromX != toX) {
            boolean isBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // Stops early if y would step past its target, which keeps the walk from
                // overshooting toY.
                if (fromY == toY) {
                    break;
                }
                fromY += yStep;
                error -= dx;
            }
            fromX += xStep;
        }
        return new PointTransitions(from, to, transitions);
    }

    @Override
    public String toString() {
        // Kind 3 prints one line per slot, padding the slot index to three columns, followed by
        // rowNumber|value or blanks for an empty slot. The index counts slots, not image rows, so
        // it is offset from them by minY.
        switch (this.kind) {
            case 3:
                // try-with-resources closes the Formatter after its text has been taken.
                try (Formatter formatter = new Formatter()) {
                    CodewordBlock[] codewords = (CodewordBlock[]) this.secondary;
                    int row = 0;
                    for (CodewordBlock codeword : codewords) {
                        if (codeword == null) {
                            formatter.format("%3d:    |   %n", Integer.valueOf(row));
                            row++;
                        } else {
                            formatter.format("%3d: %3d|%3d%n", Integer.valueOf(row), Integer.valueOf(codeword.rowNumber), Integer.valueOf(codeword.value));
                            row++;
                        }
                    }
                    return formatter.toString();
                }
            default:
                return super.toString();
        }
    }

    public MultiTypeHolder(GaloisField field) {
        this.kind = 13;
        this.primary = field;
        // Seeds the generator cache with the constant polynomial 1 as the degree-0 entry, which
        // computeErrorCorrection extends from.
        ArrayList generators = new ArrayList();
        this.secondary = generators;
        generators.add(new GaloisPoly(field, new int[]{1}));
    }

    public MultiTypeHolder(BitGrid image) throws QrException {
        this.kind = 14;
        this.primary = image;
        // The declared QrException can only come from building the secondary object from the
        // image.
        this.secondary = new j0_2(image);
    }

    /**
     * Sets all three fields directly; encodeStrings uses this form with kind 12.
     */
    public MultiTypeHolder(Object primary, Object secondary, int kind, boolean unused) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Takes secondary before primary, so arguments must be passed in that order.
     */
    public MultiTypeHolder(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }
}
