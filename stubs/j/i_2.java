/*
 * Stand-in for androidx.appcompat.app.AppCompatActivity (shrunk name j.i_2), built on the
 * platform Activity: the default night mode of j.n_2 and the support action bar.
 */
package j;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

public class i_2 extends Activity {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        int mode = n_2.defaultNightMode;
        if (mode == 1 || mode == 2) {
            Configuration night = new Configuration();
            int uiMode = base.getResources().getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK;
            night.uiMode = uiMode | (mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
            applyOverrideConfiguration(night);
        }
    }
}
