/*
 * Stand-in for kotlinx.coroutines' SafeCollector.
 */
package flowinternal;

public class SafeCollector implements flow.FlowCollector {
    public final flow.FlowCollector collector;
    public final kotlin.coroutines.CoroutineContext context;

    public SafeCollector(flow.FlowCollector collector, kotlin.coroutines.CoroutineContext context) {
        this.collector = collector;
        this.context = context;
    }

    /**
     * The body is empty, unlike kotlinx.coroutines, which releases the intercepted continuation.
     */
    public void releaseIntercepted() {
    }
}
