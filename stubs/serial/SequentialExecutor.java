/*
 * Stand-in for Guava's SequentialExecutor: its queue, worker state and run count.
 */
package serial;

public class SequentialExecutor {
    public static final java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger(SequentialExecutor.class.getName());
    public final java.util.ArrayDeque<Runnable> queue = new java.util.ArrayDeque<>();
    public int workerState = 1;
    public long workerRunCount;
}
