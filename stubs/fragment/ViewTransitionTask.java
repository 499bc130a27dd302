/*
 * Stand-in for androidx.fragment's view-transition end task.
 */
package fragment;

public class ViewTransitionTask {
    public android.view.ViewGroup container;
    public android.view.View view;
    public Operation operation = new Operation();

    public static class Operation {
        public boolean complete;

        public void complete() {
            complete = true;
        }
    }
}
