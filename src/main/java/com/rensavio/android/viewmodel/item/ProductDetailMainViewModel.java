/*
 * Builds the main product detail page on attach. It sets the starting hint and the drag listener,
 * then binds a web view model for the details address into the web container and a content view
 * model into the recycler. The hint property and the expand callback are handed to that content
 * view model, and ProductDetailDragListener rewrites the hint as the page is dragged.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemProductDetailMainBinding;
import com.rensavio.android.entity.ProductDetailEntity;

import io.galvafen.recycler.HtmlViewModel;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action1;

/**
 * Description: 产品详情主页面
 */
public class ProductDetailMainViewModel extends BaseViewModel<ViewInterface<ItemProductDetailMainBinding>> {
    private ProductDetailEntity detailEntity;
    private Action1<Boolean> expandCallback;
    /**
     * Package-private so ProductDetailDragListener can set it; the same instance goes to
     * ProductDetailContentViewModel.
     */
    RxProperty<String> hintText = new RxProperty<>();

    public ProductDetailMainViewModel(ProductDetailEntity detailEntity, Action1<Boolean> expandCallback) {
        this.detailEntity = detailEntity;
        this.expandCallback = expandCallback;
    }

    /**
     * HTML WEB ViewModel
     *
     * @param detailsUrl 详情地址
     */
    private BaseViewModel createWebViewModel(String detailsUrl) {
        // Uses the intercept web view layout and is made visible straight away.
        return new HtmlViewModel<>(detailsUrl, R.layout.view_intercept_webview).setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_detail_main;
    }

    public void initDragLayout() {
        // Starts on the top hint before any drag event arrives.
        hintText.setValue(getStrings(R.string.hint_drag_top));
        getView().getBinding().dragLayout.setNextPageListener(new ProductDetailDragListener(this));
    }

    @Override
    public void onViewAttached(View view) {
        // Runs first so the hint already has a value when the content view model receives it.
        initDragLayout();
        ViewModelHelper.bind(getView().getBinding().webContainer, this, createWebViewModel(detailEntity.getDetailsUrl()));
        ViewModelHelper.bind(getView().getBinding().recyclerView, this, new ProductDetailContentViewModel(getContext(), detailEntity, hintText, expandCallback));
    }
}
