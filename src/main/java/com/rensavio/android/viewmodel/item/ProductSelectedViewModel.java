/*
 * Shows the chosen product's title, sales line, activity banner and one price cell per price
 * entry. Builder setters store the inputs. onViewAttached caches the binding, writes the activity
 * and sales text, and builds the price cells once. A tap on a price cell (SelectItemCallback) or
 * on the row itself (SelectItemClickListener) calls onSelectListener with true.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemProductDetailSelectedBinding;
import com.rensavio.android.entity.ProductActivitiesEntity;
import com.rensavio.android.entity.ProductPricesEntity;
import com.rensavio.android.util.CommonUtils;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Strings;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Description: 产品已选信息ViewModel
 */
public class ProductSelectedViewModel extends BaseViewModel<AdapterInterface<ItemProductDetailSelectedBinding>> {
    private ProductActivitiesEntity activities;
    private ItemProductDetailSelectedBinding binding;

    //titleText
    private ObservableField<String> titleText = new ObservableField<>();
    //销量
    private ObservableField<String> salesText = new ObservableField<>();
    /**
     * Raw count set by setSalesCount; updateActivityInfo formats it into salesText, so it must be
     * set before attach.
     */
    private ObservableField<String> salesCount = new ObservableField<>();
    //总价
    private ObservableField<String> priceTotalText = new ObservableField<>();
    //折扣信息
    private List<ProductPricesEntity> prices;
    /**
     * Rebuilt in bindPriceItems alongside the cells in priceContainer.
     */
    private List<PriceItemViewModel> priceItems = new ArrayList<>();
    //选择回调
    Action1<Boolean> onSelectListener;

    //活动信息可见
    private ObservableBoolean activityVisible = new ObservableBoolean(true);
    //活动信息
    private ObservableField<String> activityText = new ObservableField<>();


    /**
     * 格式化价格，price 或 积分
     */
    private String formatPrice(ProductPricesEntity entity) {
        // Type "money" gives the formatted price inside the menu_price_total string. Any other
        // type gives the bare point count, so 300 points becomes "300".
        return Strings.isEquals(entity.getType(), "money") ?
                getStringFormatArgs(R.string.menu_price_total, CommonUtils.formatPrice(entity.getPrice())) :
                String.valueOf(entity.getPoint());
    }

    /**
     * 更新活动信息
     */
    private void updateActivityInfo() {
        if (activities != null) {
            // The text is refreshed only when an activity is set; with none, the banner is hidden
            // below.
            activityText.set(getStringFormatArgs(R.string.product_activities,
                    String.valueOf(activities.getEnough()),
                    String.valueOf(activities.getMinus()))
            );
        }
        // Shown only for an activity of type "minus".
        activityVisible.set(activities != null && Strings.isEquals(activities.getType(), "minus"));
        salesText.set(getStringFormatArgs(R.string.product_sales, salesCount.get()));
    }

    private void bindPriceItems() {
        // Runs only while the container is still empty and there are prices, so a later attach of
        // the same view does not add a second set of cells.
        if (binding.priceContainer.getChildCount() <= 0 && !Collections.isEmpty(prices)) {
            binding.priceContainer.removeAllViewsInLayout();
            // Emptied so priceItems matches exactly the cells bound in the loop.
            priceItems.clear();
            for (int i=0;i<prices.size();i++) {
                ProductPricesEntity entity = prices.get(i);
                // Each cell gets the role name, the price from formatPrice and, as its
                // struck-through original price, the total price in the same menu_price_total
                // format.
                PriceItemViewModel vm = new PriceItemViewModel()
                        .setName(entity.getRoleName())
                        .setPrice(formatPrice(entity))
                        .setOriginalPrice(getStringFormatArgs(R.string.menu_price_total, priceTotalText.get()))
                        .setOnItemClick(createItemSelectAction());
                priceItems.add(vm);
                // Adds the cell's view to priceContainer as a child of this view model.
                ViewModelHelper.bind(binding.priceContainer, this, vm);
            }
        }
    }

    /**
     * Each call makes a fresh callback; it reports true whichever cell was tapped.
     */
    private Action1<PriceItemViewModel> createItemSelectAction() {
        return new SelectItemCallback(this);
    }

    public View.OnClickListener createClickListener() {
        return new SelectItemClickListener(this);
    }

    public ProductSelectedViewModel setActivities(ProductActivitiesEntity activities) {
        this.activities = activities;
        return this;
    }

    public ProductSelectedViewModel setTitle(String title) {
        titleText.set(title);
        return this;
    }

    public ProductSelectedViewModel setPrices(List<ProductPricesEntity> prices) {
        this.prices = prices;
        return this;
    }

    /**
     * The listener is stored in a package-private field that SelectItemCallback and
     * SelectItemClickListener read.
     */
    public ProductSelectedViewModel setOnSelectListener(Action1<Boolean> onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }

    public ObservableField<String> getSalesText() {
        return salesText;
    }

    public ProductSelectedViewModel setSalesCount(String salesCount) {
        this.salesCount.set(salesCount);
        return this;
    }

    public ObservableField<String> getTitleText() {
        return titleText;
    }

    public ProductSelectedViewModel setPriceTotal(String priceTotal) {
        priceTotalText.set(priceTotal);
        return this;
    }

    public ObservableField<String> getPrice() {
        return priceTotalText;
    }

    public ObservableBoolean getActivityVisible() {
        return activityVisible;
    }

    public ObservableField<String> getActivityText() {
        return activityText;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_detail_selected;
    }

    @Override
    public void onViewAttached(View view) {
        // Cached first because bindPriceItems reads priceContainer from it.
        binding = getView().getBinding();
        updateActivityInfo();
        bindPriceItems();
    }
}
