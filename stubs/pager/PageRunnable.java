/*
 * Stand-in for the PDF viewer's page task.
 */
package pager;

public interface PageRunnable {
    void run();
}
