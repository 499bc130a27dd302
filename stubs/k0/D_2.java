/*
 * Stand-in for AndroidX FragmentManager (shrunk name k0.D_2): the dialog fragments shown on its activity.
 */
package k0;

import android.app.Activity;

import java.util.HashMap;

public class D_2 {
    public final Activity host;
    public final HashMap<String, k> fragments = new HashMap<>();

    public D_2(Activity host) {
        this.host = host;
    }

}
