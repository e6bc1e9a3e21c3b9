/*
 * Supplies the home pager's pages to BasePFAdapter. initFragment appends SecondaryFragment and
 * then PlainFragment, and initTitle adds no titles.
 */
package com.rensavio.android.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.rensavio.android.view.fragment.PlainFragment;
import com.rensavio.android.view.fragment.SecondaryFragment;

import io.galvafen.library.ui.adapter.BasePFAdapter;

import java.util.List;

/**
 * description 首页PagerAdapter
 */
public class HomePagerAdapter extends BasePFAdapter {
    public HomePagerAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @Override
    public void initFragment(List<Fragment> list) {
        // The order of these calls sets page order: SecondaryFragment is page 0.
        list.add(SecondaryFragment.newInstance());
        list.add(PlainFragment.newInstance());
    }

    @Override
    public void initTitle(List<String> list) {

    }
}
