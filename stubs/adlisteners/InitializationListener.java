/*
 * Stand-in for Google Mobile Ads' OnInitializationCompleteListener as the app passes it.
 */
package adlisteners;

public class InitializationListener {
    public boolean complete;

    public void onInitializationComplete() {
        complete = true;
    }
}
