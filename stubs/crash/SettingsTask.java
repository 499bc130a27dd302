/*
 * Stand-in for Crashlytics' settings fetch task: no network here, so no settings.
 */
package crash;

public class SettingsTask implements java.util.concurrent.Callable<Object> {
    public final int kind;
    public final Object owner;

    public SettingsTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() {
        return null;
    }
}
