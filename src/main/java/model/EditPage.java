package model;

/**
 * A page being edited: its picture and its name in the document.
 */
public final class EditPage {
    public final android.graphics.Bitmap bitmap;
    public final String name;

    public EditPage(android.graphics.Bitmap bitmap, String name) {
        this.bitmap = bitmap;
        this.name = name;
    }
}
