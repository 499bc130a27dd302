/*
 * Runs the home screen. It lists documents through DocumentListRefresher, builds the eight-entry
 * drawer menu and wires the category tabs, view toggle, sort, folder, scan, gallery and QR
 * buttons. Tab, view-mode and sort choices are saved to AppState or to SharedPreferences under
 * "ViewMode" and "sortBy", and then refresh runs, as it also does on every resume. Screens are
 * reached by setting AppState.nextScreen and signalling through the receiver registered in
 * onCreate. Folder, move, rate, exit and password dialogs pass this activity to separate listener
 * and task classes.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrinix.documentscanner.R;

import java.util.ArrayList;

import ads.signals.AdSignalUtils;
import app.docscanner.ui.MainMenuAdapter;
import app.docscanner.ui.PageListAdapter;
import app.handlers.BitmapLoadCallback;
import app.handlers.CreateFolderClickListener;
import app.handlers.DialogDismissListener;
import app.handlers.CancelCreateFolderClickListener;
import app.handlers.CancelMoveFolderClickListener;
import app.handlers.CancelRatingClickListener;
import app.handlers.CancelExitClickListener;
import app.handlers.ExitAppClickListener;
import app.handlers.MoveFolderClickListener;
import app.handlers.PdfShareTask;
import app.handlers.RadioSelectionListener;
import app.handlers.RatingBarClickListener;
import app.handlers.SaveDocumentTask;
import app.receiver.DispatchReceiver;
import database.DocumentRepository;
import gallery.ImageItem;
import loader.DocumentListRefresher;
import model.DocumentItem;
import model.SettingEntry;
import state.AppState;

/**
 * The home screen: the document list by category, the drawer, folders, the scan and import
 * buttons, and the dialogs its sheet and drawer open.
 */
public class MainActivityVelrinix extends velrinix_BaseActivity {
    /**
     * Set in onCreate and not cleared anywhere in this class.
     */
    public static MainActivityVelrinix instance;
    /**
     * The application context, kept separately from this activity.
     */
    public static Context appContext;

    public DrawerLayout drawer;
    public ArrayList documents = new ArrayList();
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public PageListAdapter adapter;
    public View emptyView;
    public TextView emptyMessage;
    public String sortBy = AppState.defaultSortOrder;
    public String viewMode = "List";
    public SharedPreferences preferences;
    public DocumentRepository dbHelper;
    public String ratingText = "";
    /**
     * Reset to empty each time selectFolder opens the move dialog, so a choice from an earlier
     * dialog does not carry over.
     */
    public String selectedFolder = "";
    public String currentGroup = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        routes(new DispatchReceiver(14, this, false), "PrivacyPolicyActivity", "QRGenerateActivity", "QRReaderActivity",
                "MainGalleryActivity", "ScannerActivity", "GroupDocumentActivity", "CropDocumentActivity");
        instance = this;
        appContext = getApplicationContext();
        dbHelper = new DocumentRepository(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        drawer = findViewById(R.id.drawerLayout);
        recyclerView = findViewById(R.id.documentsList);
        emptyView = findViewById(R.id.emptyView);
        emptyMessage = findViewById(R.id.emptyMessage);

        ArrayList<SettingEntry> entries = new ArrayList<>();
        entries.add(new SettingEntry(getString(R.string.menu_home), R.drawable.ic_home));
        entries.add(new SettingEntry(getString(R.string.menu_premium), R.drawable.ic_premium));
        entries.add(new SettingEntry(getString(R.string.menu_storage), R.drawable.ic_permission));
        entries.add(new SettingEntry(getString(R.string.menu_camera), R.drawable.ic_permission));
        entries.add(new SettingEntry(getString(R.string.menu_privacy), R.drawable.ic_privacy));
        entries.add(new SettingEntry(getString(R.string.menu_share), R.drawable.ic_share_app));
        entries.add(new SettingEntry(getString(R.string.menu_rate), R.drawable.ic_rate));
        entries.add(new SettingEntry(getString(R.string.nightmode), R.drawable.ic_night));
        ((ListView) findViewById(R.id.drawerList)).setAdapter(new MainMenuAdapter(this, entries));
        findViewById(R.id.menuButton).setOnClickListener(v -> drawer.openDrawer(Gravity.START));

        int[] tabs = {R.id.categoryAll, R.id.categoryBusiness, R.id.categoryIdCard, R.id.categoryAcademic, R.id.categoryPersonal};
        for (int tab : tabs) {
            // Each tab stores its own label as the category, so tab labels must equal the category
            // strings stored with documents. The tabs are restyled before the list reloads.
            findViewById(tab).setOnClickListener(v -> {
                AppState.selectedCategory = ((TextView) v).getText().toString();
                showCategory();
                refresh();
            });
        }
        // Styles the tabs for the category already in AppState before any tap.
        showCategory();
        findViewById(R.id.viewToggle).setOnClickListener(v -> {
            // The saved mode is the opposite of the viewMode field: "Grid" becomes "List", and
            // anything else becomes "Grid". It is written before refresh runs.
            preferences.edit().putString("ViewMode", "Grid".equals(viewMode) ? "List" : "Grid").apply();
            refresh();
        });
        findViewById(R.id.sortButton).setOnClickListener(v -> showSortDialog());
        findViewById(R.id.createFolderButton).setOnClickListener(v -> showCreateFolderDialog(""));
        findViewById(R.id.scanButton).setOnClickListener(v -> open("ScannerActivity"));
        findViewById(R.id.galleryButton).setOnClickListener(v -> open("MainGalleryActivity"));
        findViewById(R.id.qrReadButton).setOnClickListener(v -> open("QRReaderActivity"));
        findViewById(R.id.qrGenerateButton).setOnClickListener(v -> open("QRGenerateActivity"));
    }

    /** Names the next screen and goes there through the screen's receiver. */
    private void open(String screen) {
        AppState.nextScreen = screen;
        AdSignalUtils.handleActivityLaunch(this);
    }

    private void showCategory() {
        int[] tabs = {R.id.categoryAll, R.id.categoryBusiness, R.id.categoryIdCard, R.id.categoryAcademic, R.id.categoryPersonal};
        for (int tab : tabs) {
            TextView view = findViewById(tab);
            // A tab is highlighted only when its text equals the category exactly. If no tab
            // matches, none is highlighted.
            boolean selected = view.getText().toString().equals(AppState.selectedCategory);
            view.setBackgroundResource(selected ? R.drawable.rounded_blue_box : R.drawable.tile_bg);
            view.setTextColor(getColor(selected ? R.color.white : R.color.black));
        }
    }

    public void refresh() {
        new DocumentListRefresher(this, this).refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scans and imports started here make new documents.
        AppState.saveMode = "Group";
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (a.a_2.S(requestCode, resultCode, data)) {
            for (Object item : a.a_2.p(data)) {
                ImageItem image = (ImageItem) item;
                com.bumptech.glide.j_2 builder = com.bumptech.glide.a_2.e(getApplicationContext()).l()
                        .y(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? image.uri : image.path);
                builder.w(new BitmapLoadCallback(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 0 : 1), builder);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Requests 3 and 4 share one toast. Permission counts as granted only when results exist
        // and every entry is granted. For example, [GRANTED, DENIED] gives "Permission denied",
        // and an empty array from a cancelled request does too.
        if (requestCode == 3 || requestCode == 4) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            Toast.makeText(this, granted ? "Permission granted" : "Permission denied", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first. The exit dialog appears only when the drawer
        // is already closed.
        if (drawer.isOpen()) {
            drawer.close();
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.exit_yes).setOnClickListener(new ExitAppClickListener(this, dialog));
        dialog.findViewById(R.id.exit_no).setOnClickListener(new CancelExitClickListener(dialog));
        dialog.show();
    }

    private void showSortDialog() {
        // orders and labels are parallel arrays. The label at index which saves orders[which]
        // under "sortBy"; for example, which 2 saves "Ascending name".
        String[] orders = {AppState.defaultSortOrder, "Ascending date", "Ascending name", AppState.alternateNameSort};
        String[] labels = {getString(R.string.sort_date_new), getString(R.string.sort_date_old),
                getString(R.string.sort_name_az), getString(R.string.sort_name_za)};
        new android.app.AlertDialog.Builder(this).setTitle(R.string.sort).setItems(labels, (d, which) -> {
            preferences.edit().putString("sortBy", orders[which]).apply();
            refresh();
        }).show();
    }

    /** A new folder; with a document's name it also takes that document's pages. */
    public void showCreateFolderDialog(String folderPath) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_create_folder);
        EditText name = dialog.findViewById(R.id.folder_name);
        dialog.findViewById(R.id.folder_create).setOnClickListener(new CreateFolderClickListener(dialog, name, this, folderPath));
        dialog.findViewById(R.id.folder_cancel).setOnClickListener(new CancelCreateFolderClickListener(dialog));
        dialog.show();
    }

    /** Moves the named document into a folder chosen from the list, or into a new one. */
    public void selectFolder(String name) {
        DocumentItem document = null;
        ArrayList<DocumentItem> all = dbHelper.getAllDocuments();
        for (DocumentItem item : all) {
            // Spaces are removed only from the stored name, so a stored "My Doc" matches the
            // argument "MyDoc". If several documents match, the last one is kept.
            if (item.name.replace(" ", "").equals(name)) {
                document = item;
            }
        }
        // An unmatched name returns without showing a dialog.
        if (document == null) {
            return;
        }
        // selectedFolder is cleared here; the radio listener receives this activity as it is shown
        // in its constructor.
        selectedFolder = "";
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_move_folder);
        RadioGroup folders = dialog.findViewById(R.id.folder_group);
        for (DocumentItem item : all) {
            // Only entries whose imagePath is empty (not null) are offered as move targets, and
            // the document being moved is left out.
            if (item.imagePath != null && item.imagePath.isEmpty() && item != document) {
                RadioButton button = new RadioButton(this);
                // Each radio button gets a generated unique id, which RadioGroup needs to track
                // the checked button.
                button.setId(View.generateViewId());
                button.setText(item.name);
                folders.addView(button);
            }
        }
        folders.setOnCheckedChangeListener(new RadioSelectionListener(this));
        dialog.findViewById(R.id.move_button).setOnClickListener(new MoveFolderClickListener(this, dbHelper, document, dialog));
        // The new-folder path passes the name given to this method, the space-free form, not the
        // stored name with its spaces.
        dialog.findViewById(R.id.folder_new).setOnClickListener(v -> {
            dialog.dismiss();
            showCreateFolderDialog(name);
        });
        dialog.findViewById(R.id.move_cancel).setOnClickListener(new CancelMoveFolderClickListener(dialog));
        dialog.show();
    }

    public void rateApp() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_rate);
        RatingBar ratingBar = dialog.findViewById(R.id.rating_bar);
        // The submit listener receives the rating bar, so it reads the stars chosen at tap time.
        dialog.findViewById(R.id.rate_submit).setOnClickListener(new RatingBarClickListener(this, dialog, ratingBar));
        dialog.findViewById(R.id.rate_cancel).setOnClickListener(new CancelRatingClickListener(dialog));
        dialog.show();
    }

    /** The password dialog: the document is shared, or saved as fileName, as a PDF that opens with the password. */
    public void showPasswordDialog(String name, String action, String fileName) {
        Dialog dialog = passwordDialog();
        EditText password = dialog.findViewById(R.id.edt_password);
        EditText confirm = dialog.findViewById(R.id.edt_confirm_password);
        // Checks run in order: empty password first, then a mismatch with the confirm field. Only
        // when both pass does a task start and the dialog close, so after an error the dialog
        // stays open for correction.
        dialog.findViewById(R.id.btn_save).setOnClickListener(v -> {
            String text = password.getText().toString();
            if (text.isEmpty()) {
                Toast.makeText(this, "Please Enter Password", Toast.LENGTH_SHORT).show();
            } else if (!text.equals(confirm.getText().toString())) {
                Toast.makeText(this, "Your password & Confirm password do not match.", Toast.LENGTH_LONG).show();
            } else {
                // Any action other than "share" saves. An empty fileName falls back to the
                // document name, so ("Doc1", "save", "") saves as Doc1.
                if (action.equals("share")) {
                    // Sharing passes an empty mode and "all", so the whole named document is
                    // shared protected by the typed password.
                    new PdfShareTask(this, name, "PDF With Password", text, "", "all").execute(new String[0]);
                } else {
                    new SaveDocumentTask(this, name, "PDF With Password", text, fileName.isEmpty() ? name : fileName).execute();
                }
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }
}
