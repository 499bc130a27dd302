package model;

/**
 * A row of the document list (a document or folder: name, date, category tag and cover image) or
 * a page of a document (name, image and note).
 */
public final class DocumentItem {
    public String name;
    public String date;
    public String tag;
    public String imagePath;
    public String note;

    public DocumentItem(String name, String date, String tag, String imagePath, String note) {
        this.name = name;
        this.date = date;
        this.tag = tag;
        this.imagePath = imagePath;
        this.note = note;
    }
}
