/*
 * View model for a reusable list row. The title, a drawable resource id and an optional click
 * action are fixed in the constructor, and the include_common_item layout reads them back through
 * getTitle, getIcon and onItemClick.
 */
package com.rensavio.android.viewmodel.reuse;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.IncludeCommonItemBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action1;

/**
 * Menu row with an icon on the left and a title; a null click does nothing.
 */
public class CommonIconItemViewModel extends BaseViewModel<ViewInterface<IncludeCommonItemBinding>> {
    private String title;
    private int iconRes;
    private Action1<View> onClick;

    public CommonIconItemViewModel(String title, @DrawableRes int iconRes, Action1<View> onClick) {
        this.title = title;
        this.iconRes = iconRes;
        this.onClick = onClick;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        // A resource id of 0 means the row has no icon, so the binding gets null and the id is
        // never resolved; passing 0 is how a caller leaves the icon out.
        return iconRes == 0 ? null : getDrawables(iconRes);
    }

    public void onItemClick(View view) {
        if (onClick != null) {
            onClick.call(view);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_common_item;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
