/*
 * Displays one product line of an order: name, attributes, quantity, image and price, copied from
 * the OrderProductEntity on attach. The price shows as a whole point count when the amount type is
 * "point", and otherwise goes through the price_tag format string. Selection is a separate
 * observable that callers set fluently.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemOrderProductBinding;
import com.rensavio.android.entity.OrderProductEntity;
import com.rensavio.android.viewmodel.reuse.OrderDetailViewModel;

import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;

/**
 *
 * @类描述：OrderProductViewModel product的列表
 */

public class OrderProductViewModel  extends OrderDetailViewModel<ViewInterface<ItemOrderProductBinding>> {
    public ObservableField<String> productName = new ObservableField<>("");
    public ObservableField<String> productAttributes = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("0.00");
    public ObservableField<String> number = new ObservableField<>("0");
    public ObservableField<String> image = new ObservableField<>("");
    public ObservableField<Boolean> isPoint = new ObservableField<>(false);
    public ObservableBoolean selected = new ObservableBoolean(false);
    private OrderProductEntity product;

    /**
     * orderId fills the inherited field, so each product row carries its order's identifier.
     */
    public OrderProductViewModel(OrderProductEntity product,String orderId) {
        this.product = product;
        this.orderId = orderId;
    }

    /**
     * set selected
     *
     * @param selected
     */
    public OrderProductViewModel setSelected(boolean selected) {
        this.selected.set(selected);
        return this;
    }

    /**
     * 布局资源
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_order_product;
    }

    @Override
    public int getPlaceHolderResId() {
        // Default product drawable supplied to the base view model for the image slot.
        return R.drawable.ic_home_product_default;
    }

    /**
     * 视图附加时回调
     */
    @Override
    public void onViewAttached(View view) {
        productName.set(product.getProductName());
        productAttributes.set(product.getProductAttributes());
        number.set(String.valueOf(product.getNumber()));
        image.set(product.getProductImage());
        isPoint.set(Strings.isEquals(product.getAmountType(), "point")); //如果AmountType 是 积分
        // Point prices are truncated toward zero, e.g. "99.9" shows as "99"; a null or non-numeric
        // price makes parseFloat throw.
        if (isPoint.get()) {
            int point = (int) Float.parseFloat(product.getPrice());
            price.set(point+"");
        } else {
            // Money prices keep the entity string unchanged inside price_tag, so "12.50" keeps
            // both decimals as sent.
            price.set(getStringFormatArgs(R.string.price_tag, product.getPrice()));
        }
    }

}
