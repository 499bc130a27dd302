/*
 * Builds an editor around one page and lets tools layer changes on it. onCreate reads the intent
 * extras and loads the picture of the named page from its group, or else uses
 * AppState.currentBitmap. It stores that page in AppState.sourceBitmap and a 96-pixel-wide copy in
 * AppState.baseBitmap, then fills the tool strip and the picture picker. The seek bars share one
 * listener: brush size, opacity of the newest sticker, a brightness color filter, and contrast
 * recomputed from a snapshot taken when the adjust panel opens. Text, notes and picked pictures
 * become stickers, and saving hands this activity to a DocumentTask.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrinix.documentscanner.R;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

import ads.signals.AdSignalUtils;
import app.docscanner.ui.PageListAdapter;
import app.docscanner.ui.PreviewAdapter;
import app.docscanner.ui.ToolsAdapter;
import app.handlers.DocumentTask;
import app.receiver.DispatchReceiver;
import database.DocumentRepository;
import filters.ImageFilters;
import gallery.ImageItem;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import model.DocumentItem;
import model.ToolEntry;
import state.AppState;
import stickers.StickerSource;

/**
 * Edits a page: filters, adjustments, drawing, pictures, notes, text, overlays and tints.
 */
public class velrinix_DocumentEditorActivityVelrinix extends velrinix_BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this activity, so a
     * newer editor that was created before an older one is destroyed keeps its reference.
     */
    public static velrinix_DocumentEditorActivityVelrinix instance;

    public View documentView;
    public PhotoEditorView photoEditorView;
    public ImageFilters imageFilters = new ImageFilters(15, false);
    public PhotoEditor photoEditor;
    /**
     * Used as the color of text and note stickers, and set on the brush again each time the brush
     * tab is chosen.
     */
    public int brushColor = Color.RED;
    public DocumentRepository dbHelper;
    /** The screen that opened the editor (the TAG extra), which decides where the save goes. */
    public String fromActivity;
    public String savedGroupName;
    public String editGroupName;
    public String documentId;
    public int pageIndex;
    public String groupName;
    public String currentDocName;

    public StickerView stickerView;
    public ImageView overlayImageView;
    public TextView previewText;
    public Typeface selectedTypeface;
    public TextView textLayer;
    public Object textOptions;
    public RecyclerView filterRecycler, overlayRecycler, colorRecycler;
    public PageListAdapter filterListAdapter;
    public String[] filterItems = {"Original", "Gray", "Sepia", "Negative", "Bright", "Contrast", "Cool", "Warm", "Faded",
            "Vivid", "B&W", "High contrast"};
    public PreviewAdapter overlayAdapter, pageAdapter;
    public ToolsAdapter colorAdapter;
    public View toolsLayout, bottomBar, brushLayout, eraserLayout, noteLayout;
    public View filterPanel, adjustPanel, drawPanel, overlayPanel, colorPanel, slidePanel;
    public View pagesLayout, emptyView, pagePickerLayout;
    public SeekBar alphaSeekBar, contrastSeekBar;
    /** The page as it was when the adjust panel opened, which the contrast bar works on. */
    public Bitmap adjustedPage;
    public ImageView eraserButton, doneButton;
    public TextView brushTab, opacityTab, eraserTab;
    public EditText noteInput;
    /** The app's stored pictures (camera shots, QR codes), which can be stamped onto this page; no document page is among them. */
    public ArrayList pagePaths = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_editor);
        // The receiver's editor branch is its default one, for every kind past 20.
        routes(new DispatchReceiver(21, this, false), "SavedEditDocumentActivity");
        instance = this;
        dbHelper = new DocumentRepository(this);
        Intent intent = getIntent();
        // String.valueOf turns a missing extra into the text "null", so fromActivity is never a
        // null reference.
        fromActivity = String.valueOf(intent.getStringExtra("TAG"));
        savedGroupName = intent.getStringExtra("scan_doc_group_name");
        editGroupName = intent.getStringExtra("edited_doc_grp_name");
        // Matched against the page names (imgname) of the group's pages to find which stored
        // picture to edit.
        documentId = intent.getStringExtra("current_doc_name");
        pageIndex = intent.getIntExtra("position", 0);
        // When both group extras are given, the scanned-document name wins over the edited one.
        groupName = savedGroupName != null ? savedGroupName : editGroupName;
        currentDocName = documentId;

        documentView = findViewById(R.id.editorCanvas);
        photoEditorView = findViewById(R.id.editorPhoto);
        photoEditor = new PhotoEditor(photoEditorView);
        overlayImageView = findViewById(R.id.editorOverlay);
        stickerView = findViewById(R.id.editorStickers);
        filterRecycler = findViewById(R.id.filterRecycler);
        overlayRecycler = findViewById(R.id.overlayRecycler);
        colorRecycler = findViewById(R.id.colorRecycler);
        toolsLayout = findViewById(R.id.toolsRecycler);
        bottomBar = findViewById(R.id.editorBottomBar);
        brushLayout = findViewById(R.id.brushLayout);
        eraserLayout = findViewById(R.id.eraserLayout);
        noteLayout = findViewById(R.id.noteLayout);
        filterPanel = findViewById(R.id.filterPanel);
        adjustPanel = findViewById(R.id.adjustPanel);
        drawPanel = findViewById(R.id.drawPanel);
        overlayPanel = findViewById(R.id.overlayPanel);
        colorPanel = findViewById(R.id.colorPanel);
        slidePanel = findViewById(R.id.slidePanel);
        pagesLayout = findViewById(R.id.pagesLayout);
        emptyView = findViewById(R.id.pagesEmpty);
        pagePickerLayout = findViewById(R.id.pagePickerLayout);
        alphaSeekBar = findViewById(R.id.alphaSeekBar);
        eraserButton = findViewById(R.id.eraserButton);
        doneButton = findViewById(R.id.doneButton);
        brushTab = findViewById(R.id.brushTab);
        opacityTab = findViewById(R.id.opacityTab);
        eraserTab = findViewById(R.id.eraserTab);
        noteInput = findViewById(R.id.noteInput);
        contrastSeekBar = findViewById(R.id.contrastSeekBar);
        // All four bars report to this activity, and onProgressChanged tells them apart by id.
        for (int bar : new int[]{R.id.brushSize, R.id.alphaSeekBar, R.id.brightnessSeekBar, R.id.contrastSeekBar}) {
            ((SeekBar) findViewById(bar)).setOnSeekBarChangeListener(this);
        }

        // The page: the stored picture of the page named by the extras, else the one just made.
        Bitmap page = AppState.currentBitmap;
        // listFiles returns null when the folder can't be listed; the loop's null check then
        // leaves pagePaths empty, and the picker shows its empty view.
        java.io.File[] pictures = getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        for (int i = 0; pictures != null && i < pictures.length; i++) {
            pagePaths.add(pictures[i].getPath());
        }
        // Without a group, the page stays AppState.currentBitmap. getGroupDocuments returns an
        // empty list when the group's table is missing. The loop does not stop at the first match,
        // so if two pages share the name, the last one wins.
        if (groupName != null) {
            for (DocumentItem item : dbHelper.getGroupDocuments(groupName)) {
                if (item.name.equals(documentId)) {
                    page = BitmapFactory.decodeFile(item.imagePath);
                }
            }
        }
        AppState.sourceBitmap = page;
        // The filter strip's thumbnails are made from a small copy.
        AppState.baseBitmap = Bitmap.createScaledBitmap(page, 96, Math.max(1, 96 * page.getHeight() / page.getWidth()), true);
        photoEditorView.getSource().setImageBitmap(page);

        // These are the eight tools in the order the strip shows them; each carries its label,
        // icon and type.
        ArrayList tools = new ArrayList();
        tools.add(new ToolEntry(getString(R.string.filters), R.drawable.ic_grid, ToolEntry.Type.FILTER));
        tools.add(new ToolEntry(getString(R.string.adjust), R.drawable.ic_rotate_icon24, ToolEntry.Type.ADJUST));
        tools.add(new ToolEntry(getString(R.string.brush), R.drawable.ic_edit_icon24, ToolEntry.Type.BRUSH));
        tools.add(new ToolEntry(getString(R.string.picture), R.drawable.ic_gallery, ToolEntry.Type.IMAGE));
        tools.add(new ToolEntry(getString(R.string.note), R.drawable.ic_textnote_icon24, ToolEntry.Type.NOTE));
        tools.add(new ToolEntry(getString(R.string.text), R.drawable.text, ToolEntry.Type.TEXT));
        tools.add(new ToolEntry(getString(R.string.overlay), R.drawable.tile_bg, ToolEntry.Type.OVERLAY));
        tools.add(new ToolEntry(getString(R.string.tint), R.drawable.rounded_blue_box, ToolEntry.Type.COLOR));
        PreviewAdapter toolAdapter = new PreviewAdapter(0);
        toolAdapter.activity = this;
        toolAdapter.items = tools;
        RecyclerView toolsRecycler = (RecyclerView) toolsLayout;
        toolsRecycler.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL));
        toolsRecycler.setAdapter(toolAdapter);

        // Lists the same picture paths gathered above, for stamping onto the page.
        pageAdapter = new PreviewAdapter(this, pagePaths);
        RecyclerView pagesRecycler = findViewById(R.id.pagesRecycler);
        pagesRecycler.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL));
        pagesRecycler.setAdapter(pageAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Only makes the panel visible. For the adjust panel, it first snapshots the bitmap currently
     * shown and then resets the contrast bar to 100. The snapshot comes before setProgress, so a
     * listener call fired by that change already finds adjustedPage set.
     */
    public void slideUpAnimation(View panel) {
        panel.setVisibility(View.VISIBLE);
        if (panel == adjustPanel) {
            // The cast holds because every bitmap put on the source view here goes through
            // setImageBitmap. The brightness color filter lives on the view, not in these pixels,
            // so it is not part of the snapshot.
            adjustedPage = ((android.graphics.drawable.BitmapDrawable) photoEditorView.getSource().getDrawable()).getBitmap();
            contrastSeekBar.setProgress(100);
        }
    }

    /** Brush size; the stamped picture's opacity; the page's brightness (100 neutral) and contrast (100 = 1.0). */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();
        if (id == R.id.brushSize) {
            // A slider at 0 still gives a one-pixel brush.
            photoEditor.brushView.setBrushSize(Math.max(1, progress));
        } else if (id == R.id.alphaSeekBar && !stickerView.getStickers().isEmpty()) {
            stickerView.getStickers().get(stickerView.getStickers().size() - 1).setAlpha(progress);
            stickerView.invalidate();
        } else if (id == R.id.brightnessSeekBar) {
            photoEditorView.getSource().setColorFilter(AdSignalUtils.createAlphaColorFilter(progress));
        } else if (id == R.id.contrastSeekBar && adjustedPage != null) {
            // The result is always computed from the snapshot, so repeated moves don't compound.
            // Progress 150 gives contrast 1.5 and offset 128·(1−1.5) = −64; progress 50 gives 0.5
            // and +64.
            float contrast = progress / 100f;
            photoEditorView.getSource().setImageBitmap(AdSignalUtils.applyLinearContrast(adjustedPage, contrast, 128 * (1 - contrast)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /** Done of a panel: back to the tool bar, with the brush off. */
    public void closePanel(View v) {
        // Hides every panel, whichever one was open, because the same handler serves the Done
        // button of each panel.
        for (View panel : new View[]{filterPanel, adjustPanel, drawPanel, overlayPanel, colorPanel, noteLayout, slidePanel}) {
            panel.setVisibility(View.GONE);
        }
        // Drawing mode is turned off so that touches after closing don't keep painting on the
        // page.
        photoEditor.setBrushDrawingMode(false);
        toolsLayout.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);
    }

    public void showSoftKeyboard(View view) {
        // Focus is requested first because the input method shows its keyboard for the focused
        // view.
        view.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Asks for a text, in the chosen asset or resource font (shown in the text field), and puts it on the page as a sticker. */
    public void openTextEditor(String text, boolean editing) {
        // Reuses the name dialog and its document-name field as the text field, with a text hint
        // in place of the name.
        Dialog dialog = nameDialog(R.string.text, text);
        EditText input = dialog.findViewById(R.id.edt_docname);
        input.setHint(R.string.text_hint);
        // Both fields point at the dialog's field, so applyFont, given textLayer, restyles what
        // the user is typing.
        textLayer = input;
        previewText = input;
        PreviewAdapter fonts = new PreviewAdapter(1);
        fonts.items = new ArrayList();
        fonts.items.add("inter_medium.ttf");
        PreviewAdapter resourceFonts = new PreviewAdapter(4);
        resourceFonts.items = new ArrayList(java.util.Arrays.asList(R.font.dejavu_sans, R.font.dejavu_serif, R.font.dejavu_sans_mono));
        android.view.ViewGroup form = (android.view.ViewGroup) input.getParent();
        // Each strip goes right after the field and after the strip added before it: a field at
        // index 2 gets the asset fonts at 3 and the resource fonts at 4.
        int at = form.indexOfChild(input);
        for (PreviewAdapter strip : new PreviewAdapter[]{fonts, resourceFonts}) {
            strip.activity = this;
            RecyclerView fontStrip = new RecyclerView(this);
            fontStrip.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL));
            fontStrip.setAdapter(strip);
            form.addView(fontStrip, ++at);
        }
        dialog.findViewById(R.id.btn_save).setOnClickListener(v -> {
            // The typeface is read from the field when Save is pressed, so whichever font a strip
            // last applied to it is the one drawn.
            addTextSticker(input.getText().toString(), input.getTypeface());
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Ignores its context and options arguments and applies selectedTypeface; a null typeface
     * resets the view to the default font.
     */
    public void applyFont(TextView layer, velrinix_DocumentEditorActivityVelrinix context, Object options) {
        layer.setTypeface(selectedTypeface);
    }

    private void addTextSticker(String text, Typeface typeface) {
        // Blank or whitespace-only text adds nothing, not even an empty sticker.
        if (text.trim().isEmpty()) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(64);
        paint.setColor(brushColor);
        paint.setTypeface(typeface);
        // Makes the bitmap 4 pixels of margin on each side of the measured text and 80 tall, and
        // draws the baseline at 64, leaving 16 pixels for descenders. Text measuring 200 wide
        // gives a 208×80 sticker.
        Bitmap bitmap = Bitmap.createBitmap((int) paint.measureText(text) + 8, 80, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 4, 64, paint);
        stickerView.addSticker(new StickerSource(bitmap));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backButton) {
            finish();
        } else if (id == R.id.saveButton) {
            // The task receives this whole activity and runs apart from this click handler.
            new DocumentTask(this).execute(new Object[0]);
        } else if (id == R.id.noteDone) {
            // Uses selectedTypeface rather than the field's font; while nothing has been chosen it
            // is null, and Paint then uses its default typeface.
            addTextSticker(noteInput.getText().toString(), selectedTypeface);
            closePanel(v);
        } else if (id == R.id.stampButton) {
            pagePickerLayout.setVisibility(View.VISIBLE);
            // The empty view shows only when no stored pictures were found in onCreate.
            emptyView.setVisibility(pagePaths.isEmpty() ? View.VISIBLE : View.GONE);
            slideUpAnimation(slidePanel);
        } else if (id == R.id.eraserTab || id == R.id.eraserButton) {
            photoEditor.brushEraser();
            brushLayout.setVisibility(View.GONE);
            eraserLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.brushTab) {
            // Re-applies brushColor because the eraser may have replaced the brush's paint.
            photoEditor.brushView.setBrushColor(brushColor);
            brushLayout.setVisibility(View.VISIBLE);
            eraserLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the check on this result passes, each returned item is decoded from its path and
        // added as a separate sticker.
        if (a.a_2.S(requestCode, resultCode, data)) {
            for (Object item : a.a_2.p(data)) {
                stickerView.addSticker(new StickerSource(BitmapFactory.decodeFile(((ImageItem) item).path)));
            }
        }
    }
}
