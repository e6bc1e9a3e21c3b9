/*
 * One name/value row of the standards block, created by ProductDetailContentViewModel.addStandards
 * for each StandardEntity. Both values are fixed into observable fields at construction for the
 * item_product_detail_introduce_child layout. There are no setters, so changing a row means
 * building a new item.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemProductDetailIntroduceChildBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * 商品详情-商品信息-内容区子信息的基本ViewModel
 */
public class ProductIntroduceChildViewModel extends BaseViewModel<ViewInterface<ItemProductDetailIntroduceChildBinding>> {
    private ObservableField<String> name = new ObservableField<>();
    private ObservableField<String> value = new ObservableField<>();

    /**
     * A null name or value is stored as it is.
     */
    public ProductIntroduceChildViewModel(String name, String value) {
        this.name.set(name);
        this.value.set(value);
    }

    public ObservableField<String> getName() {
        return name;
    }

    public ObservableField<String> getValue() {
        return value;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_detail_introduce_child;
    }

    @Override
    public void onViewAttached(View view) {


    }

}
