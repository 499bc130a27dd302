package model;

/**
 * A row of the home drawer: its title and icon.
 */
public final class SettingEntry {
    public final String title;
    public final int iconRes;

    public SettingEntry(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }
}
