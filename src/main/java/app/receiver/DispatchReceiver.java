/*
 * Routes each broadcast it receives to one of many behaviours, chosen by the int kind fixed at
 * construction and applied to a target object cast to the type that kind expects. Kinds 0 to 11
 * hand the broadcast to helper or library objects. Among them are a measurement trigger check,
 * fan-out to registered receivers, screen lock tracking, a connectivity watcher that restarts
 * unfinished requests, and a connectivity receiver that unregisters itself once its condition
 * holds. Kinds 12 to 20, and every other value, read the shared AppState.nextScreen string and
 * start the matching screen from the target activity, then clear the string. Kind 10 receives
 * nothing until registerConnectivityReceiver has registered it through the same target it later
 * uses to unregister.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import checks.Intrinsics;
import com.google.android.gms.internal.ads.B5_2;
import com.google.android.gms.internal.ads.De;
import com.google.android.gms.internal.ads.Gq;
import com.google.android.gms.internal.ads.KF;
import com.google.android.gms.internal.ads.Kp;
import com.google.android.gms.internal.ads.X4_2;
import com.google.android.gms.internal.ads.Xn;
import com.google.android.gms.internal.ads.Ym;
import com.google.android.gms.internal.ads.d6_2;
import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.ads.xo;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yalantis.ucrop.UCropActivity;
import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.IDCardPreviewActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.ImageToTextActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.MyPrivacyPolicyActivity;
import com.velrinix.documentscanner.Velrinix_scanner_activity.NoteActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.PDFViewerActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.QRGenerateActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.QRReaderActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedDocumentPreviewActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedEditDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.ScannerActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_CropDocumentActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_CurrentFilterActivityVelrinix;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_DocumentEditorActivityVelrinix;
import common.ConnectivityCallbacks;
import model.DocumentItem;
import model.ScanItem;
import refresh.Refresher;
import request.Request;
import state.AppState;
import tasks.MeasurementTask;
import util.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * One class serves every kind, so the correct pairing of kind and target type is the caller's job;
 * a mismatch only shows up as a ClassCastException when a broadcast arrives.
 */
public final class DispatchReceiver extends BroadcastReceiver {
    // Selects which behaviour onReceive runs for the target object.
    public final int kind;
    /**
     * Every branch casts this to its own type. It is not final because kind 10 sets it to null
     * after unregistering, so later deliveries to that branch find no target and return at once.
     */
    public Object target;

    /**
     * Kind 10 with a null target: until target is assigned, the kind 10 branch fails its null
     * check and ignores every broadcast.
     */
    public DispatchReceiver() {
        this.kind = 10;
    }

    /**
     * The caller must pass a target whose type matches the branch that kind selects in onReceive;
     * nothing here checks the pairing.
     */
    public DispatchReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The boolean only tells this overload apart; it is not read.
    public DispatchReceiver(int kind, Object target, boolean overload) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent){
        switch (kind) {
            // Accepts only the measurement TRIGGERS_AVAILABLE action. A null intent, a null action
            // and any other action each log their own warning and stop there, and each logger
            // access passes checkInitialized first.
            case 0: {
                AppMeasurementService service = (AppMeasurementService) target;
                if (intent == null) {
                    MeasurementLogger logger = service.logger;
                    AppMeasurementService.checkInitialized(logger);
                    logger.warning.log("App receiver called with null intent");
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        MeasurementLogger logger = service.logger;
                        AppMeasurementService.checkInitialized(logger);
                        logger.warning.log("App receiver called with null action");
                    } else if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        MeasurementLogger logger = service.logger;
                        AppMeasurementService.checkInitialized(logger);
                        logger.warning.log("App receiver called with unknown action");
                    } else {
                        b4_2.a();
                        // Even for the right action, nothing is scheduled unless the
                        // receiver-triggers flag is enabled in the service settings; otherwise the
                        // broadcast is dropped silently.
                        if (service.settings.isEnabled(null, MeasurementFlags.RECEIVER_TRIGGERS)) {
                            MeasurementLogger logger = service.logger;
                            AppMeasurementService.checkInitialized(logger);
                            logger.verbose.log("App receiver notified triggers are available");
                            TaskExecutor executor = service.executor;
                            AppMeasurementService.checkInitialized(executor);
                            // The task gets the service as its owner before posting, so the work
                            // runs later on the service executor rather than inside onReceive.
                            MeasurementTask task = new MeasurementTask(9);
                            task.owner = service;
                            executor.post(task);
                        }
                    }
                }
                return;
            }
            case 1: {
                // Holding the registry's lock for the whole branch keeps registration changes from
                // other threads out while matching and delivery run.
                broadcast.ReceiverRegistry registry = (broadcast.ReceiverRegistry) target;
                synchronized (registry) {
                    // Matching receivers are collected first and called afterwards. This way a
                    // receiver that registers or unregisters during its own onReceive does not
                    // change the WeakHashMap while its fail-fast iterator is still walking it.
                    ArrayList<BroadcastReceiver> filterers = new ArrayList<BroadcastReceiver>();
                    for (Map.Entry<BroadcastReceiver, IntentFilter> entry : ((WeakHashMap<BroadcastReceiver, IntentFilter>) registry.receivers).entrySet()) {
                        // Only receivers whose IntentFilter lists this exact action are chosen. A
                        // receiver already collected by the garbage collector has dropped out of
                        // the weak map and is skipped.
                        if (entry.getValue().hasAction(intent.getAction())) {
                            filterers.add(entry.getKey());
                        }
                    }
                    int size = filterers.size();
                    for (int index = 0; index < size; index++) {
                        filterers.get(index).onReceive(context, intent);
                    }
                }
                return;
            }
            case 2: {
                screen.ScreenStateTracker tracker = (screen.ScreenStateTracker) target;
                // USER_PRESENT marks the screen unlocked and SCREEN_OFF marks it locked; any other
                // action leaves the flag as it was. Objects.equals also copes with a null action.
                if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    tracker.screenUnlocked = true;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    tracker.screenUnlocked = false;
                }
                return;
            }
            case 3:
                onConnectivityChanged(context, intent);
                return;
            case 4: {
                // Context and intent both go through the null checks before the intent is handed
                // on, so a null argument stops here and never reaches the handler.
                Intrinsics.checkNotNull(context, "context");
                Intrinsics.checkNotNull(intent, "intent");
                ((handlers.IntentHandler) target).handle(intent);
                return;
            }
            case 5: {
                ((B5_2) target).c();
                return;
            }
            case 6: {
                ((d6_2) target).c(3);
                return;
            }
            case 7: {
                xo receiver = (xo) target;
                receiver.a.execute(new hn(this, 4, context));
                return;
            }
            case 8: {
                // Only AUDIO_BECOMING_NOISY reaches the target; every other action on this
                // receiver is ignored.
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    ((Kp) target).b(new X4_2(9));
                }
                return;
            }
            case 9: {
                // The broadcast replayed at registration time, which isInitialStickyBroadcast
                // reports, is skipped, so only changes that happen after registering are passed to
                // the target.
                if (!isInitialStickyBroadcast()) {
                    Xn handler = (Xn) target;
                    handler.c(KF.c(context, intent, (Ym) handler.F, (Gq) handler.E));
                }
                return;
            }
            case 10: {
                De session = (De) target;
                // Once the target's check passes, this branch runs its work a single time: it
                // unregisters itself and drops the target, so any later delivery sees null and
                // returns.
                if (session != null && session.a()) {
                    // Level 3 is Log.DEBUG, so the message appears only when debug logging is
                    // enabled for the FirebaseMessaging tag.
                    if (Log.isLoggable("FirebaseMessaging", 3) || Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    FirebaseMessaging.b((De) target, 0L);
                    ((FirebaseMessaging) ((De) target).A).b
                    .unregisterReceiver(this);
                    // Cleared after unregistering so that a broadcast already in flight finds a
                    // null target and does nothing.
                    target = null;
                }
                return;
            }
            case 11: {
                ((Refresher) target).refresh();
                return;
            }
            case 12: {
                GroupDocumentActivityVelrinix groupDocumentActivity = (GroupDocumentActivityVelrinix) target;
                // nextScreen must not be null, since equals is called on it. Each matching branch
                // below starts one screen and then resets nextScreen to the empty string, so a
                // repeated broadcast does not navigate twice. No match leaves the string as it
                // was.
                if (AppState.nextScreen.equals("PDFViewerActivity2")) {
                    Intent pdfViewer = new Intent(groupDocumentActivity, PDFViewerActivityVelrinix.class);
                    // The title gets ".pdf" appended. With a group named Receipts, the viewer is
                    // opened with the title Receipts.pdf and the group's PDF path as a string.
                    pdfViewer.putExtra("title", groupDocumentActivity.groupName + ".pdf");
                    pdfViewer.putExtra("pdf_path", groupDocumentActivity.pdfPath.toString());
                    groupDocumentActivity.startActivity(pdfViewer);
                    AppState.nextScreen = "";
                } else if (AppState.nextScreen.equals("DocumentGalleryActivity")) {
                    picker.ImagePickerBuilder imagePicker = picker.ImagePicker.forActivity(groupDocumentActivity);
                    options.PickerConfig pickerConfig = imagePicker.settings;
                    imagePicker.configureSource();
                    imagePicker.configureCamera();
                    imagePicker.configureSelection();
                    pickerConfig.showCamera = true;
                    imagePicker.configureFolders();
                    pickerConfig.folderMode = true;
                    pickerConfig.multipleMode = true;
                    pickerConfig.showNumberIndicator = true;
                    // The limit message is built after maxCount is set, so it carries the current
                    // number; here it reads "You can select up to 1 images". Moving that line
                    // above the assignment would embed the old value.
                    pickerConfig.maxCount = 1;
                    pickerConfig.showDoneAlways = false;
                    pickerConfig.limitMessage = "You can select up to " + pickerConfig.maxCount + " images";
                    pickerConfig.requestCode = 100;
                    imagePicker.start();
                    AppState.nextScreen = "";
                } else if (AppState.nextScreen.equals("CropDocumentActivity4")) {
                    Intent cropIntent = new Intent(groupDocumentActivity, velrinix_CropDocumentActivityVelrinix.class);
                    groupDocumentActivity.startActivity(cropIntent);
                    AppState.nextScreen = "";
                } else if (AppState.nextScreen.equals("ScannerActivity2")) {
                    Intent scannerIntent = new Intent(groupDocumentActivity, ScannerActivityVelrinix.class);
                    groupDocumentActivity.startActivity(scannerIntent);
                    AppState.nextScreen = "";
                    // The group screen closes after starting the scanner, so going back does not
                    // return to it.
                    groupDocumentActivity.finish();
                } else if (AppState.nextScreen.equals("SavedDocumentPreviewActivity")) {
                    Intent preview = new Intent(groupDocumentActivity, SavedDocumentPreviewActivityVelrinix.class);
                    preview.putExtra("edit_doc_group_name", GroupDocumentActivityVelrinix.groupName);
                    // Reads the static document list at the activity's selectedPosition. That
                    // index must be inside the list, or get throws before any screen starts.
                    preview.putExtra("current_doc_name", ((DocumentItem) GroupDocumentActivityVelrinix.documents.get(groupDocumentActivity.selectedPosition)).name);
                    preview.putExtra("position", groupDocumentActivity.selectedPosition);
                    preview.putExtra("from", "GroupDocumentActivity");
                    groupDocumentActivity.startActivity(preview);
                    AppState.nextScreen = "";
                }
                return;
            }
            case 13: {
                IDCardPreviewActivityVelrinix previewHolder = (IDCardPreviewActivityVelrinix) target;
                if (AppState.nextScreen.equals("DocumentEditorActivity_IDCard")) {
                    Intent editorIntent = new Intent(previewHolder, velrinix_DocumentEditorActivityVelrinix.class);
                    editorIntent.putExtra("TAG", "IDCardPreviewActivity");
                    // Started for a result with request code 14, so the editor's result comes back
                    // to the ID card preview activity under that code.
                    previewHolder.startActivityForResult(editorIntent, 14);
                    AppState.nextScreen = "";
                } else if (AppState.nextScreen.equals("IDCardGalleryActivity")) {
                    picker.ImagePickerBuilder imagePicker = picker.ImagePicker.forActivity(previewHolder);
                    options.PickerConfig pickerConfig = imagePicker.settings;
                    imagePicker.configureSource();
                    imagePicker.configureCamera();
                    imagePicker.configureSelection();
                    pickerConfig.showCamera = true;
                    imagePicker.configureFolders();
                    pickerConfig.folderMode = true;
                    pickerConfig.multipleMode = true;
                    pickerConfig.showNumberIndicator = true;
                    // Here up to seven images may be chosen, so the message reads "You can select
                    // up to 7 images". The picker still reports back with request code 100, like
                    // the other gallery branches.
                    pickerConfig.maxCount = 7;
                    pickerConfig.showDoneAlways = false;
                    pickerConfig.limitMessage = "You can select up to " + pickerConfig.maxCount + " images";
                    pickerConfig.requestCode = 100;
                    imagePicker.start();
                    AppState.nextScreen = "";
                }
                return;
            }
            case 14: {
                MainActivityVelrinix mainActivity = (MainActivityVelrinix) target;
                // Launches from the main screen, which stays open underneath: none of these
                // branches call finish.
                if (AppState.nextScreen.equals("PrivacyPolicyActivity")) {
                    Intent privacyIntent = new Intent(mainActivity, MyPrivacyPolicyActivity.class);
                    mainActivity.startActivity(privacyIntent);
                    AppState.nextScreen = "";
                } else if (AppState.nextScreen.equals("QRGenerateActivity")) {
                    Intent generateIntent = new Intent(mainActivity, QRGenerateActivityVelrinix.class);
                    mainActivity.startActivity(generateIntent);
                    AppState.nextScreen = "";
                } else if (AppState.nextScreen.equals("QRReaderActivity")) {
                    Intent readerIntent = new Intent(mainActivity, QRReaderActivityVelrinix.class);
                    mainActivity.startActivity(readerIntent);
                    AppState.nextScreen = "";
                } else if (AppState.nextScreen.equals("MainGalleryActivity")) {
                    picker.ImagePickerBuilder imagePicker = picker.ImagePicker.forActivity(mainActivity);
                    options.PickerConfig pickerConfig = imagePicker.settings;
                    imagePicker.configureSource();
                    imagePicker.configureCamera();
                    imagePicker.configureSelection();
                    pickerConfig.showCamera = true;
                    imagePicker.configureFolders();
                    pickerConfig.folderMode = true;
                    pickerConfig.multipleMode = true;
                    pickerConfig.showNumberIndicator = true;
                    pickerConfig.maxCount = 1;
                    pickerConfig.showDoneAlways = false;
                    pickerConfig.limitMessage = "You can select up to " + pickerConfig.maxCount + " images";
                    pickerConfig.requestCode = 100;
                    imagePicker.start();
                    AppState.nextScreen = "";
                } else if (AppState.nextScreen.equals("ScannerActivity")) {
                    Intent scannerIntent = new Intent(mainActivity, ScannerActivityVelrinix.class);
                    mainActivity.startActivity(scannerIntent);
                    AppState.nextScreen = "";
                } else if (AppState.nextScreen.equals("GroupDocumentActivity")) {
                    Intent groupIntent = new Intent(mainActivity, GroupDocumentActivityVelrinix.class);
                    // Passes the main activity's current group to the group screen under the extra
                    // key current_group.
                    groupIntent.putExtra("current_group", mainActivity.currentGroup);
                    mainActivity.startActivity(groupIntent);
                    AppState.nextScreen = "";
                } else if (AppState.nextScreen.equals("CropDocumentActivity")) {
                    Intent cropIntent = new Intent(mainActivity, velrinix_CropDocumentActivityVelrinix.class);
                    mainActivity.startActivity(cropIntent);
                    AppState.nextScreen = "";
                }
                return;
            }
            case 15: {
                SavedDocumentActivityVelrinix savedDocActivity = (SavedDocumentActivityVelrinix) target;
                // Both branches here close the saved document screen after starting the next one,
                // so back navigation skips it.
                if (AppState.nextScreen.equals("ScannerActivity_Retake2")) {
                    Intent scannerIntent = new Intent(savedDocActivity, ScannerActivityVelrinix.class);
                    savedDocActivity.startActivity(scannerIntent);
                    AppState.nextScreen = "";
                    savedDocActivity.finish();
                } else if (AppState.nextScreen.equals("DocumentEditorActivity_Saved")) {
                    Intent editorIntent = new Intent(savedDocActivity, velrinix_DocumentEditorActivityVelrinix.class);
                    editorIntent.putExtra("TAG", "SavedDocumentActivity");
                    // The editor receives the scan group name and current document name under
                    // scan_doc_group_name and current_doc_name, the same keys the scanner and crop
                    // branches use for it.
                    editorIntent.putExtra("scan_doc_group_name", savedDocActivity.groupName);
                    editorIntent.putExtra("current_doc_name", savedDocActivity.currentDocName);
                    savedDocActivity.startActivity(editorIntent);
                    AppState.nextScreen = "";
                    savedDocActivity.finish();
                }
                return;
            }
            case 16: {
                SavedDocumentPreviewActivityVelrinix previewActivity = (SavedDocumentPreviewActivityVelrinix) target;
                // The note screen receives the group, current page name and existing note text, so
                // it opens on the page that is being previewed.
                if (AppState.nextScreen.equals("NoteActivity_Preview")) {
                    Intent noteIntent = new Intent(previewActivity, NoteActivityVelrinix.class);
                    noteIntent.putExtra("group_name", previewActivity.groupName);
                    noteIntent.putExtra("current_doc_name", previewActivity.currentPageName);
                    noteIntent.putExtra("note", previewActivity.note);
                    previewActivity.startActivity(noteIntent);
                    AppState.nextScreen = "";
                } else if (AppState.nextScreen.equals("ImageToTextActivity_Preview")) {
                    Intent textIntent = new Intent(previewActivity, ImageToTextActivityVelrinix.class);
                    textIntent.putExtra("group_name", previewActivity.groupName);
                    previewActivity.startActivity(textIntent);
                    AppState.nextScreen = "";
                } else if (AppState.nextScreen.equals("PDFViewerActivity_Preview")) {
                    Intent pdfIntent = new Intent(previewActivity, PDFViewerActivityVelrinix.class);
                    // Builds the title the same way as the group branch: with pdfTitle Invoice,
                    // the viewer shows Invoice.pdf.
                    pdfIntent.putExtra("title", previewActivity.pdfTitle + ".pdf");
                    pdfIntent.putExtra("pdf_path", previewActivity.pdfPath.toString());
                    previewActivity.startActivity(pdfIntent);
                    AppState.nextScreen = "";
                } else if (AppState.nextScreen.equals("DocumentEditorActivity_SavedPreview")) {
                    Intent editorIntent = new Intent(previewActivity, velrinix_DocumentEditorActivityVelrinix.class);
                    // The TAG sent is ScannerActivity even though this branch starts from the
                    // preview screen; the result returns here under request code 21.
                    editorIntent.putExtra("TAG", "ScannerActivity");
                    editorIntent.putExtra("position", previewActivity.position);
                    editorIntent.putExtra("edited_doc_grp_name", previewActivity.groupName);
                    editorIntent.putExtra("current_doc_name", previewActivity.currentPageName);
                    previewActivity.startActivityForResult(editorIntent, 21);
                    AppState.nextScreen = "";
                }
                return;
            }
            case 17: {
                SavedEditDocumentActivityVelrinix editActivity = (SavedEditDocumentActivityVelrinix) target;
                if (AppState.nextScreen.equals("NoteActivity")) {
                    Intent noteIntent = new Intent(editActivity, NoteActivityVelrinix.class);
                    noteIntent.putExtra("group_name", editActivity.groupName);
                    noteIntent.putExtra("current_doc_name", editActivity.currentPageName);
                    noteIntent.putExtra("note", editActivity.note);
                    editActivity.startActivity(noteIntent);
                    AppState.nextScreen = "";
                } else if (AppState.nextScreen.equals("ImageToTextActivity")) {
                    Intent textIntent = new Intent(editActivity, ImageToTextActivityVelrinix.class);
                    textIntent.putExtra("group_name", editActivity.groupName);
                    editActivity.startActivity(textIntent);
                    AppState.nextScreen = "";
                } else if (AppState.nextScreen.equals("PDFViewerActivity")) {
                    Intent pdfIntent = new Intent(editActivity, PDFViewerActivityVelrinix.class);
                    pdfIntent.putExtra("title", editActivity.pdfTitle + ".pdf");
                    pdfIntent.putExtra("pdf_path", editActivity.pdfPath.toString());
                    editActivity.startActivity(pdfIntent);
                    AppState.nextScreen = "";
                } else if (AppState.nextScreen.equals("DocumentEditorActivity_SavedEdit")) {
                    Intent editorIntent = new Intent(editActivity, velrinix_DocumentEditorActivityVelrinix.class);
                    editorIntent.putExtra("TAG", "SavedEditDocument");
                    editorIntent.putExtra("position", editActivity.position);
                    editorIntent.putExtra("edited_doc_grp_name", editActivity.groupName);
                    editorIntent.putExtra("current_doc_name", editActivity.currentPageName);
                    editActivity.startActivity(editorIntent);
                    AppState.nextScreen = "";
                } else if (AppState.nextScreen.equals("DocumentEditorActivity_SavedEdit2")) {
                    Intent editorIntent = new Intent(editActivity, velrinix_DocumentEditorActivityVelrinix.class);
                    editorIntent.putExtra("TAG", "ScannerActivity");
                    editorIntent.putExtra("position", editActivity.position);
                    editorIntent.putExtra("edited_doc_grp_name", editActivity.groupName);
                    editorIntent.putExtra("current_doc_name", editActivity.currentPageName);
                    editActivity.startActivityForResult(editorIntent, 23);
                    AppState.nextScreen = "";
                }
                return;
            }
            case 18: {
                ScannerActivityVelrinix scannerActivity = (ScannerActivityVelrinix) target;
                // Gallery picking from the scanner allows one image, giving the message "You can
                // select up to 1 images" and request code 100.
                if (AppState.nextScreen.equals("ScannerGalleryActivity")) {
                    picker.ImagePickerBuilder imagePicker = picker.ImagePicker.forActivity(scannerActivity);
                    options.PickerConfig pickerConfig = imagePicker.settings;
                    imagePicker.configureSource();
                    imagePicker.configureCamera();
                    imagePicker.configureSelection();
                    pickerConfig.showCamera = true;
                    imagePicker.configureFolders();
                    pickerConfig.folderMode = true;
                    pickerConfig.multipleMode = true;
                    pickerConfig.showNumberIndicator = true;
                    pickerConfig.maxCount = 1;
                    pickerConfig.showDoneAlways = false;
                    pickerConfig.limitMessage = "You can select up to " + pickerConfig.maxCount + " images";
                    pickerConfig.requestCode = 100;
                    imagePicker.start();
                    AppState.nextScreen = "";
                } else if (AppState.nextScreen.equals("CropDocumentActivity2")) {
                    Intent cropIntent = new Intent(scannerActivity, velrinix_CropDocumentActivityVelrinix.class);
                    scannerActivity.startActivity(cropIntent);
                    AppState.nextScreen = "";
                    scannerActivity.finish();
                } else if (AppState.nextScreen.equals("IDCardPreviewActivity")) {
                    Intent previewIntent = new Intent(scannerActivity, IDCardPreviewActivityVelrinix.class);
                    scannerActivity.startActivity(previewIntent);
                    AppState.nextScreen = "";
                    scannerActivity.finish();
                } else if (AppState.nextScreen.equals("SavedEditDocumentActivity3")) {
                    Intent savedEditIntent = new Intent(scannerActivity, SavedEditDocumentActivityVelrinix.class);
                    savedEditIntent.putExtra("edit_doc_group_name", scannerActivity.groupName);
                    savedEditIntent.putExtra("current_doc_name", ((ScanItem) ScannerActivityVelrinix.scannedPages.get(0)).docName);
                    savedEditIntent.putExtra("position", ((ScanItem) ScannerActivityVelrinix.scannedPages.get(0)).position);
                    savedEditIntent.putExtra("from", "ScannerActivity");
                    scannerActivity.startActivity(savedEditIntent);
                    AppState.nextScreen = "";
                    scannerActivity.finish();
                } else if (AppState.nextScreen.equals("UcropActivity")) {
                    // Hands the temporary crop input and the output location to UCropActivity
                    // under its InputUri and OutputUri extra keys. The cropped result comes back
                    // to the scanner under request code 69.
                    Uri inputUri = scannerActivity.tempCropUri;
                    Uri outputUri = scannerActivity.outputUri;
                    Intent cropIntent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
                    bundle.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
                    cropIntent.setClass(scannerActivity, UCropActivity.class);
                    cropIntent.putExtras(bundle);
                    scannerActivity.startActivityForResult(cropIntent, 69);
                    AppState.nextScreen = "";
                } else if (AppState.nextScreen.equals("DocumentEditorActivity_Scanner")) {
                    Intent editorIntent = new Intent(scannerActivity, velrinix_DocumentEditorActivityVelrinix.class);
                    // The scanner does not stay behind the editor, because it is finished once the
                    // editor has started.
                    editorIntent.putExtra("TAG", "SavedDocumentActivity");
                    editorIntent.putExtra("scan_doc_group_name", scannerActivity.groupName);
                    editorIntent.putExtra("current_doc_name", scannerActivity.currentDocName);
                    scannerActivity.startActivity(editorIntent);
                    AppState.nextScreen = "";
                    scannerActivity.finish();
                }
                return;
            }
            case 19: {
                velrinix_CropDocumentActivityVelrinix cropActivity = (velrinix_CropDocumentActivityVelrinix) target;
                // Each crop branch finishes the crop screen after starting the next one, so it
                // never stays on the back stack.
                if (AppState.nextScreen.equals("DocumentEditorActivity_Crop")) {
                    Intent editorIntent = new Intent(cropActivity, velrinix_DocumentEditorActivityVelrinix.class);
                    editorIntent.putExtra("TAG", "SavedDocumentActivity");
                    editorIntent.putExtra("scan_doc_group_name", cropActivity.groupName);
                    editorIntent.putExtra("current_doc_name", cropActivity.currentDocName);
                    cropActivity.startActivity(editorIntent);
                    AppState.nextScreen = "";
                    cropActivity.finish();
                } else if (AppState.nextScreen.equals("CurrentFilterActivity")) {
                    Intent filterIntent = new Intent(cropActivity, velrinix_CurrentFilterActivityVelrinix.class);
                    cropActivity.startActivity(filterIntent);
                    AppState.nextScreen = "";
                    cropActivity.finish();
                } else if (AppState.nextScreen.equals("ScannerActivity_Retake")) {
                    Intent scannerIntent = new Intent(cropActivity, ScannerActivityVelrinix.class);
                    cropActivity.startActivity(scannerIntent);
                    AppState.nextScreen = "";
                    cropActivity.finish();
                }
                return;
            }
            case 20: {
                velrinix_CurrentFilterActivityVelrinix filterActivity = (velrinix_CurrentFilterActivityVelrinix) target;
                // The saved document screen receives the filter screen's group and document names
                // under the scan_doc_group_name and current_doc_name keys.
                if (AppState.nextScreen.equals("SavedDocumentActivity")) {
                    Intent savedDocIntent = new Intent(filterActivity, SavedDocumentActivityVelrinix.class);
                    savedDocIntent.putExtra("scan_doc_group_name", filterActivity.groupName);
                    savedDocIntent.putExtra("current_doc_name", filterActivity.currentDocName);
                    filterActivity.startActivity(savedDocIntent);
                    AppState.nextScreen = "";
                    filterActivity.finish();
                } else if (AppState.nextScreen.equals("IDCardPreviewActivity2")) {
                    Intent previewIntent = new Intent(filterActivity, IDCardPreviewActivityVelrinix.class);
                    filterActivity.startActivity(previewIntent);
                    AppState.nextScreen = "";
                    filterActivity.finish();
                }
                return;
            }
            default: {
                // Reached for every kind not listed above, and expects the document editor as
                // target. Only SavedEditDocumentActivity is handled; after starting it, the editor
                // is finished and nextScreen is cleared.
                velrinix_DocumentEditorActivityVelrinix editorActivity = (velrinix_DocumentEditorActivityVelrinix) target;
                if (AppState.nextScreen.equals("SavedEditDocumentActivity")) {
                    Intent savedEditIntent = new Intent(editorActivity, SavedEditDocumentActivityVelrinix.class);
                    savedEditIntent.putExtra("edit_doc_group_name", editorActivity.groupName);
                    savedEditIntent.putExtra("current_doc_name", editorActivity.currentDocName);
                    // Marks the caller as DocumentEditorActivity under the from extra, just as the
                    // other saved-edit launches name their source screen.
                    savedEditIntent.putExtra("from", "DocumentEditorActivity");
                    editorActivity.startActivity(savedEditIntent);
                    AppState.nextScreen = "";
                    editorActivity.finish();
                }
                return;
            }
        }
    }

    /**
     * Acts only when the connectivity state actually changes. For example, going from disconnected
     * to connected restarts pending requests, while connected followed by connected again does
     * nothing at all.
     */
    private void onConnectivityChanged(Context context, Intent intent) {
        connectivity.ConnectivityMonitor monitor = (connectivity.ConnectivityMonitor) target;
        boolean wasConnected = monitor.connected;
        // The previous value is kept before the monitor's state is overwritten, because the
        // comparison below needs both the old and the new value.
        monitor.connected = connectivity.ConnectivityMonitor.isConnected(context);
        if (wasConnected != ((connectivity.ConnectivityMonitor) target).connected) {
            if (Log.isLoggable("ConnectivityMonitor", 3)) {
                Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + ((connectivity.ConnectivityMonitor) target).connected);
            }
            connectivity.ConnectivityMonitor connectivityMonitor = (connectivity.ConnectivityMonitor) target;
            ConnectivityCallbacks listener = connectivityMonitor.listener;
            boolean nowConnected = connectivityMonitor.connected;
            if (nowConnected) {
                // Holds the request manager's lock while walking the queue, so that requests
                // cannot be added or removed by other callers during the restart.
                synchronized (((com.bumptech.glide.k) listener.requestManager)) {
                    requests.RequestQueue pendingRequestQueue = (requests.RequestQueue) listener.requestQueue;
                    // Iterate over a copy so requests can be re-queued while looping.
                    Iterator it = CollectionUtils.snapshot((Set) pendingRequestQueue.requests).iterator();
                    while (it.hasNext()) {
                        Request request = (Request) it.next();
                        // Completed or already cleared requests are left alone. Every other
                        // request is cleared and then either parked in pending while the queue is
                        // paused or started again right away with begin.
                        if (!request.isComplete() && !request.isCleared()) {
                            request.clear();
                            if (pendingRequestQueue.paused) {
                                ((ArrayList) pendingRequestQueue.pending).add(request);
                            } else {
                                request.begin();
                            }
                        }
                    }
                }
            } else {
                // Losing connectivity restarts nothing; only a change to connected touches the
                // request queue.
                listener.getClass();
            }
        }
    }

    /**
     * Must be called before a kind 10 receiver gets any broadcast. The target must already hold
     * the session object, and registration uses the context reached through it, the same one the
     * kind 10 branch unregisters from.
     */
    public void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3) || Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        // Listens only for the CONNECTIVITY_CHANGE action, so the kind 10 branch runs on
        // connectivity changes alone.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((FirebaseMessaging) ((De) target).A).b
        .registerReceiver(this, intentFilter);
    }
}
