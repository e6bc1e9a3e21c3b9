/*
 * Price option list shown as a flex box of item view models. On attach it sets the title and
 * builds the items from the price entities: the list is cleared, null entries are dropped, and
 * each entity is mapped to an item and bound into the flex box. A click on an item goes through
 * SelectionChangeAction, which reports the prices and starts a pass that deselects each other
 * item, then records selectedItem and posts an event. selectedRoleId comes from the caller and
 * decides which items start selected.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ProductPricesFlexBoxBinding;
import com.rensavio.android.entity.ProductPricesEntity;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.utils.util.Collections;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * 产品价格列表
 */
public class ProductPricesViewModel extends BaseViewModel<AdapterInterface<ProductPricesFlexBoxBinding>> {

    private List<ProductPricesEntity> pricesList = new ArrayList<>();
    private ObservableField<String> title = new ObservableField<>();
    /**
     * Mirrors the flex box children: AddItemAction appends to both, and ClearItemsAction clears
     * the list and, when attached, the views.
     */
    List<ProductPriceItemViewModel> items = new ArrayList<>();
    /**
     * The constructor replaces this default with the caller's property, so both sides share one
     * instance; it is read when items are created.
     */
    RxProperty<String> selectedRoleId = new RxProperty<>("");
    /**
     * Set by SelectionDoneAction to the last clicked item while it stays selected, else null.
     */
    ProductPriceItemViewModel selectedItem;
    Action1<ProductPricesEntity> onSelectedPrice;
    Action0 onReset;

    public ProductPricesViewModel(List<ProductPricesEntity> pricesList, RxProperty<String> selectedRoleId,
                                  Action1<ProductPricesEntity> onSelectedPrice, Action0 onReset) {
        this.pricesList = pricesList;
        this.onSelectedPrice = onSelectedPrice;
        this.onReset = onReset;
        this.selectedRoleId = selectedRoleId;
    }

    /**
     * 监听选中Item状态
     *
     * @param selectedItem ProductPriceItemViewModel
     */
    @SuppressWarnings("unchecked")
    final void onItemSelectionChanged(ProductPriceItemViewModel selectedItem) {
        // With no items nothing runs, so no PlainEvent is posted either.
        if (!Collections.isEmpty(items)) {
            // Items are emitted on the io scheduler, then moved to the main thread before any
            // selection flag changes.
            Observable.from(items)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new OtherSelectedFilter2(this, selectedItem))
                    .doOnNext(new DeselectAction2(this))
                    .compose(RxVMLifecycle.bindViewModel(this))
                    .doOnCompleted(new SelectionDoneAction(this, selectedItem))
                    .subscribe(Actions.empty(), RxActions.printThrowable("onChangeSelectedState"));
        }
    }

    /**
     * 加载Item
     */
    @SuppressWarnings("unchecked")
    private void loadItems() {
        // The reset runs at subscription, before the first item arrives, so each attach rebuilds
        // the list rather than adding to it.
        Observable.from(pricesList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(createResetAction())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new PricesNonNullFilter(this))
                .map(new PricesToItemFunc(this))
                .doOnNext(new AddItemAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("addProductPricesChildVModel"));
    }

    private Action0 createResetAction() {
        return new ClearItemsAction(this);
    }

    /**
     * Gives each item its own SelectionChangeAction, all pointing back to this owner.
     */
    final Action2<Boolean, ProductPriceItemViewModel> createSelectionAction() {
        return new SelectionChangeAction(this);
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_prices_flex_box;
    }

    @Override
    public void onViewAttached(View view) {
        // The title is set before loading, and loading restarts on every attach.
        title.set(getStrings(R.string.product_prices));
        loadItems();
    }
}
