/*
 * Backs the cart's bottom settlement bar, whose layout binds the money total, the points total, a
 * select-all flag and two click handlers. The owning screen injects shared RxProperty instances
 * and callbacks through chained setters, so totals computed elsewhere appear here without being
 * copied. A settlement click runs the submit action if one has been set.
 */
package com.rensavio.android.viewmodel.item.cart;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemShoppingCartBottomMenuBinding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action0;

/**
 * Description：{购物车底部状态栏vModel}
 */

public class ItemShoppingSettlementBottomMenuVModel extends BaseViewModel<ViewInterface<ItemShoppingCartBottomMenuBinding>> {
    /**
     * Package-private and optional; the settlement listener reads it at click time, and while it
     * is null the click is a no-op.
     */
    Action0 submitOrderAction;
    //初始化付款总额
    private RxProperty<Double> priceTotalCarts = new RxProperty<>(0.00);
    //初始化付款积分
    private RxProperty<Integer> pointTotalCarts = new RxProperty<>(0);
    //是否全选
    private RxProperty<Boolean> meunChoose = new RxProperty<>(false);
    /**
     * Supplied by the owner and returned unchanged; it is null until setChooseClick runs.
     */
    private View.OnClickListener chooseClick;

    public View.OnClickListener getChooseClick() {
        return chooseClick;
    }

    @Override
    public int getItemLayoutId() { return R.layout.item_shopping_cart_bottom_menu;}

    public RxProperty<Boolean> getMeunChoose() {
        return meunChoose;
    }

    public RxProperty<Integer> getPointTotalCarts() {
        return pointTotalCarts;
    }

    public RxProperty<Double> getPriceTotalCarts() {
        return priceTotalCarts;
    }

    public Action0 getSubmitOrderAction() {
        return submitOrderAction;
    }

    @Override
    public void onViewAttached(View view) {

    }

    /**
     * Returns a new listener on each call; because it reads submitOrderAction only when clicked,
     * an action set later still takes effect.
     */
    public View.OnClickListener onSettlementClick(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (submitOrderAction!=null) submitOrderAction.call();
            }
        };
    }

    public ItemShoppingSettlementBottomMenuVModel setChooseClick(View.OnClickListener chooseClick) {
        this.chooseClick = chooseClick;
        return this;
    }

    /**
     * Each property setter swaps the instance rather than the value, so the getters then hand out
     * the caller's shared object.
     */
    public ItemShoppingSettlementBottomMenuVModel setMeunChoose(RxProperty<Boolean> meunChoose) {
        this.meunChoose = meunChoose;
        return this;
    }

    public ItemShoppingSettlementBottomMenuVModel setPointTotalCarts(RxProperty<Integer> pointTotalCarts) {
        this.pointTotalCarts = pointTotalCarts;
        return this;
    }

    public ItemShoppingSettlementBottomMenuVModel setPriceTotalCarts(RxProperty<Double> priceTotalCarts) {
        this.priceTotalCarts = priceTotalCarts;
        return this;
    }

    public ItemShoppingSettlementBottomMenuVModel setSubmitOrderAction(Action0 submitOrderAction) {
        this.submitOrderAction = submitOrderAction;
        return this;
    }
}
