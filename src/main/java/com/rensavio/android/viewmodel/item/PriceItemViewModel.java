/*
 * View model for one price option cell. Builder-style setters fill the name, price and original
 * price. On attach it caches the binding, sizes the cell so three fit across the screen, and
 * strikes through the original price label. Clicks go through PriceItemClickListener to
 * onItemClick, which receives this item.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Paint;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ProductDetailsTypeBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Systems;

import rx.functions.Action1;

/**
 * Description: 分类价格ViewModel
 */
public class PriceItemViewModel extends BaseViewModel<ViewInterface<ProductDetailsTypeBinding>> {
    private ObservableField<String> nameText = new ObservableField<>();
    private ObservableField<String> priceText = new ObservableField<>();
    private ObservableField<String> originalPriceText = new ObservableField<>();
    private ObservableBoolean selected = new ObservableBoolean(false);
    private ObservableInt width = new ObservableInt();
    /**
     * Package-private so PriceItemClickListener can read it.
     */
    Action1<PriceItemViewModel> onItemClick;
    /**
     * Assigned in onViewAttached before strikeThroughPrice, which reads it.
     */
    private ProductDetailsTypeBinding binding;

    private void computeWidth() {
        int screenWidth = Systems.getScreenWidth(getContext());
        // Four gaps of the dp_10_5 offset are reserved across the row.
        int padding = getDimensionPixelOffsets(R.dimen.dp_10_5) * 4;
        // 每行三个
        int itemWidth = (screenWidth - padding) / 3;
        // The integer division drops any remainder; for example, a 1080 px screen with a 30 px
        // offset gives (1080 - 120) / 3 = 320 px per cell.
        width.set(itemWidth);
    }

    /**
     * 设置划线
     */
    private void strikeThroughPrice() {
        // setPaintFlags replaces the label's flags, so only anti-aliasing and strike-through
        // remain set.
        binding.textLabel.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public ObservableField<String> getNameText() {
        return nameText;
    }

    public PriceItemViewModel setName(String name) {
        this.nameText.set(name);
        return this;
    }

    public PriceItemViewModel setOnItemClick(Action1<PriceItemViewModel> onItemClick) {
        this.onItemClick = onItemClick;
        return this;
    }

    public ObservableField<String> getPriceText() {
        return priceText;
    }

    public PriceItemViewModel setPrice(String price) {
        this.priceText.set(price);
        return this;
    }

    public ObservableField<String> getOriginalPriceText() {
        return originalPriceText;
    }

    public PriceItemViewModel setOriginalPrice(String originalPrice) {
        this.originalPriceText.set(originalPrice);
        return this;
    }

    public ObservableBoolean getSelected() {
        return selected;
    }

    public ObservableInt getWidth() {
        return width;
    }

    public View.OnClickListener createClickListener() {
        return new PriceItemClickListener(this);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_details_type;
    }

    @Override
    public void onViewAttached(View view) {
        // Cached before the two calls below, since strikeThroughPrice reads it.
        binding = getView().getBinding();
        computeWidth();
        strikeThroughPrice();
    }
}
