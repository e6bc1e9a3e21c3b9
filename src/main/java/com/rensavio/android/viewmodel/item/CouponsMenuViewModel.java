/*
 * Item view model for a coupons menu entry. Its only behaviour is a click listener that opens the
 * coupon list screen through MyCouponsClickListener; attaching the view does nothing.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemCouponsMenuViewModelBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

public class CouponsMenuViewModel extends BaseViewModel<AdapterInterface<ItemCouponsMenuViewModelBinding>> {

    public View.OnClickListener getClickListener() {
        return new MyCouponsClickListener(this);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_coupons_menu_view_model;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
