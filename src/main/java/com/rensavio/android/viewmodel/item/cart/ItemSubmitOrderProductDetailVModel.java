/*
 * Shows one cart line on the order form: image, name, quantity, attribute text and a price in
 * either cash or points. The constructor pulls the inventory, product and price entities out of
 * the CartEntity and fills most fields at once through initViewModelData. The price text and
 * attribute text are set only in onViewAttached, because they are formatted with string resources
 * and with this view model. Missing numbers fall back to zero, and a missing price type falls back
 * to "money".
 */
package com.rensavio.android.viewmodel.item.cart;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemSubmitOrderProductDetailBinding;
import com.rensavio.android.entity.CartEntity;
import com.rensavio.android.entity.InventoriesEntity;
import com.rensavio.android.entity.ProductEntity;
import com.rensavio.android.entity.ProductPricesEntity;
import com.rensavio.android.util.CommonUtils;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.utils.util.Strings;

/**
 * Description：订单详情
 */
public class ItemSubmitOrderProductDetailVModel extends BaseViewModel<AdapterInterface<ItemSubmitOrderProductDetailBinding>> {

    /**
     * The cart entity and the three entities the constructor derives from it; all later reads go
     * through these fields.
     */
    private CartEntity cartEntity;
    private InventoriesEntity mInventoriesEntity;
    private ProductPricesEntity mPricesEntity;
    private ProductEntity mProductEntity;

    /**
     * 产品图片
     */
    private ObservableField<String> productImage = new ObservableField<>();

    /**
     * 产品名称
     */
    private ObservableField<String> productName = new ObservableField<>();
    /**
     * 产品类型
     */
    private ObservableField<String> productType = new ObservableField<>();
    /**
     * 产品价格以String类型显示
     */
    private ObservableField<String> productPriceText = new ObservableField<>();
    /**
     * 产品价格
     */
    private ObservableField<Double> productPrice = new ObservableField<>();
    /**
     * 产品数量
     */
    private ObservableField<String> productNumber = new ObservableField<>();
    /**
     * 角色名称
     */
    private ObservableField<String> roleName = new ObservableField<>();
    /**
     * 角色id
     */
    private ObservableField<String> roleId = new ObservableField<>();
    /**
     * 商品积分
     */
    private ObservableField<Integer> point = new ObservableField<>();
    /**
     * 支付方式
     */
    private ObservableField<String> priceType = new ObservableField<>("money");


    /**
     * cartEntity and its inventory must be non-null, because getInventory and getProduct are
     * called on them before any null check.
     */
    public ItemSubmitOrderProductDetailVModel(CartEntity cartEntity) {
        this.cartEntity = cartEntity;
        this.mInventoriesEntity = cartEntity.getInventory();
        this.mProductEntity = mInventoriesEntity.getProduct();
        this.mPricesEntity = cartEntity.getProductPricesEntity();
        initViewModelData();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_submit_order_product_detail;
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_home_product_default;
    }

    public ObservableField<String> getProductImage() {
        return productImage;
    }

    public ObservableField<String> getProductName() {
        return productName;
    }

    public ObservableField<String> getProductNumber() {
        return productNumber;
    }

    public ObservableField<String> getProductPriceText() {
        return productPriceText;
    }

    public ObservableField<String> getProductType() {
        return productType;
    }

    public ObservableField<String> getRoleName() {
        return roleName;
    }

    /**
     * 获取购买数量
     *
     * @return
     */
    private String getBuyProductNumber() {
        // A quantity of 3 gives "3"; a null quantity gives "0".
        return (cartEntity.getNumber() == null) ? "0" : String.valueOf(cartEntity.getNumber());
    }

    /**
     * 获取产品价格（现金积分共用）
     *
     * @return
     */
    private double getProductPrice() {
        // Returns 0.0 when no price is set; otherwise it converts the price with doubleValue.
        return (mPricesEntity.getPrice() != null) ? mPricesEntity.getPrice().doubleValue() : 0.0;
    }

    /**
     * 获取产品积分
     *
     * @return
     */
    private int getProductPricePoint() {
        // A null point value gives 0, so a points item with no points set shows "0".
        return (mPricesEntity.getPoint() != null) ? mPricesEntity.getPoint().intValue() : 0;
    }

    /**
     * 获取产品价格类型
     *
     * @return
     */
    private String getProductPriceType() {
        // Defaults to "money" when the type is empty, so only a non-empty type overrides the
        // default.
        String priceType = "money";
        if (!Strings.isEmpty(mPricesEntity.getType())) {
            priceType = mPricesEntity.getType();
        }
        return priceType;
    }

    /**
     * 产品是否是积分类型
     */
    public boolean isPointType() {
        // True only for the exact string "point"; "money" and any other value count as cash.
        return Strings.isEquals("point", priceType.get());
    }

    /**
     * 获取当前商品的价格信息
     * 可能是积分信息也可能是现金信息
     *
     * @return
     */
    private String getTypePrice() {
        // For a points item with 200 points the text is "200"; otherwise productPrice goes through
        // CommonUtils.formatPrice and into the menu_price_shopping string.
        return isPointType() ? String.valueOf(point.get()) : getStringFormatArgs(R.string.menu_price_shopping, CommonUtils.formatPrice(productPrice.get()));
    }

    @Override
    public void onViewAttached(View view) {
        // Built here rather than in the constructor because both texts are formatted with
        // resources or with this view model; until attach they stay null.
        productPriceText.set(getTypePrice());
        /** 产品类型 */
        productType.set(CommonUtils.formatAttributeInfos(mInventoriesEntity.getAttributeValues(), this));
    }

    /**
     * 初始化ViewModel中的数据
     */
    private void initViewModelData() {
        // Each block runs only when its entity exists; skipped fields stay null, and priceType
        // keeps its "money" default.
        if (mProductEntity != null) {
            productImage.set(mProductEntity.getProductImage());
            /** 产品名称 */
            productName.set(mProductEntity.getProductName());
        }
        if (cartEntity != null) {
            /** 产品购物车中的数量 */
            productNumber.set(getBuyProductNumber());
        }
        if (mPricesEntity != null) {
            /** 真实产品价格 */
            productPrice.set(getProductPrice());
            /**  产品积分*/
            point.set(getProductPricePoint());
            /** 产品价格类型 */
            priceType.set(getProductPriceType());
            /** 产品角色名称 */
            roleName.set(mPricesEntity.getRoleName());
            /** 产品角色id */
            roleId.set(mPricesEntity.getRoleId());
        }
    }
}
