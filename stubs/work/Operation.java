/*
 * Stand-in for a posted operation of the merged runnable.
 */
package work;

public interface Operation {
    void run();
}
