/*
 * Hosts a product listing screen made of a search header and a tab section, both bound when the
 * view attaches. The header gets two callbacks from this package: ProductClearAction applies an
 * empty order and ProductSearchAction applies a given key, both on tabViewModel. tabViewModel
 * stays null until onViewAttached runs, which is why isReady and refresh check it first.
 */
package com.rensavio.android.viewmodel.activity.coupon;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ActivityProductMainBinding;
import com.rensavio.android.viewmodel.reuse.SearchHeaderViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;

import rx.functions.Action0;
import rx.functions.Action1;

public class ProductMainViewModel extends BaseViewModel<ActivityInterface<ActivityProductMainBinding>> {
    private SearchHeaderViewModel loadingViewModel;
    /**
     * Package-visible so that ProductClearAction and ProductSearchAction can call applyOrder on
     * it.
     */
    com.rensavio.android.viewmodel.item.ProductMainViewModel tabViewModel;
    /**
     * Starts as true and is exposed through getLoading for layout binding.
     */
    private ObservableBoolean loading = new ObservableBoolean(true);
    //搜索关键字
    private String keyword;
    //标签
    private String tag;
    private String title;

    /**
     * The constructor does not set keyword. Call setKeyword before the view attaches, because
     * createTabViewModel reads it at that point.
     */
    public ProductMainViewModel(String title, String tag) {
        this.title = title;
        this.tag = tag;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_product_main;
    }

    public ProductMainViewModel setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    @Override
    public void onViewAttached(View view) {
        ViewModelHelper.bind(getView().getBinding().searchHeader, this, createLoadingViewModel());
        ViewModelHelper.bind(getView().getBinding().tabLayout, this, createTabViewModel());

    }

    /**
     * 标题栏的处理
     */
    private SearchHeaderViewModel createLoadingViewModel() {
        // The retry and error callbacks both act on tabViewModel, which is built by the second
        // bind in onViewAttached.
        loadingViewModel = new SearchHeaderViewModel(createRetryAction(), createErrorAction());
        return loadingViewModel;
    }

    private com.rensavio.android.viewmodel.item.ProductMainViewModel createTabViewModel() {
        tabViewModel = new com.rensavio.android.viewmodel.item.ProductMainViewModel(title, keyword).setKeyword(tag);
        return tabViewModel;
    }

    private Action0 createRetryAction() {
        return new ProductClearAction(this);
    }

    private Action1<String> createErrorAction() {
        return new ProductSearchAction(this);
    }

    /**
     * 是否准备进行操作
     */
    public boolean isReady() {
        // Returns false when the view is not attached or tabViewModel is null; otherwise it
        // reports whether the filter drawer is open.
        return isAttach() && tabViewModel != null ? tabViewModel.isFilterDrawerOpen() : false;
    }

    /**
     * 给定参数与请求进行刷新
     */
    public void refresh() {
        // Does nothing until the view is attached and the tab view model exists.
        if (isAttach() && tabViewModel != null) {
            tabViewModel.reload();
        }
    }

    public ObservableBoolean getLoading() {
        return loading;
    }
}
