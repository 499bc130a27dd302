/*
 * Builds the rows of the main screen's settings menu from a list of SettingEntry items, each with
 * an icon and a title. Only the night mode row shows a switch, and its starting state is read from
 * shared preferences. Row taps go to MainMenuClickListener with the row position, and switch
 * changes go to PreferenceSwitchListener, which writes that same preference.
 */
package app.docscanner.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import java.util.ArrayList;

import model.SettingEntry;
import state.AppState;

public final class MainMenuAdapter extends BaseAdapter {

    public final MainActivityVelrinix activity;
    public final ArrayList items;

    /*
* Constructor of the adapter
*/
    public MainMenuAdapter(MainActivityVelrinix mainActivity, ArrayList itemList) {
        activity = mainActivity;
        items = itemList;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int i) {
        // Returns the position itself rather than the SettingEntry; callers that need the entry
        // must read items.
        return i;
    }

    /*
    * Getter method to return the item with specific Id
    */
    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        MainActivityVelrinix activity = this.activity;
        // A new row is inflated on every call; the recycled view argument is not reused.
        View menuItem = LayoutInflater.from(activity).inflate(R.layout.velrinix_settings_item, viewGroup, false);

        ImageView img = menuItem.findViewById(R.id.setting_image);
        TextView title = menuItem.findViewById(R.id.setting_title);
        SwitchCompat sw = menuItem.findViewById(R.id.compat_switch);

        if (((SettingEntry) this.items.get(position)).title.equalsIgnoreCase(activity.getResources().getString(R.string.nightmode))) {
            sw.setVisibility(View.VISIBLE);
            int modePref = activity.getSharedPreferences(AppState.prefsName, Context.MODE_PRIVATE).getInt(AppState.nightModeKey, AppState.nightModeDefault);

            // A stored 0 unchecks the switch and AppState.nightModeOn checks it; any other stored
            // value leaves the switch in its layout default state.
            if (modePref == 0) {
                sw.setChecked(false);
            } else if (modePref == AppState.nightModeOn) {
                sw.setChecked(true);
            }
        } else {
            sw.setVisibility(View.GONE);
        }

        img.setImageResource(((SettingEntry) this.items.get(position)).iconRes);
        title.setText(((SettingEntry) this.items.get(position)).title);

        // Listeners are attached after setChecked, so setting the starting state does not trigger
        // a preference write.
        menuItem.setOnClickListener(new MainMenuClickListener(this, position));
        sw.setOnCheckedChangeListener(new PreferenceSwitchListener(this));

        return menuItem;
    }
}
