/*
 * Product list screen holding a right-side filter drawer and the product list. On attach it builds
 * a list view model and a filter view model and binds them into flyContent and menuLayout. The two
 * are linked through this class: the list reports filter entities into filterItems, which the
 * filter drawer receives. The filter's confirm action calls back with a keyword, which is combined
 * with the min and max price fields into a search on the list. Calls that reach the list do
 * nothing until the first attach has created it.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.Gravity;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ProductMainViewModelBinding;
import com.rensavio.android.entity.CommonEntity;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.Systems;

import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 商品列表主页（包含筛选Drawer及列表）
 */
public class ProductMainViewModel extends BaseViewModel<ViewInterface<ProductMainViewModelBinding>> {

    /**
     * Null until onViewAttached runs buildListViewModel; reload, search and applyOrder check for
     * this.
     */
    private ProductListViewModel listViewModel;
    private String keyword;
    private ObservableField<String> minPrice = new ObservableField<>("");
    private ObservableField<String> maxPrice = new ObservableField<>("");
    /**
     * Shared between FilterItemsAction, which writes it, and the filter drawer view model, which
     * is given the same property.
     */
    RxProperty<List<CommonEntity>> filterItems = new RxProperty<>();
    /**
     * Passed to the list view model as its category id; extraTwo becomes its extra filter.
     */
    private String extraOne;
    private String extraTwo;

    public ProductMainViewModel() {
    }

    public ProductMainViewModel(String extraOne, String extraTwo) {
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }

    /**
     * 创建筛选控件列表模型
     *
     * @return ScreeningListViewModel
     */
    private ScreeningListViewModel buildFilterViewModel() {
        // The minPrice and maxPrice observables themselves are handed over as header title and
        // hint, so getPriceRange reads whatever the filter view model puts in them.
        return new ScreeningListViewModel()
                .setOnConfirm(createSearchAction())
                .setHeaderTitle(minPrice)
                .setHeaderHint(maxPrice)
                .setCommonListProperty(filterItems);
    }

    /**
     * 创建产品列表模型
     *
     * @return ProductListViewModel
     */
    private ProductListViewModel buildListViewModel() {
        // keyword, extraOne and extraTwo are read here at attach time, so setKeyword must be
        // called before the view attaches to affect the list type.
        listViewModel = new ProductListViewModel()
                .setListType(keyword)
                .setCategoryId(extraOne)
                .setExtraFilter(extraTwo)
                .setFilterCallback(createFilterCallback())
                .setOnReset(createOpenDrawerAction());
        return listViewModel;
    }


    private Action1<List<CommonEntity>> createFilterCallback() {
        return new FilterItemsAction(this);
    }

    private Action0 createOpenDrawerAction() {
        return new OpenDrawerAction(this);
    }

    private Action1<String> createSearchAction() {
        return new SearchAction(this);
    }

    /**
     * 获取价格筛选区间，两者都为空时返回空字符串
     *
     * @return String
     */
    final String getPriceRange() {
        // Example: both empty gives "". Otherwise the range is built after normalising, so min
        // "50" and max "10" become "10-50". Min "" with max "30" gives "-30", because normalising
        // skips when either side is empty.
        if (Strings.isEmpty(minPrice.get()) && Strings.isEmpty(maxPrice.get())) {
            return "";
        }

        normalizePriceRange();
        return minPrice.get() + "-" + maxPrice.get();
    }

    /**
     * 调整范围大小，避免出现max < min的问题
     */
    private void normalizePriceRange() {
        // Both bounds must be present to compare; the values are then parsed as integers.
        if (Strings.isEmpty(minPrice.get()) || Strings.isEmpty(maxPrice.get())) {
            return;
        }
        int min;
        int max;
        min = Integer.valueOf(minPrice.get());
        max = Integer.valueOf(maxPrice.get());
        if (min <= max) {
            return;
        }
        // Swaps through the parsed locals, so setting max first does not lose the original value.
        maxPrice.set(String.valueOf(min));
        minPrice.set(String.valueOf(max));
    }

    /**
     * 打开筛选DrawerLayout
     */
    final void openFilterDrawer() {
        // Requires an attached view, since it reads the binding.
        getView().getBinding().drawerLayout.openDrawer(Gravity.RIGHT);
        Systems.hideKeyboard(getContext());
    }

    /**
     * 关闭筛选DrawerLayout（连带隐藏键盘）
     */
    final void closeFilterDrawerAndHideKeyboard() {
        getView().getBinding().drawerLayout.closeDrawer(Gravity.RIGHT);
        Systems.hideKeyboard(getContext());
    }

    public ProductMainViewModel setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public void reload() {
        if (listViewModel != null) {
            listViewModel.clearList();
        }
    }

    /**
     * 执行筛选
     *
     * @param priceRange 价格筛选区间
     * @param keyword    筛选关键字
     */
    public void search(String priceRange, String keyword) {
        if (listViewModel != null) {
            listViewModel.setPriceFilter(priceRange, keyword);
        }
    }

    public void applyOrder(String orderBy) {
        if (listViewModel != null) {
            // The order value reaches the list through its setKeyword.
            listViewModel.setKeyword(orderBy);
        }
    }

    /**
     * 当前筛选drawer是否打开
     *
     * @return boolean
     */
    public boolean isFilterDrawerOpen() {
        // Returns false when detached instead of touching the binding.
        return isAttach() && getView().getBinding().drawerLayout.isDrawerOpen(Gravity.RIGHT);
    }

    public void closeFilterDrawer() {
        if (isAttach()) {
            getView().getBinding().drawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_main_view_model;
    }

    @Override
    public void onViewAttached(View view) {
        // The list is bound before the filter view model, and each attach builds new instances of
        // both.
        ViewModelHelper.bind(getView().getBinding().flyContent, this, buildListViewModel());
        ViewModelHelper.bind(getView().getBinding().menuLayout, this, buildFilterViewModel());
    }
}
