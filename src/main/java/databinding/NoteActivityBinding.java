/*
 * Holds the note screen's views as final fields, set once by its single constructor. The views are
 * the root LinearLayout, an AdView, the RichEditor where the note is written, back and save image
 * buttons, and the formatting controls as LinearLayouts. Those controls cover alignment, headings
 * one to six, lists, indent and outdent, character styles, text color, undo and redo, and to-do.
 * Nothing is inflated or looked up here. Whoever builds the binding must pass each view in the
 * constructor's parameter order, and since the constructor only copies references, a null argument
 * stays null in its field.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import jp.wasabeef.richeditor.RichEditor;

/**
 * The note screen's views: the editor, back and save, and the formatting buttons.
 */
public final class NoteActivityBinding {
    /**
     * This is the container handed in by the caller; the binding only keeps it and does not attach
     * it to any window.
     */
    public final LinearLayout root;
    /**
     * This is the Google Mobile Ads banner view from the layout; this class holds it without
     * loading or showing anything.
     */
    public final AdView adView;
    /**
     * The rich text editor view from the jp.wasabeef library, whose content is the note itself.
     */
    public final RichEditor editor;
    public final ImageView backButton;
    public final ImageView saveButton;
    public final LinearLayout justifyLeftLayout;
    public final LinearLayout boldLayout;
    public final LinearLayout justifyCenterLayout;
    public final LinearLayout todoLayout;
    /**
     * The six heading controls follow each other in level order, here and in the constructor.
     */
    public final LinearLayout heading1Layout;
    public final LinearLayout heading2Layout;
    public final LinearLayout heading3Layout;
    public final LinearLayout heading4Layout;
    public final LinearLayout heading5Layout;
    public final LinearLayout heading6Layout;
    public final LinearLayout indentLayout;
    public final LinearLayout bulletsLayout;
    public final LinearLayout italicLayout;
    public final LinearLayout numberingLayout;
    public final LinearLayout outdentLayout;
    public final LinearLayout textColorLayout;
    public final LinearLayout redoLayout;
    public final LinearLayout justifyRightLayout;
    public final LinearLayout strikeThroughLayout;
    public final LinearLayout subscriptLayout;
    public final LinearLayout superscriptLayout;
    public final LinearLayout underlineLayout;
    public final LinearLayout undoLayout;

    /**
     * The parameters follow the field declaration order exactly, so a caller that swaps two
     * same-typed layouts compiles without error but wires the wrong control.
     */
    public NoteActivityBinding(LinearLayout root, AdView adView, RichEditor editor, ImageView backButton, ImageView saveButton,
                               LinearLayout justifyLeftLayout,
                               LinearLayout boldLayout,
                               LinearLayout justifyCenterLayout,
                               LinearLayout todoLayout,
                               LinearLayout heading1Layout,
                               LinearLayout heading2Layout,
                               LinearLayout heading3Layout,
                               LinearLayout heading4Layout,
                               LinearLayout heading5Layout,
                               LinearLayout heading6Layout,
                               LinearLayout indentLayout,
                               LinearLayout bulletsLayout,
                               LinearLayout italicLayout,
                               LinearLayout numberingLayout,
                               LinearLayout outdentLayout,
                               LinearLayout textColorLayout,
                               LinearLayout redoLayout,
                               LinearLayout justifyRightLayout,
                               LinearLayout strikeThroughLayout,
                               LinearLayout subscriptLayout,
                               LinearLayout superscriptLayout,
                               LinearLayout underlineLayout,
                               LinearLayout undoLayout) {
        // Each assignment copies only the reference; the views stay owned by the layout they came
        // from.
        this.root = root;
        this.adView = adView;
        this.editor = editor;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.justifyLeftLayout = justifyLeftLayout;
        this.boldLayout = boldLayout;
        this.justifyCenterLayout = justifyCenterLayout;
        this.todoLayout = todoLayout;
        this.heading1Layout = heading1Layout;
        this.heading2Layout = heading2Layout;
        this.heading3Layout = heading3Layout;
        this.heading4Layout = heading4Layout;
        this.heading5Layout = heading5Layout;
        this.heading6Layout = heading6Layout;
        this.indentLayout = indentLayout;
        this.bulletsLayout = bulletsLayout;
        this.italicLayout = italicLayout;
        this.numberingLayout = numberingLayout;
        this.outdentLayout = outdentLayout;
        this.textColorLayout = textColorLayout;
        this.redoLayout = redoLayout;
        this.justifyRightLayout = justifyRightLayout;
        this.strikeThroughLayout = strikeThroughLayout;
        this.subscriptLayout = subscriptLayout;
        this.superscriptLayout = superscriptLayout;
        this.underlineLayout = underlineLayout;
        this.undoLayout = undoLayout;
    }
}
