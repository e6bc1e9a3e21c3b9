/*
 * Holds a minimum and maximum price input pair as observable strings that callers may swap for
 * their own fields, plus a helper that removes focus from both edit boxes.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.PriceRangeBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

public class PriceRangeViewModel extends BaseViewModel<ViewInterface<PriceRangeBinding>> {
    private ObservableField<String> minPrice = new ObservableField<>();
    private ObservableField<String> maxPrice = new ObservableField<>();


    /**
     * @return 最小价格
     */
    public ObservableField<String> getMinPrice() {
        return minPrice;
    }

    /**
     * Swaps in the caller's field, so caller and view model read the same value; returns this for
     * chaining.
     */
    public PriceRangeViewModel setMinPrice(ObservableField<String> minPrice) {
        this.minPrice = minPrice;
        return this;
    }


    /**
     * @return 最大价格
     */
    public ObservableField<String> getMaxPrice() {
        return maxPrice;
    }

    /**
     * Same as setMinPrice, for the upper bound.
     */
    public PriceRangeViewModel setMaxPrice(ObservableField<String> maxPrice) {
        this.maxPrice = maxPrice;
        return this;
    }

    /**
     * 清除输入框焦点
     */
    public void clearInputFocus() {
        // Focus is cleared only while a view is attached; otherwise the call does nothing.
        if (isAttach()) {
            getView().getBinding().minPriceEdit.clearFocus();
            getView().getBinding().maxPriceEdit.clearFocus();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_price_range_view_model;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
