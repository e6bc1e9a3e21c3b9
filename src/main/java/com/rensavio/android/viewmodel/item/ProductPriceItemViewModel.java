/*
 * One price option built from a price entity. Role name, price type and a numeric role id are
 * copied into observable fields. The selected flag is package-visible, so
 * ProductPriceClickListener and the parent list read and set it directly.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemProductPricesFlexChildBinding;
import com.rensavio.android.entity.ProductPricesEntity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.common.ToastHelper;
import io.galvafen.utils.util.Strings;

import rx.functions.Action0;
import rx.functions.Action2;

/**
 * 产品价格Item
 */
public class ProductPriceItemViewModel extends BaseViewModel<ViewInterface<ItemProductPricesFlexChildBinding>> {

    private ObservableField<String> roleName = new ObservableField<>();
    /**
     * Toggled by the click listener and by the parent's deselection pass without going through a
     * setter.
     */
    ObservableBoolean selected = new ObservableBoolean();
    private ObservableField<String> priceType = new ObservableField<>();
    private ObservableInt roleId = new ObservableInt();

    private ProductPricesEntity prices;
    Action2<Boolean, ProductPriceItemViewModel> onSelectedChange;
    Action0 onTap;

    public ProductPriceItemViewModel(ProductPricesEntity prices, Action2<Boolean, ProductPriceItemViewModel> onSelectedChange, Action0 onTap) {
        this.prices = prices;
        this.onSelectedChange = onSelectedChange;
        this.roleName.set(prices.getRoleName());
        this.priceType.set(prices.getType());
        this.onTap = onTap;
        // An empty role id becomes -1, and "12" becomes 12. The entity must not be null here,
        // since its getters are called.
        this.roleId.set(Strings.isNotEmpty(prices.getRoleId()) ? Integer.parseInt(prices.getRoleId()) : -1);
    }

    /**
     * 验证是否可购买
     *
     * @return boolean
     */
    final boolean checkPurchasable() {
        // Purchasable only when the entity's canBuy value is exactly "1". A null entity, or any
        // other value, shows a toast and returns false.
        boolean canBuy;
        if (prices == null) {
            ToastHelper.showMessage(getContext(), getStrings(R.string.hint_un_jurisdiction));
            canBuy = false;
        } else {
            canBuy = Strings.isEquals("1", prices.getCanBuy());
            if (!canBuy) {
                ToastHelper.showMessage(getContext(), getStrings(R.string.hint_un_buy));
            }
        }
        return canBuy;
    }

    /**
     * Each call returns a new listener bound to this item.
     */
    public View.OnClickListener createClickListener() {
        return new ProductPriceClickListener(this);
    }

    public void setSelected(boolean selected) {
        this.selected.set(selected);
    }

    public ObservableField<String> getRoleName() {
        return roleName;
    }

    public ObservableBoolean getSelectedState() {
        return selected;
    }

    public ProductPricesEntity getPrices() {
        return prices;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_prices_flex_child;
    }

    @Override
    public void onViewAttached(View view) {
    }
}
