/*
 * Holds the state of a sort bar with price, sales and reset tabs. The click listeners built here
 * change the package-visible flags, icons and sortOrder, then call the matching callback given to
 * the constructor. Price starts out selected in ascending order. The icons are first set when the
 * view attaches: the up icon for price and the neutral icon for sales.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ScreeningViewModelBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action1;

public class ScreeningSortViewModel extends BaseViewModel<ViewInterface<ScreeningViewModelBinding>> {
    ObservableBoolean priceSelected = new ObservableBoolean(true);
    ObservableBoolean salesSelected = new ObservableBoolean(false);
    private ObservableBoolean resetSelected = new ObservableBoolean(false);
    ObservableField<Drawable> priceIcon = new ObservableField<>();
    ObservableField<Drawable> salesIcon = new ObservableField<>();
    /**
     * Current order key shared by both sort listeners, which set it to "price_asc", "price_desc",
     * "sales_asc" or "sales_desc". A tap on the active tab reverses its direction, and a tap on
     * the other tab starts that tab ascending.
     */
    String sortOrder = "price_asc";
    Action1<String> onPriceSort;
    Action1<String> onSalesSort;
    /**
     * Any of the three callbacks may be null, and each listener checks before calling it.
     */
    Action1<String> onReset;

    public ScreeningSortViewModel(Action1<String> onPriceSort, Action1<String> onSalesSort, Action1<String> onReset) {
        this.onPriceSort = onPriceSort;
        this.onSalesSort = onSalesSort;
        this.onReset = onReset;
    }

    final Drawable getSortUpIcon() {
        return getDrawables(R.drawable.ic_sort_up);
    }

    final Drawable getSortDownIcon() {
        return getDrawables(R.drawable.ic_sort_down);
    }

    final Drawable getSortDefaultIcon() {
        return getDrawables(R.drawable.ic_sort_default);
    }

    public ObservableBoolean getPriceSelected() {
        return priceSelected;
    }

    public ObservableBoolean getSalesSelected() {
        return salesSelected;
    }

    public ObservableBoolean getResetSelected() {
        return resetSelected;
    }

    public View.OnClickListener getResetClickListener() {
        return new ResetSortClickListener(this);
    }

    public View.OnClickListener getPriceClickListener() {
        return new PriceSortClickListener(this);
    }

    public View.OnClickListener getSalesClickListener() {
        return new SalesSortClickListener(this);
    }

    public ObservableField<Drawable> getPriceIcon() {
        return priceIcon;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_screening_view_model;
    }

    public ObservableField<Drawable> getSalesIcon() {
        return salesIcon;
    }

    @Override
    public void onViewAttached(View view) {
        // Matches the initial state: price is selected and ascending, so it shows the up icon, and
        // sales shows the neutral icon.
        priceIcon.set(getSortUpIcon());
        salesIcon.set(getSortDefaultIcon());
    }
}
