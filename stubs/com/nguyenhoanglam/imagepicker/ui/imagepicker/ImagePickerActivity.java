/*
 * Stand-in for ImagePicker's activity: lists the device's images (MediaStore, through the loading
 * code of DispatchRunnable 14) by folder with the app's FolderAdapter, then a folder's images with
 * its ImageAdapter, and returns the ones picked (EXTRA_IMAGES, as ImageItem) to the caller. Its
 * camera button asks for the camera permission and returns the picture the system camera takes.
 * G = findCachedViewById, H = captureImage, K = finishPickImages, X = the view model.
 */
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nguyenhoanglam.imagepicker.widget.ImagePickerToolbar;
import com.velrinix.documentscanner.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.camera.ImageCapture;
import app.camera.ScanCallback;
import app.photopick.adapter.FolderAdapter;
import app.photopick.adapter.ImageAdapter;
import app.tasks2.DispatchRunnable;
import app.wrapper.MultiTypeHolder;
import gallery.ImageItem;
import gallery.ImageLoadCallback;
import k6.f_2;
import options.PickerConfig;
import permissions.PermissionCallback;
import picker.ImagePickerViewModel;
import purchase.PurchaseListenerHolder;
import support.ImageFileLoader;

/**
 * Reads its limits and modes from the starting intent and loads the device's images on a
 * background thread. Only after that load ends does it build the folder grid on the UI thread, so
 * the container stays empty until then. Both the Done button and a finished camera capture end the
 * screen through K, which returns the picked ImageItem list under EXTRA_IMAGES with RESULT_OK. A
 * cancelled capture, or a scan that finds no image, leaves the screen open.
 */
public class ImagePickerActivity extends j.i_2 implements j6.a_2, j6.b_2, ScanCallback {
    public static final String EXTRA_IMAGES = "ImagePickerImages";
    public static final String EXTRA_MAX = "ImagePickerMax";
    public static final String EXTRA_LIMIT_MESSAGE = "ImagePickerLimitMessage";
    public static final String EXTRA_FOLDER_MODE = "ImagePickerFolderMode";
    public static final String EXTRA_MULTIPLE = "ImagePickerMultiple";
    public static final String EXTRA_NUMBERS = "ImagePickerNumbers";
    public static final String EXTRA_CAMERA = "ImagePickerCamera";
    private static final int REQUEST_CAPTURE = 101;

    public final PickerConfig config = new PickerConfig();
    public final ImagePickerViewModel X = new ImagePickerViewModel();
    public final ImageCapture capture = new ImageCapture();
    public ArrayList<ImageItem> images = new ArrayList<>();
    public ImageAdapter imageAdapter;
    public RecyclerView folderList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagepicker_activity);
        Intent intent = getIntent();
        config.maxCount = intent.getIntExtra(EXTRA_MAX, 1);
        config.limitMessage = intent.getStringExtra(EXTRA_LIMIT_MESSAGE);
        config.multipleMode = intent.getBooleanExtra(EXTRA_MULTIPLE, false);
        config.showNumberIndicator = intent.getBooleanExtra(EXTRA_NUMBERS, false);
        config.showCamera = intent.getBooleanExtra(EXTRA_CAMERA, false);
        G(R.id.pickerCamera).setVisibility(config.showCamera ? View.VISIBLE : View.GONE);
        G(R.id.pickerCamera).setOnClickListener(v -> {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                cameraPermission().showCameraAction();
            } else {
                cameraPermission().requestPermissions();
            }
        });
        ((ImagePickerToolbar) G(R.id.pickerToolbar)).setTitle(getString(R.string.folders));
        G(R.id.pickerDone).setOnClickListener(v -> K(X.c().value == null ? new ArrayList() : (ArrayList) X.c().value));
        new Thread(() -> {
            new DispatchRunnable(new ImageFileLoader(this), 14, new PurchaseListenerHolder(X)).run();
            runOnUiThread(this::showFolders);
        }).start();
    }

    /** The folders, each with its images in the order MediaStore gave them. */
    private void showFolders() {
        images = ((ImageLoadCallback) X.images.value).images;
        FolderAdapter adapter = new FolderAdapter(this, this);
        LinkedHashMap<Long, f_2> folders = new LinkedHashMap<>();
        for (ImageItem image : images) {
            f_2 folder = folders.get(image.bucketId);
            if (folder == null) {
                folder = new f_2(image.bucketId, image.bucketName);
                folders.put(image.bucketId, folder);
            }
            folder.c.add(image);
        }
        adapter.folders.addAll(folders.values());
        folderList = new RecyclerView(this);
        folderList.setLayoutManager(new GridLayoutManager(2, 1));
        folderList.setAdapter(adapter);
        android.view.ViewGroup container = (android.view.ViewGroup) G(R.id.pickerContainer);
        container.removeAllViews();
        container.addView(folderList);
    }

    public View G(int id) {
        return findViewById(id);
    }

    private PermissionCallback cameraPermission() {
        return new MultiTypeHolder(this, new String[]{Manifest.permission.CAMERA}, 0, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 103 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cameraPermission().showCameraAction();
        } else if (requestCode == 103) {
            cameraPermission().showSnackBar();
        }
    }

    public void H() {
        Intent capture = this.capture.createCaptureIntent(this, config);
        if (capture != null) {
            startActivityForResult(capture, REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK) {
            capture.scanAndNotify(this, true, this);
        }
    }

    /** The scanner calls back on its own thread. */
    @Override
    public void onImagesReady(ArrayList images) {
        runOnUiThread(() -> K(images));
    }

    @Override
    public void onNoImage() {
    }

    public void K(ArrayList picked) {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_IMAGES, picked));
        finish();
    }
}
