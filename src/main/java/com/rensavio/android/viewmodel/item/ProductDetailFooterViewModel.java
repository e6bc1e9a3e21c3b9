/*
 * Backs the product detail footer menu: a favorite badge and several buttons whose listeners read
 * this view model's package-private fields. The positive and negative buttons pass true or false
 * to onToggle, which comes from the constructor. The favorite button runs clickAction after a
 * login check. On attach this view model subscribes to favoriteProperty, so setFavoriteProperty
 * must be called before the view attaches if the replacement property is to be observed.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemProductDetailFooterMenuBinding;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * 商品详情底部ViewModel
 */
public class ProductDetailFooterViewModel extends BaseViewModel<ViewInterface<ItemProductDetailFooterMenuBinding>> {
    /**
     * May be null, so PositiveClickListener and NegativeClickListener check it before calling.
     */
    Action1<Boolean> onToggle;
    /**
     * Set through setClickAction, and FavoriteClickListener skips it while it is null.
     */
    Action0 clickAction;
    /**
     * Starts as false. FavoriteChangeAction copies each value this property emits into favorite.
     */
    private RxProperty<Boolean> favoriteProperty = new RxProperty<>(false);
    /**
     * The flag the layout reads through getFavorite. FavoriteChangeAction writes to it.
     */
    ObservableBoolean favorite = new ObservableBoolean();
    private RxProperty<Boolean> selectedProperty = new RxProperty<>(false);

    public ProductDetailFooterViewModel(Action1<Boolean> onToggle) {
        this.onToggle = onToggle;
    }

    @Override
    public void onViewAttached(View view) {
        // Each attach adds a new subscription, which is bound through RxVMLifecycle.bindViewModel.
        observeFavoriteProperty();
    }

    /**
     * 数据管理绑定
     */
    private void observeFavoriteProperty() {
        // observeOn moves FavoriteChangeAction onto the main thread, where it writes the binding
        // flag and starts the animation.
        favoriteProperty.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new FavoriteChangeAction(this))
                .compose(RxVMLifecycle.<Boolean>bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.<Throwable>printThrowable());
    }

    public View.OnClickListener getFavoriteClickListener() {
        return new FavoriteClickListener(this);
    }

    /**
     * Returns this so the call can be chained. getSelectedProperty returns the stored property.
     */
    public ProductDetailFooterViewModel setSelectedProperty(RxProperty<Boolean> property) {
        this.selectedProperty = property;
        return this;
    }

    public ProductDetailFooterViewModel setClickAction(Action0 action0) {
        this.clickAction = action0;
        return this;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_detail_footer_menu;
    }

    public View.OnClickListener getLoginClickListener() {
        return new LoginClickListener(this);
    }

    public ProductDetailFooterViewModel setFavoriteProperty(RxProperty<Boolean> property) {
        this.favoriteProperty = property;
        return this;
    }

    public View.OnClickListener getPositiveClickListener() {
        return new PositiveClickListener(this);
    }

    public View.OnClickListener getNegativeClickListener() {
        return new NegativeClickListener(this);
    }

    public RxProperty<Boolean> getSelectedProperty() {
        return selectedProperty;
    }

    public ObservableBoolean getFavorite() {
        return favorite;
    }

}
