package model;

/** One tool of the editor's tool bar. */
public final class ToolEntry {
    /** The editor's tools, in the order of ToolClickListener's cases. */
    public enum Type { FILTER, ADJUST, BRUSH, IMAGE, NOTE, TEXT, OVERLAY, COLOR }

    public final String label;
    public final int icon;
    public final Type type;

    public ToolEntry(String label, int icon, Type type) {
        this.label = label;
        this.icon = icon;
        this.type = type;
    }
}
