/*
 * Stand-in for androidx.core's AccessibilityViewCommand.
 */
package accessibility;

public interface ViewCommand {
    boolean perform(android.view.View view);
}
