/*
 * Home tab item holding a drawable resource id and a title, both fixed at construction. The layout
 * reads them through the getters, and the icon id is passed on unresolved. The item has no state
 * changes or loading of its own.
 */
package com.rensavio.android.viewmodel.item;

import android.support.annotation.DrawableRes;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.HomeTabBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

public class TabViewModel extends BaseViewModel<ViewInterface<HomeTabBinding>> {
    @DrawableRes
    private int iconRes;
    private String title;

    public TabViewModel(@DrawableRes int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_home_tab;
    }
}
