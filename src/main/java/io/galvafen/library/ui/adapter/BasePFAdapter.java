package io.galvafen.library.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment pager filled once, at construction, by {@link #initFragment(List)} and
 * {@link #initTitle(List)}. The context is not needed by the pager itself.
 */
public abstract class BasePFAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public BasePFAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        // These run inside the super constructor chain, before subclass fields are initialized.
        // Overrides must not read subclass fields.
        initFragment(fragments);
        initTitle(titles);
    }

    public abstract void initFragment(List<Fragment> list);

    public abstract void initTitle(List<String> list);

    @Override
    public Fragment getItem(int position) {
        // A position outside the fragment list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Null when no title was given for the position.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // The title list may be shorter than the fragment list.
        return position < titles.size() ? titles.get(position) : null;
    }
}
