/*
 * Opens a rich-text note editor. It inflates the note layout, checks that every toolbar view
 * exists and wraps them in a NoteActivityBinding, then loads the note's HTML from the intent into
 * a RichEditor. It then hands this activity to one click handler per toolbar control. The handlers
 * only receive the activity, so the public fields (editor, dataHelper, groupName, currentDocName,
 * noteHtml) are the state they share. Those fields are all set in onCreate before any handler is
 * attached, so a click can never see them unset.
 */
package com.velrinix.documentscanner.Velrinix_scanner_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.c_2;
import com.google.android.gms.ads.AdView;
import com.velrinix.documentscanner.R;

import jp.wasabeef.richeditor.RichEditor;

import ads.signals.AdSignalUtils;
import databinding.NoteActivityBinding;
import app.handlers.BackPressClickListener;
import app.handlers.BoldListener;
import app.handlers.BulletsClickListener;
import app.handlers.Heading4Listener;
import app.handlers.Heading5Listener;
import app.handlers.Heading6Listener;
import app.handlers.IndentClickListener;
import app.handlers.InsertTodoListener;
import app.handlers.ItalicListener;
import app.handlers.JustifyCenterListener;
import app.handlers.JustifyLeftListener;
import app.handlers.JustifyRightListener;
import app.handlers.NumberingClickListener;
import app.handlers.OutdentClickListener;
import app.handlers.RedoListener;
import app.handlers.SaveNoteListener;
import app.handlers.SetHeadingOneClickListener;
import app.handlers.SetHeadingThreeClickListener;
import app.handlers.SetHeadingTwoClickListener;
import app.handlers.StrikeThroughClickListener;
import app.handlers.SubscriptListener;
import app.handlers.SuperscriptClickListener;
import app.handlers.TextColorToggleListener;
import app.handlers.UndoListener;
import app.handlers.UnderlineClickListener;

import database.DocumentRepository;

/**
 * Activity whose public fields are the shared state read by the app.handlers listeners constructed
 * in onCreate.
 */
public class NoteActivityVelrinix extends velrinix_BaseActivity {
    /**
     * Holds the checked views; it is set in onCreate and cleared again in onDestroy.
     */
    public NoteActivityBinding binding;
    /**
     * Copied from intent extras in onCreate; each is null when its extra is absent, because
     * getStringExtra returns null for a missing key.
     */
    public String groupName, noteHtml, currentDocName;
    /**
     * Same object as binding.editor, kept as a direct reference for the handlers.
     */
    public RichEditor editor;
    public DocumentRepository dataHelper;


    /**
     * Builds the view tree, loads the note, then wires handlers. The binding must exist before the
     * editor is read from it, and the editor must hold the HTML before any handler such as save or
     * undo can act on it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_note, null, false);
        AdView adView = (AdView) requireView(view, R.id.ad_view);
        RichEditor richEditor = (RichEditor) requireView(view, R.id.noteEditor);
        // The results of these lookups are discarded, but requireView still throws when an ID is
        // absent, so a layout lacking any of these icons fails here rather than later.
        requireView(view, R.id.noteIcon1a5);
        requireView(view, R.id.noteIcon1a6);
        requireView(view, R.id.noteIcon1a7);
        ImageView backButton = (ImageView) requireView(view, R.id.noteBack);
        requireView(view, R.id.noteIcon1b6);
        requireView(view, R.id.noteIcon1e9);
        requireView(view, R.id.noteIcon1ea);
        requireView(view, R.id.noteIcon1eb);
        requireView(view, R.id.noteIcon1ec);
        requireView(view, R.id.noteIcon1ed);
        requireView(view, R.id.noteIcon1ee);
        requireView(view, R.id.noteIcon1f3);
        requireView(view, R.id.noteIcon1f4);
        requireView(view, R.id.noteIcon1f5);
        requireView(view, R.id.noteIcon1f6);
        requireView(view, R.id.noteIcon1f7);
        requireView(view, R.id.noteIcon1ff);
        requireView(view, R.id.noteIcon209);
        ImageView saveButton = (ImageView) requireView(view, R.id.noteSave);
        requireView(view, R.id.noteIcon21c);
        requireView(view, R.id.noteIcon21d);
        requireView(view, R.id.noteIcon21e);
        requireView(view, R.id.noteIcon224);
        requireView(view, R.id.noteIcon226);
        requireView(view, R.id.noteIcon227);
        LinearLayout justifyLeftLayout = (LinearLayout) requireView(view, R.id.noteJustifyLeftLayout);
        LinearLayout boldLayout = (LinearLayout) requireView(view, R.id.noteBoldLayout);
        LinearLayout justifyCenterLayout = (LinearLayout) requireView(view, R.id.noteJustifyCenterLayout);
        LinearLayout todoLayout = (LinearLayout) requireView(view, R.id.noteTodoLayout);
        LinearLayout heading1Layout = (LinearLayout) requireView(view, R.id.noteHeading1Layout);
        LinearLayout heading2Layout = (LinearLayout) requireView(view, R.id.noteHeading2Layout);
        LinearLayout heading3Layout = (LinearLayout) requireView(view, R.id.noteHeading3Layout);
        LinearLayout heading4Layout = (LinearLayout) requireView(view, R.id.noteHeading4Layout);
        LinearLayout heading5Layout = (LinearLayout) requireView(view, R.id.noteHeading5Layout);
        LinearLayout heading6Layout = (LinearLayout) requireView(view, R.id.noteHeading6Layout);
        LinearLayout indentLayout = (LinearLayout) requireView(view, R.id.noteIndentLayout);
        LinearLayout bulletsLayout = (LinearLayout) requireView(view, R.id.noteBulletsLayout);
        LinearLayout italicLayout = (LinearLayout) requireView(view, R.id.noteItalicLayout);
        LinearLayout numberingLayout = (LinearLayout) requireView(view, R.id.noteNumberingLayout);
        LinearLayout outdentLayout = (LinearLayout) requireView(view, R.id.noteOutdentLayout);
        LinearLayout textColorLayout = (LinearLayout) requireView(view, R.id.noteTextColorLayout);
        LinearLayout redoLayout = (LinearLayout) requireView(view, R.id.noteRedoLayout);
        LinearLayout justifyRightLayout = (LinearLayout) requireView(view, R.id.noteJustifyRightLayout);
        LinearLayout strikeThroughLayout = (LinearLayout) requireView(view, R.id.noteStrikeThroughLayout);
        LinearLayout subscriptLayout = (LinearLayout) requireView(view, R.id.noteSubscriptLayout);
        LinearLayout superscriptLayout = (LinearLayout) requireView(view, R.id.noteSuperscriptLayout);
        LinearLayout underlineLayout = (LinearLayout) requireView(view, R.id.noteUnderlineLayout);
        LinearLayout undoLayout = (LinearLayout) requireView(view, R.id.noteUndoLayout);
        // The layout's root view must be a LinearLayout; any other root type makes this cast throw
        // ClassCastException.
        LinearLayout rootLayout = (LinearLayout) view;
        // The arguments are positional, so their order must match the NoteActivityBinding
        // constructor, or two views of the same type would be silently swapped.
        binding = new NoteActivityBinding(rootLayout, adView, richEditor, backButton, saveButton,
                justifyLeftLayout, boldLayout, justifyCenterLayout, todoLayout, heading1Layout,
                heading2Layout, heading3Layout, heading4Layout, heading5Layout, heading6Layout,
                indentLayout, bulletsLayout, italicLayout, numberingLayout, outdentLayout,
                textColorLayout, redoLayout, justifyRightLayout, strikeThroughLayout,
                subscriptLayout, superscriptLayout, underlineLayout, undoLayout);
        setContentView(rootLayout);


        dataHelper = new DocumentRepository(this);                  //database helper class

        // Later code and the handlers go through this field instead of binding.editor.
        editor = binding.editor;                          //note text editor

        groupName = getIntent().getStringExtra("group_name");         //fetch group name from the intent
        currentDocName = getIntent().getStringExtra("current_doc_name");         //fetch note name from the intent
        noteHtml = getIntent().getStringExtra("note");            //fetch note contents from the intent

        // Font size 18 and 10 px padding on every side are applied before the content is set.
        editor.setEditorFontSize(18);
        editor.setPadding(10, 10, 10, 10);
        // Replaces the editor's content with the HTML passed in the intent.
        editor.setHtml(noteHtml);
        // Gives the editor focus so typing can start right away.
        editor.requestFocus();

        // Ads are initialised before any listener is attached. The banner is not loaded here.
        AdSignalUtils.initializeMobileAds(this);


        // Every handler below is built with this activity and uses nothing else to reach the
        // editor or the stored note data.
        binding.backButton.setOnClickListener(new BackPressClickListener(this));
        binding.saveButton.setOnClickListener(new SaveNoteListener(this));         //save note on click
        binding.undoLayout.setOnClickListener(new UndoListener(this));
        binding.redoLayout.setOnClickListener(new RedoListener(this));

        binding.boldLayout.setOnClickListener(new BoldListener(this));

        binding.italicLayout.setOnClickListener(new ItalicListener(this));

        binding.subscriptLayout.setOnClickListener(new SubscriptListener(this));

        binding.superscriptLayout.setOnClickListener(new SuperscriptClickListener(this));

        binding.strikeThroughLayout.setOnClickListener(new StrikeThroughClickListener(this));

        binding.underlineLayout.setOnClickListener(new UnderlineClickListener(this));

        binding.heading1Layout.setOnClickListener(new SetHeadingOneClickListener(this));


        binding.heading2Layout.setOnClickListener(new SetHeadingTwoClickListener(this));


        binding.heading3Layout.setOnClickListener(new SetHeadingThreeClickListener(this));



        binding.heading4Layout.setOnClickListener(new Heading4Listener(this));

        binding.heading5Layout.setOnClickListener(new Heading5Listener(this));

        binding.heading6Layout.setOnClickListener(new Heading6Listener(this));

        // A single control is used for text colour; the handler is built only with the activity.
        binding.textColorLayout.setOnClickListener(new TextColorToggleListener(this));

        binding.indentLayout.setOnClickListener(new IndentClickListener(this));

        binding.outdentLayout.setOnClickListener(new OutdentClickListener(this));
        binding.justifyLeftLayout.setOnClickListener(new JustifyLeftListener(this));
        binding.justifyCenterLayout.setOnClickListener(new JustifyCenterListener(this));

        binding.justifyRightLayout.setOnClickListener(new JustifyRightListener(this));
        binding.bulletsLayout.setOnClickListener(new BulletsClickListener(this));
        binding.numberingLayout.setOnClickListener(new NumberingClickListener(this));
        binding.todoLayout.setOnClickListener(new InsertTodoListener(this));



    }

    // finds a required child view or fails with its resource name
    private static View requireView(View root, int id) {
        // A null child means the ID is not present under root, and the error below reports it.
        View child = c_2.g(root, id);
        if (child == null) {
            // getResourceName gives the full "package:id/name" form, so the message reads like
            // "Missing required view with ID: <package>:id/noteSave".
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the reference to the view tree once the activity is destroyed.
        binding = null;

    }
}
