/*
 * View model with no state or behaviour beyond naming its layout, item_product_un_logistics_info;
 * attaching its view does nothing further.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemProductUnLogisticsInfoBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

/**
 * 空的物流信息
 */
public class EmptyLogisticsViewModel extends BaseViewModel<AdapterInterface<ItemProductUnLogisticsInfoBinding>> {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_un_logistics_info;
    }

    @Override
    public void onViewAttached(View view) {
    }
}
