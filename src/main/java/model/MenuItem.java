package model;

/**
 * A tool of a tool bar: its title, icon and id.
 */
public final class MenuItem {
    public final String title;
    public final int iconRes;
    public final int id;

    public MenuItem(String title, int iconRes, int id) {
        this.title = title;
        this.iconRes = iconRes;
        this.id = id;
    }
}
