/*
 * Stand-in for appcompat's ToolbarActionBar: its window callback and menu.
 */
package compat;

public class ToolbarMenuHost {
    public android.view.Window.Callback windowCallback;
    public android.view.Menu menu;

    public android.view.Menu getMenu() {
        return menu;
    }
}
