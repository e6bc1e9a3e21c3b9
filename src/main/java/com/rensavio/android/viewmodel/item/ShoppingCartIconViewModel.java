/*
 * Cart icon with a count badge. The count is kept in an observable int. On every change the badge
 * text and visibility, and the badge background when attached, are derived from it. A click opens
 * the cart screen.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemShoppingCartIconBinding;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.util.FlyAnimationHelper;
import com.rensavio.android.view.activity.cart.ShoppingCartActivity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * 购物车图标
 */
public class ShoppingCartIconViewModel extends BaseViewModel<ViewInterface<ItemShoppingCartIconBinding>> {

    /**
     * Follows count > 0, set in addCount.
     */
    private ObservableBoolean visible = new ObservableBoolean(false);//是否显示Label
    private ObservableInt count = new ObservableInt(0);//计数
    private ObservableField<String> countText = new ObservableField<>();
    private ObservableField<Drawable> background = new ObservableField<>();


    /**
     * 是否显示
     *
     * @return boolean
     */
    public ObservableBoolean getVisible() {
        return visible;
    }

    /**
     * 设置总数
     *
     * @param count int
     */
    public void setCount(int count) {
        // Resets to 0 and reuses addCount, so setting a total updates text, visibility and
        // background the same way adding does.
        this.count.set(0);
        addCount(count);
    }

    /**
     * 跳转到购物车
     *
     * @param view View
     */
    public void onCartClick(View view) {
        // The cart screen opens only when CommonUtils.requireLogin returns false.
        if( !CommonUtils.requireLogin(getContext()) ) {
            getContext().startActivity(ShoppingCartActivity.createIntent(getContext()));
        }
    }

    public ObservableField<Drawable> getBackground() {
        return background;
    }

    public void addCount(int count) {
        int orCount = this.count.get();
        orCount = orCount + count;
        // Example: 98 plus 5 gives 103, shown as "99+" with the wider ellipse background; 40 plus
        // 5 gives "45" with the oval background. Negative input lowers the count, and a result of
        // 0 or less hides the badge.
        if (orCount > 99) {
            countText.set(String.valueOf("99+"));
        } else {
            countText.set(String.valueOf(orCount));
        }
        this.count.set(orCount);
        visible.set(orCount > 0);

        // The background and spring animation need the view; when detached, only the count, text
        // and visibility change.
        if (isAttach()) {
            if (orCount > 99) {
                background.set(getDrawables(R.drawable.shape_ellipse_white_bg));
            } else {
                background.set(getDrawables(R.drawable.shape_oval_white_bg));
            }
            FlyAnimationHelper.createViewSpring(getView().getBinding().iconLabel);
        }
    }

    public ObservableField<String> getCountText() {
        return countText;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_shopping_cart_icon;
    }

    @Override
    public void onViewAttached(View view) {
    }
}
