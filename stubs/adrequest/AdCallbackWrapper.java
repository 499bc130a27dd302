/*
 * Stand-in for Google Mobile Ads' AdRequest built from its builder.
 */
package adrequest;

public class AdCallbackWrapper {
    public final app.handlers2.DispatchHandler builder;

    public AdCallbackWrapper(app.handlers2.DispatchHandler builder) {
        this.builder = builder;
    }
}
