package model;

/**
 * A page just scanned: its name and where it stands in the document.
 */
public final class ScanItem {
    public final String docName;
    public final int position;

    public ScanItem(String docName, int position) {
        this.docName = docName;
        this.position = position;
    }
}
