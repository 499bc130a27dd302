/*
 * Stand-in for androidx.appcompat.app.AppCompatActivity (shrunk name j.i_2), built on the
 * platform Activity: the default night mode of j.n_2 (recreated when it changes), the support action bar (setToolbar,
 * getTitleBar) and the fragment manager (y).
 */
package j;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

public class i_2 extends Activity {
    /** The activities created and not yet destroyed, which a night-mode change recreates. */
    static final java.util.ArrayList<i_2> open = new java.util.ArrayList<>();
    private k0.D_2 fragmentManager;

    /** getSupportFragmentManager. */
    public k0.D_2 y() {
        if (fragmentManager == null) {
            fragmentManager = new k0.D_2(this);
        }
        return fragmentManager;
    }

    /** setSupportActionBar. */
    public void setToolbar(android.widget.Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar. */
    public TitleBar getTitleBar() {
        return new TitleBar();
    }

    public class TitleBar {
        /** setDisplayHomeAsUpEnabled. */
        public void setBackEnabled(boolean enabled) {
            if (getActionBar() != null) {
                getActionBar().setDisplayHomeAsUpEnabled(enabled);
            }
        }
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        open.add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        open.remove(this);
    }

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
