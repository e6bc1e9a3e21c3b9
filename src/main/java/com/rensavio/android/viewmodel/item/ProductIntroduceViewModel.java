/*
 * Title row that addStandards places before the standards rows. It carries no data and only
 * supplies the item_product_detail_introduce layout.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemProductDetailIntroduceBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

/**
 * 商品详情-商品信息-内容区-标题的基本ViewModel
 */
public class ProductIntroduceViewModel extends BaseViewModel<AdapterInterface<ItemProductDetailIntroduceBinding>> {
    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_detail_introduce;
    }

    @Override
    public void onViewAttached(View view) {

    }


}
