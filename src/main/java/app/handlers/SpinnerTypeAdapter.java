/*
 * Supplies a QR activity spinner with labels from a fixed array. It builds a fresh styled TextView
 * for the closed view and for each drop-down row, and item ids are simply the positions.
 */
package app.handlers;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.QRGenerateActivityVelrinix;

public final class SpinnerTypeAdapter extends BaseAdapter implements SpinnerAdapter {
    public final QRGenerateActivityVelrinix activity;
    public final String[] labels;

    public SpinnerTypeAdapter(QRGenerateActivityVelrinix activity, String[] labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public final int getCount() {
        // An empty labels array gives an empty spinner, and a null array fails here with
        // NullPointerException.
        return this.labels.length;
    }

    @Override
    public final Object getItem(int position) {
        // A position outside the array throws ArrayIndexOutOfBoundsException rather than returning
        // null.
        return this.labels[position];
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and the font is reloaded from assets on every call, so each bind
        // builds a new view and a new typeface.
        Typeface customFont = Typeface.createFromAsset(this.activity.getAssets(), "inter_medium.ttf");
        TextView tv = new TextView(this.activity);
        tv.setText(this.labels[position]);
        tv.setTextSize(14.0f);
        tv.setTypeface(customFont);
        tv.setBackground(this.activity.getResources().getDrawable(R.drawable.spinner_background));
        // A single empty state set matches every view state, so light_blue tints the background
        // whether the view is pressed, focused or idle.
        tv.setBackgroundTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{this.activity.getResources().getColor(R.color.light_blue)}));
        tv.setTextColor(this.activity.getResources().getColor(R.color.dark_gray_blue));
        // Drop-down rows are only centred vertically and stay left-aligned.
        tv.setGravity(Gravity.CENTER);
        // Padding values are raw pixels, not dp, so their visible size varies with screen density.
        tv.setPadding(43, 15, 43, 15);
        return tv;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        Typeface customFont = Typeface.createFromAsset(this.activity.getAssets(), "inter_medium.ttf");
        TextView tv = new TextView(this.activity);
        tv.setText(this.labels[position]);
        tv.setTextSize(16.0f);
        tv.setTypeface(customFont);
        tv.setTextColor(this.activity.getResources().getColor(R.color.colorBlack));
        // Unlike the closed view, drop-down rows are centered only vertically, with wider right
        // padding and larger text.
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(60, 35, 160, 35);
        return tv;
    }
}
