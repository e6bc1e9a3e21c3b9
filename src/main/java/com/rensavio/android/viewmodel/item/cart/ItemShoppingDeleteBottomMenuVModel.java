/*
 * Backs the cart's bottom bar in delete mode. The layout binds a select-all flag and two click
 * handlers. The owning screen wires in behaviour through chained setters. A delete click runs
 * whatever Action0 was last set, and the select-all flag can be replaced by a property the owner
 * already holds, so both sides share one instance.
 */
package com.rensavio.android.viewmodel.item.cart;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemShoppingDeleteBottomMenuBinding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action0;

/**
 * Description：{购物车-底部状态栏选择全选vModel}
 */

public class ItemShoppingDeleteBottomMenuVModel extends BaseViewModel<ViewInterface<ItemShoppingDeleteBottomMenuBinding>> {
    /**
     * Package-private and optional; while it is null, delete clicks do nothing.
     */
    Action0 deleteAction;
    private View.OnClickListener chooseClick;
    //是否全选
    private RxProperty<Boolean> menuChoose = new RxProperty<>(false);

    public View.OnClickListener getChooseClick() {
        return chooseClick;
    }

    public RxProperty<Boolean> getIsSelectAll() {
        return menuChoose;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_shopping_cart_bottom_delete_menu;
    }

    public RxProperty<Boolean> getMenuChoose(){
        return menuChoose;
    }

    /**
     * Builds a new listener on each call that reads deleteAction at click time, so an action set
     * after binding still runs.
     */
    public View.OnClickListener onDeleteClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteAction!=null) deleteAction.call();
            }
        };
    }


    @Override
    public void onViewAttached(View view) {

    }

    public ItemShoppingDeleteBottomMenuVModel setChooseClick(View.OnClickListener chooseClick) {
        this.chooseClick = chooseClick;
        return this;
    }

    public ItemShoppingDeleteBottomMenuVModel setDeleteAction(Action0 deleteAction) {
        this.deleteAction = deleteAction;
        return this;
    }

    /**
     * Replaces the property itself rather than its value; afterwards getIsSelectAll and
     * getMenuChoose both return the caller's instance.
     */
    public ItemShoppingDeleteBottomMenuVModel setMenuChoose(RxProperty<Boolean> menuChoose) {
        this.menuChoose = menuChoose;
        return this;
    }
}
