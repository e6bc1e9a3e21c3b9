/*
 * Order pager with three DataFragment pages. Each page is built with a status key:
 * waiting_deliver, delivered and completed, in that page order. No titles are added.
 */
package com.rensavio.android.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.rensavio.android.view.fragment.DataFragment;

import io.galvafen.library.ui.adapter.BasePFAdapter;

import java.util.List;

/**
 * description 订单Pager
 */
public class OrderPagerAdapter extends BasePFAdapter {

    public OrderPagerAdapter(Context context, FragmentManager fm) {
        super(context, fm);
    }

    @Override
    public void initFragment(List<Fragment> fragmentList) {
        // Page index follows insertion order, so reordering these lines changes which status each
        // tab shows.
        fragmentList.add(DataFragment.newInstance("waiting_deliver"));
        fragmentList.add(DataFragment.newInstance("delivered"));
        fragmentList.add(DataFragment.newInstance("completed"));
    }



    @Override
    public void initTitle(List<String> titleList) {
    }
}
