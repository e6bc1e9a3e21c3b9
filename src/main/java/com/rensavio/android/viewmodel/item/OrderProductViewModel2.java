/*
 * Shows one ordered product as a list item: name, image, quantity, attributes, price and refund
 * status, with an optional checkbox and a purchase-date title. Both constructors build the date
 * title; all other fields are filled only when the view attaches. A tap either opens the product
 * detail screen or reports this item and the order product's id to a callback set with
 * setCallback.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemProductCountBinding;
import com.rensavio.android.entity.OrderProductEntity;
import com.rensavio.android.enums.RefundStatus;
import com.rensavio.android.view.activity.product.ProductDetailsActivity;
import com.rensavio.android.viewmodel.reuse.ReuseBaseViewModel;

import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.date.Date;

import rx.functions.Action2;

public class OrderProductViewModel2 extends ReuseBaseViewModel<ViewInterface<ItemProductCountBinding>> {
    /**
     * Public fields read by the layout; their defaults show until onViewAttached fills them.
     */
    public ObservableField<String> productName = new ObservableField<>("");

    public ObservableField<String> attributes = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("0.00");
    public ObservableField<String> quantity = new ObservableField<>("0");
    public ObservableField<Boolean> showRefund = new ObservableField<>(false);
    public ObservableField<Boolean> checkable = new ObservableField<>(false);
    public ObservableField<String> refundStatus = new ObservableField<>("");
    public ObservableField<String> imageUrl = new ObservableField<>("");
    public ObservableField<Boolean> isPoint = new ObservableField<>(false);

    private OrderProductEntity orderProduct;
    private String dateText;
    private boolean selectable;
    private Action2<OrderProductViewModel2, String> callback;
    private boolean isMakerUp;

    /**
     * Takes the date text from the entity and leaves selectable false, so checkable is set to
     * false on attach.
     */
    public OrderProductViewModel2(OrderProductEntity orderProduct) {
        this.orderProduct = orderProduct;
        this.dateText = orderProduct.getYearMonthDay();
        formatDate();
    }

    public OrderProductViewModel2(OrderProductEntity orderProduct, String dateText, boolean selectable) {
        this.orderProduct = orderProduct;
        this.dateText = dateText;
        this.selectable = selectable;
        formatDate();
    }


    private void bindProductInfo() {

        productName.set(orderProduct.getProductName());
        imageUrl.set(orderProduct.getProductImage());
        quantity.set(orderProduct.getNumber());
        isPoint.set(Strings.isEquals(orderProduct.getAmountType(), "point"));
        // Point prices drop their fraction and any currency tag: "12.80" parses to 12.8f and shows
        // as "12". A non-numeric price makes Float.parseFloat throw.
        if (isPoint.get()) {
            int fraction = (int) Float.parseFloat(orderProduct.getPrice());
            price.set(fraction + "");
        } else {
            price.set(getStringFormatArgs(R.string.price_tag, orderProduct.getPrice()));
        }
        attributes.set(orderProduct.getProductAttributes());

    }

    @Override
    public void onViewAttached(View view) {
        // Only the exact string "1" counts; isMakerUp() reports false before the first attach.
        isMakerUp = Strings.isEquals(orderProduct.getIsMakerUpProduct(), "1");
        bindProductInfo();
        checkable.set(selectable);
        // An empty refund status leaves the field at its empty default; any status other than
        // NOT_APPLY forces showRefund to false.
        if (Strings.isNotEmpty(orderProduct.getRefundStatus())) {
            refundStatus.set(RefundStatus.getDisplayName(orderProduct.getRefundStatus()));
            if (RefundStatus.fromApiValue(orderProduct.getRefundStatus()) != RefundStatus.NOT_APPLY) {
                showRefund.set(false);
            }
        }
    }

    private void formatDate() {
        if (Strings.isNotEmpty(dateText)) {
            // Sets the inherited title to the date in year-month-day form followed by a fixed
            // suffix; empty date text leaves the title untouched.
            title = Date.parseFor(dateText).toFormat("yyyy-MM-dd购入");
        }
    }

    /**
     * Returns this so creation and setting the callback can be chained; the callback receives this
     * item and the order product's id.
     */
    public OrderProductViewModel2 setCallback(Action2<OrderProductViewModel2, String> callback) {
        this.callback = callback;
        return this;
    }

    public void onCallbackClick(View view) {
        if (callback != null) {
            callback.call(this, orderProduct.getId());
        }
    }

    public boolean isMakerUp() {
        return isMakerUp;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_count;
    }

    public void onProductClick(View view) {
        if (orderProduct != null) {
            getContext().startActivity(ProductDetailsActivity.newIntent(getContext(), orderProduct
                    .getProductId()));
        }

    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_home_product_default;
    }

}
