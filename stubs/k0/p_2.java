/*
 * Stand-in for AndroidX Fragment (shrunk name k0.p_2): C = arguments, I(bundle) = setArguments;
 * onCreateView(host) gives the view that a committed transaction puts into its container.
 */
package k0;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class p_2 {
    public Bundle C;
    public Activity host;

    public void I(Bundle arguments) {
        C = arguments;
    }

    public View onCreateView(Activity host) {
        return null;
    }
}
