/*
 * Header item for the graphic detail section. It exposes an item count and a title to the
 * item_product_detail_image_introduce layout and uses ic_product_big_default as its placeholder.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemProductDetailImageIntroduceBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * 商品详情-图文详情-图片简介顶部文字的基本ViewModel
 */
public class ProductImageIntroduceViewModel extends BaseViewModel<ViewInterface<ItemProductDetailImageIntroduceBinding>> {
    private ObservableInt itemCount;
    private ObservableField<String> title;


    public ObservableInt getItemCount() {
        return itemCount;
    }

    public ObservableField<String> getTitle() {
        return title;
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_detail_image_introduce;
    }

    /**
     * Replaces the base placeholder with the large product drawable for this item's images.
     */
    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_product_big_default;
    }


    @Override
    public void onViewAttached(View view) {

    }
}
