/*
 * Stand-in for a posted job of the merged runnable.
 */
package work;

public interface Job {
    void run();
}
