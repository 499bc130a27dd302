/*
 * Opens the editing tool chosen from the editor's tool strip. ActionMapper.toIndex maps the tapped
 * ToolEntry's type to a case from 0 to 7. The filter, adjust, brush, overlay and color cases slide
 * up a bottom panel and hide the tool strip and bottom bar; the others launch a one-image picker,
 * open a note box or open the text editor. The filter, overlay and color adapters are rebuilt on
 * every tap and stored on the activity.
 */
package app.docscanner.ui;

import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.D0_2;
import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_DocumentEditorActivityVelrinix;

import java.util.ArrayList;

import actions.ActionMapper;
import brush.BrushPaintView;
import options.PickerConfig;
import picker.ImagePickerBuilder;
import model.ToolEntry;
import picker.ImagePicker;

public final class ToolClickListener implements View.OnClickListener {

    /**
     * Adapter whose items hold ToolEntry objects and whose activity is the editor that every case
     * acts on.
     */
    public final PreviewAdapter owner;
    public final int position;

    public ToolClickListener(PreviewAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        velrinix_DocumentEditorActivityVelrinix editorActivity = this.owner.activity;
        ToolEntry toolItem = (ToolEntry) this.owner.items.get(this.position);
        // Any index outside 0 to 7 falls to default and does nothing.
        switch (ActionMapper.toIndex(toolItem.type)) {
            case 0: {
                editorActivity.filterRecycler.setHasFixedSize(true);
                editorActivity.filterRecycler.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL));
                // A new PageListAdapter over filterItems is built on each tap and replaces the
                // previous one on both the activity and the recycler.
                editorActivity.filterListAdapter = new PageListAdapter(editorActivity, editorActivity.filterItems);
                editorActivity.filterRecycler.setAdapter(editorActivity.filterListAdapter);
                editorActivity.filterListAdapter.notifyDataSetChanged();
                editorActivity.slideUpAnimation(editorActivity.filterPanel);
                // INVISIBLE rather than GONE keeps the space of the tool strip and bottom bar, so
                // the layout does not shift while the panel is up.
                editorActivity.toolsLayout.setVisibility(View.INVISIBLE);
                editorActivity.bottomBar.setVisibility(View.INVISIBLE);
                return;
            }
            case 1: {
                editorActivity.slideUpAnimation(editorActivity.adjustPanel);
                editorActivity.toolsLayout.setVisibility(View.INVISIBLE);
                editorActivity.bottomBar.setVisibility(View.INVISIBLE);
                return;
            }
            case 2: {
                // Brush mode is enabled before brushView is read. The null check skips coloring
                // when the editor has no brush view, and the stored brushColor is reapplied each
                // time the tool opens.
                editorActivity.photoEditor.setBrushDrawingMode(true);

                BrushPaintView brushView = (BrushPaintView) editorActivity.photoEditor.brushView;
                if (brushView != null) {
                    brushView.setBrushColor(editorActivity.brushColor);
                }

                // The brush controls are shown and the eraser controls hidden, so the panel opens
                // on the brush controls.
                editorActivity.brushLayout.setVisibility(View.VISIBLE);
                editorActivity.eraserLayout.setVisibility(View.GONE);
                editorActivity.eraserButton.setImageResource(R.drawable.velrinix_eraser_ani);
                editorActivity.doneButton.setImageResource(R.drawable.ic_edit_done_white);
                D0_2.o(editorActivity, R.color.white, editorActivity.brushTab);
                D0_2.o(editorActivity, R.color.white_05, editorActivity.opacityTab);
                D0_2.o(editorActivity, R.color.white, editorActivity.eraserTab);
                editorActivity.slideUpAnimation(editorActivity.drawPanel);
                editorActivity.toolsLayout.setVisibility(View.INVISIBLE);
                editorActivity.bottomBar.setVisibility(View.INVISIBLE);
                return;
            }
            case 3: {
                ImagePickerBuilder imagePicker = ImagePicker.forActivity(editorActivity);
                PickerConfig config = imagePicker.settings;

                imagePicker.configureSource();
                imagePicker.configureSelection();
                imagePicker.configureFolders();
                config.folderMode = true;

                imagePicker.configureCamera();
                config.showCamera = true;
                config.showNumberIndicator = true;
                config.showDoneAlways = true;
                // maxCount 1 with multipleMode off allows a single image, and the concatenation
                // makes the limit message read "You can select up to 1 images".
                config.maxCount = 1;
                config.multipleMode = false;
                config.limitMessage = "You can select up to " + 1 + " images";

                config.requestCode = 100;
                imagePicker.start();
                return;
            }
            case 4: {
                // The note box is cleared before it opens, so a new note never starts with the
                // previous text; the keyboard is requested for that field.
                editorActivity.noteInput.setText("");
                editorActivity.showSoftKeyboard(editorActivity.noteInput);
                editorActivity.toolsLayout.setVisibility(View.INVISIBLE);
                editorActivity.bottomBar.setVisibility(View.INVISIBLE);

                editorActivity.noteLayout.setVisibility(View.VISIBLE);

                return;
            }
            case 5: {
                editorActivity.openTextEditor("", false);

                return;
            }
            case 6: {
                editorActivity.overlayRecycler.setHasFixedSize(true);
                editorActivity.overlayRecycler.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL));
                // Overlay rows use PreviewAdapter mode 2 with a fresh list of eleven pairs, each
                // an asset path and a label, with the "None" entry at index 0. Items and activity
                // are set before the adapter is attached.
                PreviewAdapter overlayAdapter = new PreviewAdapter(2);

                overlayAdapter.items = new ArrayList<>();
                overlayAdapter.activity = editorActivity;

                ArrayList<Pair<CharSequence, String>> overlay = overlayAdapter.items;
                overlay.add(new Pair<>("overlay/image_ic_none.png", "None"));
                overlay.add(new Pair<>("overlay/imageoverlay_1.jpg", "Overlay 1"));
                overlay.add(new Pair<>("overlay/image_overlay_2.jpg", "Overlay 2"));
                overlay.add(new Pair<>("overlay/image_overlay_3.jpg", "Overlay 3"));
                overlay.add(new Pair<>("overlay/image_overlay_4.jpg", "Overlay 4"));
                overlay.add(new Pair<>("overlay/image_overlay_5.jpg", "Overlay 5"));
                overlay.add(new Pair<>("overlay/image_overlay_6.jpg", "Overlay 6"));
                overlay.add(new Pair<>("overlay/image_overlay_7.jpg", "Overlay 7"));
                overlay.add(new Pair<>("overlay/image_overlay_8.jpg", "Overlay 8"));
                overlay.add(new Pair<>("overlay/image_overlay_9.jpg", "Overlay 9"));
                overlay.add(new Pair<>("overlay/image_overlay_10.jpg", "Overlay 10"));

                // The adapter is stored on the activity before it is attached, so later code
                // reading editorActivity.overlayAdapter sees the one on screen.
                editorActivity.overlayAdapter = overlayAdapter;
                editorActivity.overlayRecycler.setAdapter(editorActivity.overlayAdapter);
                editorActivity.overlayAdapter.notifyDataSetChanged();

                editorActivity.slideUpAnimation(editorActivity.overlayPanel);
                editorActivity.toolsLayout.setVisibility(View.INVISIBLE);
                editorActivity.bottomBar.setVisibility(View.INVISIBLE);
                return;
            }
            case 7: {
                editorActivity.colorRecycler.setHasFixedSize(true);
                editorActivity.colorRecycler.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL));
                // The color panel uses ToolsAdapter mode 0, whose five rows pair labels with
                // AppState.colorFilters[0] to [4] and apply them through FilterClickListener.
                editorActivity.colorAdapter = new ToolsAdapter(editorActivity);
                editorActivity.colorRecycler.setAdapter(editorActivity.colorAdapter);
                editorActivity.colorAdapter.notifyDataSetChanged();
                editorActivity.slideUpAnimation(editorActivity.colorPanel);
                editorActivity.toolsLayout.setVisibility(View.INVISIBLE);
                editorActivity.bottomBar.setVisibility(View.INVISIBLE);
                return;
            }
            default: {

                return;
            }
        }
    }

}
