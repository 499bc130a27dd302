/*
 * Stand-in for Crashlytics' breadcrumb receiver of analytics events.
 */
package breadcrumbs;

public class BreadcrumbReceiver implements events.EventListener {
    public final java.util.ArrayList<String> breadcrumbs = new java.util.ArrayList<>();

    @Override
    public void onEvent(String name, android.os.Bundle params) {
        breadcrumbs.add(name);
    }
}
