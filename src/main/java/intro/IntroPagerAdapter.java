/*
 * Adapts an ArrayList of IntroPage records to a pager: a() reports how many there are, g inflates
 * item_intro_page into a new U_2 without attaching it to the parent, and e fills one view's image,
 * title and description from the page at its position.
 */
package intro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrinix.documentscanner.R;

import java.util.ArrayList;

import z0.U_2;
import z0.x_2;

/**
 * The pages of the onboarding pager.
 */
public final class IntroPagerAdapter extends x_2 {
    public final Context context;
    public final ArrayList<IntroPage> pages;

    public IntroPagerAdapter(Context context, ArrayList<IntroPage> pages) {
        this.context = context;
        this.pages = pages;
    }

    @Override
    public int a() {
        return pages.size();
    }

    @Override
    public U_2 g(ViewGroup parent) {
        return new U_2(LayoutInflater.from(context).inflate(R.layout.item_intro_page, parent, false));
    }

    @Override
    public void e(U_2 holder, int position) {
        // A position outside the list makes get throw IndexOutOfBoundsException; the three views
        // are looked up again on every bind.
        IntroPage page = pages.get(position);
        ((ImageView) holder.a.findViewById(R.id.introImage)).setImageResource(page.imageRes);
        ((TextView) holder.a.findViewById(R.id.introTitle)).setText(page.title);
        ((TextView) holder.a.findViewById(R.id.introDescription)).setText(page.description);
    }
}
