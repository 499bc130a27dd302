/*
 * Stand-in for ImagePicker's activity: lists the device's images (MediaStore, through the loading
 * code of DispatchRunnable 14) by folder with the app's FolderAdapter, then a folder's images with
 * its ImageAdapter, and returns the ones picked (EXTRA_IMAGES, as ImageItem) to the caller.
 * G = findCachedViewById, H = captureImage, K = finishPickImages, X = the view model.
 */
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nguyenhoanglam.imagepicker.widget.ImagePickerToolbar;
import com.velrinix.documentscanner.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.photopick.adapter.FolderAdapter;
import app.photopick.adapter.ImageAdapter;
import app.tasks2.DispatchRunnable;
import gallery.ImageItem;
import gallery.ImageLoadCallback;
import k6.f_2;
import options.PickerConfig;
import picker.ImagePickerViewModel;
import purchase.PurchaseListenerHolder;
import support.AnalyticsWrapper;

public class ImagePickerActivity extends j.i_2 implements j6.a_2, j6.b_2 {
    public static final String EXTRA_IMAGES = "ImagePickerImages";
    public static final String EXTRA_MAX = "ImagePickerMax";
    public static final String EXTRA_LIMIT_MESSAGE = "ImagePickerLimitMessage";
    public static final String EXTRA_FOLDER_MODE = "ImagePickerFolderMode";
    public static final String EXTRA_MULTIPLE = "ImagePickerMultiple";
    public static final String EXTRA_NUMBERS = "ImagePickerNumbers";

    public final PickerConfig config = new PickerConfig();
    public final ImagePickerViewModel X = new ImagePickerViewModel();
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
        ((ImagePickerToolbar) G(R.id.pickerToolbar)).setTitle(getString(R.string.folders));
        G(R.id.pickerDone).setOnClickListener(v -> K(X.c().value == null ? new ArrayList() : (ArrayList) X.c().value));
        new Thread(() -> {
            new DispatchRunnable(new AnalyticsWrapper(this), 14, new PurchaseListenerHolder(X)).run();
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

    public void H() {
    }

    public void K(ArrayList picked) {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_IMAGES, picked));
        finish();
    }
}
