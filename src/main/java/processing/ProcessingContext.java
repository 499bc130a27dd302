package processing;

/**
 * Where a background picture job runs and reports: the screen, its executor and its handler.
 */
public final class ProcessingContext {
    public Object activity;
    public Object executor;
    public Object handler;
}
