/*
 * Stand-in for androidx.fragment's SpecialEffectsController.Operation: its fragment view and final state.
 */
package effects;

public class ActivityEntry {
    public Owner owner = new Owner();
    public int state;

    public static class Owner {
        public android.view.View rootView;
    }
}
