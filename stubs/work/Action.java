/*
 * Stand-in for a posted action of the merged runnable.
 */
package work;

public interface Action {
    void run();
}
