/*
 * Stand-in for play-services-measurement's receiver task (its owner is set after creation).
 */
package tasks;

public class MeasurementTask implements Runnable {
    public final int kind;
    public Object owner;

    public MeasurementTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
