/*
 * Stand-in for the PDF viewer's page holder.
 */
package pager;

public class PagerHolder {
    public Pager pager;

    public interface Pager {
        int getCurrentPage();
    }
}
