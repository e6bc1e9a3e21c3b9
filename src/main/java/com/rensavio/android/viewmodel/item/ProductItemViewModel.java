/*
 * Backs a product card in a list. The constructor copies image, name, price, market price and
 * sales from a ProductEntity into observable fields. onViewAttached caches the binding and strikes
 * through the market price text. Tapping details opens the product details screen for the entity's
 * id, and the selected flag changes only through setSelected.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Paint;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.CommonProductBinding;
import com.rensavio.android.entity.ProductEntity;
import com.rensavio.android.view.activity.product.ProductDetailsActivity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

public class ProductItemViewModel extends BaseViewModel<AdapterInterface<CommonProductBinding>> {
    /**
     * Null until onViewAttached, so applyStrikeThrough must not run before then.
     */
    private CommonProductBinding binding;
    private ObservableField<String> image = new ObservableField<String>("");
    private ObservableField<String> name = new ObservableField<>();
    private ObservableBoolean selected = new ObservableBoolean(false);
    private ObservableDouble marketPrice = new ObservableDouble();
    private ObservableDouble price = new ObservableDouble();
    private ObservableInt sales = new ObservableInt();

    private ProductEntity entity;

    public ProductItemViewModel(ProductEntity entity) {
        this.entity = entity;
        this.image.set(entity.getProductImage());
        this.name.set(entity.getProductName());
        this.price.set(entity.getPrice());
        this.marketPrice.set(entity.getMarketPrice());
        this.sales.set(entity.getSales());
    }

    private void applyStrikeThrough() {
        // Replaces the view's paint flags with strike-through plus anti-alias rather than adding
        // to the flags it already has.
        binding.marketPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public ObservableField<String> getImage() {
        return image;
    }

    public void onDetailsClick(View view) {
        getContext().startActivity(ProductDetailsActivity.newIntent(getContext(), entity.getId()));
    }

    public void setSelected(boolean selected) {
        this.selected.set(selected);

    }

    public ObservableField<String> getName() {
        return name;
    }

    public ObservableDouble getMarketPrice() {
        return marketPrice;
    }

    public ObservableDouble getPrice() {
        return price;
    }

    public ObservableInt getSales() {
        return sales;
    }

    public ObservableBoolean getSelected() {
        return selected;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_common_product;
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_home_product_default;
    }

    @Override
    public void onViewAttached(View view) {
        // The binding is read again on every attach, and the strike-through is applied to that
        // binding.
        binding = getView().getBinding();
        applyStrikeThrough();
    }
}
