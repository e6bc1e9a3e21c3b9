/*
 * Guide page item that shows one drawable icon, chosen by a resource id at construction.
 */
package com.rensavio.android.viewmodel.item;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemGuideBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

public class GuideViewModel extends BaseViewModel<ViewInterface<ItemGuideBinding>> {
    /**
     * Android resource ids are never 0, so 0 marks that there is no icon.
     */
    private int iconRes = 0;

    public GuideViewModel(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_guide;
    }

    public Drawable getIcon() {
        // With 0 the binding receives null instead of a failed resource lookup. Any other id is
        // resolved through the base view model's getDrawables.
        return iconRes == 0 ? null : getDrawables(iconRes);
    }
}
