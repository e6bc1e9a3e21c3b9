/*
 * Item view model for one entry in the coupon selection popup: it holds the displayed number as an
 * observable field for binding and names its item layout.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemSelectedOrderCouponsNumberBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

/**
 * Description：选择优惠劵弹窗item
 */
public class CouponNumberViewModel extends BaseViewModel<AdapterInterface<ItemSelectedOrderCouponsNumberBinding>> {
    private ObservableField<String> number = new ObservableField<>();

    public CouponNumberViewModel(String number) {
        this.number.set(number);
    }

    public ObservableField<String> getNumber() {
        return number;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_selected_order_coupons_number;
    }

    /**
     * Nothing is bound by hand on attach; the layout reads number through data binding.
     */
    @Override
    public void onViewAttached(View view) {

    }
}
