/*
 * Backs the product specification dialog. It lists a price-type row and one row per attribute,
 * tracks the chosen price role and one value per attribute, finds the inventory entry matching the
 * full selection, and exposes price, stock and button state through observable fields.
 * onViewAttached must run first, because it creates the quantity counter and binds the adapter
 * that refreshItems then fills. Value checks flow through AttributeValueCheckedAction into
 * selectedAttributeValues and onAttributeChanged, which calls updateInventoryState once every
 * attribute has a value. The confirm listener lets the cart callbacks run only when getCartStatus
 * returns 666 and the quantity does not exceed inventoryCount.
 */
package com.rensavio.android.viewmodel.reuse;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rensavio.android.R;
import com.rensavio.android.binding.DialogSelectedProductAttributeBinding;
import com.rensavio.android.entity.AttributesEntity;
import com.rensavio.android.entity.CommonAttributesValuesEntity;
import com.rensavio.android.entity.InventoriesEntity;
import com.rensavio.android.entity.ProductActivityInventoriesEntity;
import com.rensavio.android.entity.ProductPricesEntity;
import com.rensavio.android.entity.params.CartsParam;
import com.rensavio.android.event.PlainEvent;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.viewmodel.item.ProductAttributeViewModel;
import com.rensavio.android.viewmodel.item.ProductNumberViewModel;
import com.rensavio.android.viewmodel.item.ProductPricesViewModel;
import com.squareup.otto.Subscribe;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.RecyclerViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.DialogInterface;
import io.galvafen.utils.common.ToastHelper;
import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Action3;
import rx.functions.Actions;

/**
 * 商品规格类
 */
public class SelectedProductAttributeViewModel extends BaseViewModel<DialogInterface<DialogSelectedProductAttributeBinding>> {
    /**
     * 商品数量:设置最大库存，后根据情况，进行商品库存总结与计算
     */
    private ProductNumberViewModel inventoryCounter;

    /**
     * Product image shown in the dialog; applyInventory replaces it with the matched inventory's
     * image.
     */
    private ObservableField<String> imageUrl = new ObservableField<>();
    /**
     * 价格显示文字
     */
    private ObservableField<String> priceText = new ObservableField<>("￥0.0");
    /**
     * 原始价格
     */
    private ObservableField<String> originalPrice = new ObservableField<>();
    /**
     * 选择的属性（您已选：商品名称、原味、一次性……）
     */
    private ObservableField<String> selectedAttributesText = new ObservableField<>("请选择规格属性");
    /**
     * 库存文字描述字符串，如：“库存：85”字样
     */
    private ObservableField<String> inventoryNumberText = new ObservableField<>();
    /**
     * 确认按钮是否可用
     */
    private ObservableBoolean confirmEnabled = new ObservableBoolean(true);
    /**
     * 选择规格是否为必选
     */
    private ObservableBoolean selectionRequired = new ObservableBoolean(false);
    /**
     * 是否显示规格选择的时候的库存计算
     */
    private ObservableBoolean numberVisible = new ObservableBoolean(false);
    /**
     * 是否可以触发取消按钮
     */
    private boolean cancelable = false;
    /**
     * 确认按钮显示的内容
     */
    private ObservableField<String> confirmButtonText = new ObservableField<>();
    /**
     * 商品库存组合列表
     */
    private RxProperty<List<InventoriesEntity>> inventories = new RxProperty<>();
    /**
     * 商品库存数量
     * <p>
     * -2 : 未确定规格对应的库存
     * </p>
     */
    RxProperty<Integer> inventoryCount = new RxProperty<>(-2);
    /**
     * 选择价格类型Id
     */
    private RxProperty<String> roleId = new RxProperty<>("");
    /**
     * 价格类型名称
     */
    private RxProperty<String> roleName = new RxProperty<>("");
    /**
     * 属性组合找到的库存Id
     */
    private ObservableField<String> inventoryId = new ObservableField<>();
    /**
     * 可选商品价格属性（对应规格的价格属性）
     */
    private RxProperty<List<ProductPricesEntity>> productPrices = new RxProperty<>();
    /**
     * 商品属性
     */
    private RxProperty<List<AttributesEntity>> attributes = new RxProperty<>();
    /**
     * 商品数量
     */
    RxProperty<Integer> quantity = new RxProperty<>(1);
    /**
     * 已选择的规格属性值
     */
    RxProperty<List<CommonAttributesValuesEntity>> selectedValues = new RxProperty<>();
    /**
     * 规格属性哈希列表
     * <p>
     * key: 属性Id
     * </p>
     */
    HashMap<String, CommonAttributesValuesEntity> selectedAttributeValues = new HashMap<>();
    /**
     * 商品Id
     */
    private String productId;
    /**
     * 规格属性列表项
     */
    List<ProductAttributeViewModel> attributeItems = new ArrayList<>();

    /**
     * Reusable buffer returned by collectSelectedValues. Each call clears and refills it, so a
     * list returned earlier changes too.
     */
    private List<CommonAttributesValuesEntity> attributeValueList = new ArrayList<>();
    /**
     * 属性列表的RecyclerViewModel
     */
    private RecyclerViewModel adapterViewModel;
    /**
     * 购物车添加商品
     */
    Action1<CartsParam> cartAction;
    /**
     * 带视图参数的购物车添加商品回调
     */
    Action3<RelativeLayout, ImageView, CartsParam> cartWithImageAction;

    /**
     * 获取adapter
     */
    final ViewModelAdapter getItemAdapter() {
        // Created lazily so an adapter exists even before initViews. initViews later replaces it
        // with the one bound into the layout.
        if (adapterViewModel == null)
            createAdapterViewModel();
        return adapterViewModel.getAdapter();
    }

    /**
     * 判断库存组合匹配
     *
     * @param selectedProductAttributes 已选择的规格
     * @param inventoriesEntities       整个商品库存
     * @return 如找到，则返回连接对象，否则为NULL
     */
    private InventoriesEntity findMatchingInventory(List<CommonAttributesValuesEntity> selectedProductAttributes, List<InventoriesEntity> inventoriesEntities) {
        InventoriesEntity targetEntity;
        List<CommonAttributesValuesEntity> attributeValues;
        // The first match wins. Entries without attribute values, or with a different number of
        // values, are skipped before the ordered comparison; null is returned when nothing
        // matches.
        for (InventoriesEntity entity : inventoriesEntities) {
            attributeValues = entity.getAttributeValues();
            if (Collections.isEmpty(attributeValues)) {
                continue;
            }
            if (attributeValues.size() != selectedProductAttributes.size()) {
                continue;
            }
            if (attributeValuesMatch(selectedProductAttributes, attributeValues)) {
                targetEntity = entity;
                return targetEntity;
            }
        }
        return null;
    }

    /**
     * 获取已选择的属性值，或未选择属性的标题
     */
    private String getSelectedValueText(boolean isSubTitle, ProductAttributeViewModel viewModel) {
        // With isSubTitle true it gives the chosen value's label; with false it gives the title of
        // an attribute still unchosen. Every other case gives an empty string, which callers skip.
        if (isSubTitle && viewModel.getSelectedChild() != null) {
            return viewModel.getSelectedChild().getLabel().get();
        } else if (!isSubTitle && viewModel.getSelectedChild() == null) {
            return viewModel.getTitle().get();
        }
        return "";
    }

    private DialogSelectedProductAttributeBinding getDialogBinding() {
        return getView().getBinding();
    }

    /**
     * 构建cartParam
     *
     * @return CartsParam
     */
    final CartsParam buildCartParam() {
        // Reads inventoryId, roleId, productId and quantity as they currently stand, so the result
        // reflects the last applyInventory or setter calls.
        CartsParam cartsParam = new CartsParam();
        cartsParam.setInventoryId(inventoryId.get());
        cartsParam.setRoleId(roleId.getValue());
        cartsParam.setProductId(this.productId);
        cartsParam.setNumber(getQuantity());
        return cartsParam;
    }

    /**
     * 校验加入购物车的状态
     *
     * @return 666 可提交；3333 规格未选全；555 数量不足；777 无对应库存
     */
    final int getCartStatus() {
        // Called with false, the text lists the titles of attributes with no chosen value, so it
        // is empty only when every attribute row has a selection.
        String selectedAttributesText = buildSelectedAttributesText(false);
        // A ready state needs both a full attribute selection and a price role. Example: all rows
        // chosen but roleId empty gives 3333.
        boolean incomplete = !(Strings.isEmpty(selectedAttributesText) && hasRoleSelected());
        if (incomplete) {
            return 3333;
        } else if (getQuantity() <= 0) {
            return 555;
        } else if (Strings.isEmpty(inventoryId.get())) {
            return 777;
        }
        return 666;
    }

    /**
     * 应用价格
     */
    void applyPrice(ProductPricesEntity productPricesEntity) {
        // A null price clears roleId, so hasRoleSelected turns false and getCartStatus returns
        // 3333 until a role is chosen again. roleName is left as it was.
        if (productPricesEntity == null) {
            roleId.setValue("");
            this.priceText.set(getStringFormatArgs(R.string.menu_prices_zero));
            this.originalPrice.set(getStringFormatArgs(R.string.menu_prices_zero));
        } else {
            roleName.setValue(productPricesEntity.getRoleName());
            roleId.setValue(productPricesEntity.getRoleId());
            // Price type "money" shows the formatted amount; any other type shows the points
            // value. originalPrice is not touched on this branch.
            if (Strings.isEquals(productPricesEntity.getType(), "money")) {
                this.priceText.set(getStringFormatArgs(R.string.menu_prices, CommonUtils.formatPrice(productPricesEntity.getPrice())));
            } else {
                this.priceText.set(getStringFormatArgs(R.string.menu_point, productPricesEntity.getPoint()));
            }
        }
    }

    /**
     * 应用库存，并更新UI
     */
    private void applyInventory(ProductPricesEntity productPricesEntity, InventoriesEntity inventoriesEntity) {
        // Activity stock, when present, takes precedence over the entry's own number.
        ProductActivityInventoriesEntity activityInventories = inventoriesEntity.getProductActivityInventories();
        int inventoriesNumber;
        if (activityInventories != null)
            inventoriesNumber = activityInventories.getNumber();
        else inventoriesNumber = inventoriesEntity.getNumber();

        inventoryId.set(inventoriesEntity.getId());
        confirmEnabled.set(true);
        imageUrl.set(inventoriesEntity.getImage());
        inventoryCount.setValue(inventoriesNumber);
        // inventoryCounter exists only after initViews, hence the null check.
        if (inventoryCounter != null)
            this.inventoryCounter.setMaxQuantity(inventoryCount.getValue());
        // Clamps the quantity to stock. Example: a quantity of 5 with a stock of 3 becomes 3.
        if (quantity.getValue() > inventoryCount.getValue()) {
            quantity.setValue(inventoryCount.getValue());
        }
        confirmButtonText.set(getStrings(R.string.menu_confirm));
        numberVisible.set(true);
        inventoryNumberText.set(getStringFormatArgs(R.string.menu_inventory_number, String.valueOf(inventoryCount.getValue())));
        // A null price here means the inventory has no price for the current role; applyPrice then
        // clears roleId.
        this.applyPrice(productPricesEntity);
    }


    /**
     * 判断是否满足选择的库存属性
     */
    private boolean attributeValuesMatch(List<CommonAttributesValuesEntity> source, List<CommonAttributesValuesEntity> target) {
        // Compares position by position, so an inventory matches only if its values follow the
        // same order as the attributes property, with equal attribute ids and equal values.
        if (source.size() == target.size()) {
            CommonAttributesValuesEntity sourceValues;
            CommonAttributesValuesEntity targetValues;
            for (int i = 0; i < source.size(); i++) {
                sourceValues = source.get(i);
                targetValues = target.get(i);
                // 如果存在某个不想等属性，则终止规格Id值的比对
                if (!Strings.isEquals(sourceValues.getAttributeId(), targetValues.getAttributeId())) {
                    return false;
                }
                if (!Strings.isEquals(sourceValues.getValue(), targetValues.getValue())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 根据角色Id找到对应的价格
     */
    private ProductPricesEntity findPriceByRole(List<ProductPricesEntity> productPricesEntities) {
        // Matches on the current roleId. Returns null for an empty list or when no price carries
        // that role.
        if (!Collections.isEmpty(productPricesEntities)) {
            for (ProductPricesEntity entity : productPricesEntities) {
                if (Strings.isEquals(entity.getRoleId(), roleId.getValue())) {
                    return entity;
                }
            }
        }
        return null;
    }

    /**
     * 根据选中的规格查找库存
     */
    private InventoriesEntity findInventoryFor(List<CommonAttributesValuesEntity> selectedProductAttributes) {
        InventoriesEntity targetInventoryEntity;
        List<InventoriesEntity> inventoriesList = inventories.getValue();
        // No inventories or no selection gives null, which updateInventoryState treats as out of
        // stock.
        if (Collections.isEmpty(inventoriesList)) {
            return null;
        }
        if (Collections.isEmpty(selectedProductAttributes)) {
            return null;
        }
        targetInventoryEntity = findMatchingInventory(selectedProductAttributes, inventoriesList);
        return targetInventoryEntity;
    }

    /**
     * 拼接已选择的属性文字（您已选：商品名称，类型，规格）
     */
    private String buildSelectedAttributesText(boolean isSubTitle) {
        // Each non-empty piece is wrapped in the hint_attribute format and appended in
        // attribute-row order.
        StringBuffer selectedText = new StringBuffer();
        String selectedValueTitle;
        for (ProductAttributeViewModel productAttributeViewModel : attributeItems) {
            selectedValueTitle = getSelectedValueText(isSubTitle, productAttributeViewModel);
            if (Strings.isNotEmpty(selectedValueTitle))
                selectedText.append(getStringFormatArgs(R.string.hint_attribute, selectedValueTitle));
        }
        return selectedText.toString();
    }

    /**
     * 整理属性选择，更新已选择的属性列表
     */
    private void refreshItems() {
        // Clearing first stops a repeated call from duplicating rows. When prices exist, the price
        // row is added before the attribute rows.
        getItemAdapter().clear();
        if (Collections.isNotEmpty(productPrices.getValue())) {
            ProductPricesViewModel productPricesViewModel = new ProductPricesViewModel(productPrices.getValue(), roleId, createPriceSelectAction(), new RefreshAttributesAction(this));
            getItemAdapter().add(productPricesViewModel);
        }
        if (Collections.isNotEmpty(attributes.getValue())) {
            // Adds the attribute rows through AttributeItemsLoadAction, which also refreshes
            // attributeItems.
            loadAttributeItems();
        }
        getItemAdapter().notifyDataSetChanged();
    }

    /**
     * 根据状态码提示用户
     *
     * @param status getCartStatus返回的状态码
     */
    void showValidationMessage(int status) {
        // Status 666 needs no message. Any code other than 777 or 555 falls to the
        // missing-selection branch.
        if (status != 666) {
            if (status == 777) {
                ToastHelper.showMessage(getContext(), getStrings(R.string.hint_no_inventories));
            } else if (status == 555) {
                ToastHelper.showMessage(getContext(), getStrings(R.string.hint_selected_attribute_number));
            } else {
                // Builds the list of what is still missing: the price label when no role is
                // chosen, then the titles of attributes without a value.
                StringBuffer stringBuffer = new StringBuffer();
                boolean isContainsRole = hasRoleSelected();
                if (!isContainsRole)
                    stringBuffer.append(getStringFormatArgs(R.string.hint_attribute, getStrings(R.string.product_prices)));
                String selectedTitle = buildSelectedAttributesText(false);
                if (Strings.isNotEmpty(selectedTitle)) {
                    stringBuffer.append(selectedTitle);
                    // The flag is reused here: once titles have been appended, a toast is due even
                    // if a role is set.
                    isContainsRole = false;
                }
                if (isContainsRole) {
                    // A role is chosen and no attribute is missing, so there is nothing to report.
                    return;
                }
                // At least one fragment has been appended by this point, and the joined text loses
                // its final character before display. Example: no role plus an unchosen "Color"
                // row lists the price label and then "Color".
                ToastHelper.showMessage(getContext(), getStringFormatArgs(R.string.hint_selected_attribute, stringBuffer.substring(0, stringBuffer.length() - 1)));
            }
        }
    }

    /**
     * 将已选的规格列表显示到页面
     */
    private void updateSelectedText() {
        // The text starts with the role name when a role is chosen, followed by the labels of the
        // chosen values.
        String priceText = hasRoleSelected() ? getStringFormatArgs(R.string.hint_attribute, roleName.getValue()) : "";
        priceText += buildSelectedAttributesText(true);
        // Without any role or chosen value, the not-selected placeholder is shown instead.
        if (Strings.isNotEmpty(priceText))
            this.selectedAttributesText.set(getStringFormatArgs(R.string.product_selected) + priceText.substring(0, priceText.length() - 1));
        else this.selectedAttributesText.set(getStrings(R.string.product_un_selected));
    }

    /**
     * 判断角色是否选择了
     */
    private boolean hasRoleSelected() {
        return Strings.isNotEmpty(roleId.getValue());
    }

    private int getQuantity() {
        // Unboxes the property value, so quantity must never hold null.
        return this.quantity.getValue();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        getItemAdapter().onFinishLoadMore(true);
        // llContent is emptied before the new adapter view model is bound into it.
        getDialogBinding().llContent.removeAllViews();
        this.confirmButtonText.set(getStrings(R.string.menu_confirm));
        // The counter receives the same quantity and inventoryCount properties this view model
        // reads, and applyInventory later sets its maximum.
        inventoryCounter = new ProductNumberViewModel(this.quantity, this.inventoryCount);
        ViewModelHelper.bind(getDialogBinding().llExpand, this, inventoryCounter);
        // createAdapterViewModel replaces the adapter made by getItemAdapter above. This bound
        // adapter is the one refreshItems fills.
        ViewModelHelper.bind(getDialogBinding().llContent, this, createAdapterViewModel());
        getDialogBinding().tvSubtitle.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    private void loadAttributeItems() {
        // All rows are built into one list before AttributeItemsLoadAction handles them. The chain
        // is tied to the view model's lifecycle, and errors are only printed.
        Observable.from(attributes.getValue())
                .filter(new HasValuesFilter(this))
                .map(new AttributeToItemMapper(this))
                .toList()
                .doOnNext(new AttributeItemsLoadAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    private Action1<ProductPricesEntity> createPriceSelectAction() {
        return new PriceSelectedAction(this);
    }

    private List<CommonAttributesValuesEntity> collectSelectedValues() {
        // Collects one entry per attribute, in attributes order. An attribute without a chosen
        // value contributes null.
        attributeValueList.clear();
        List<AttributesEntity> attributes = this.attributes.getValue();
        // A null attributes value is treated as an empty list.
        if (attributes == null)
            attributes = new ArrayList<>();
        for (AttributesEntity attr : attributes) {
            attributeValueList.add(selectedAttributeValues.get(attr.getId()));
        }
        return attributeValueList;
    }

    /**
     * Puts the dialog into an out-of-stock state: no inventory id, confirm disabled, stock 0
     * shown, and the out-of-stock button text. A complete selection then makes getCartStatus
     * report 777.
     */
    private void resetInventoryState() {
        inventoryId.set("");
        confirmEnabled.set(false);
        inventoryCount.setValue(0);
        numberVisible.set(true);
        inventoryNumberText.set(getStringFormatArgs(R.string.menu_inventory_number, String.valueOf(inventoryCount.getValue())));
        confirmButtonText.set(getStrings(R.string.menu_un_inventory));
    }

    public SelectedProductAttributeViewModel setQuantity(int quantity) {
        this.quantity.setValue(quantity);
        return this;
    }

    /**
     * Replaces the property object itself, so values the caller later sets on it are the ones this
     * view model reads.
     */
    public SelectedProductAttributeViewModel setInventories(RxProperty<List<InventoriesEntity>> inventories) {
        this.inventories = inventories;
        return this;
    }

    public SelectedProductAttributeViewModel setPriceText(String priceText) {
        this.priceText.set(priceText);
        return this;
    }

    /**
     * Shared with every attribute row that AttributeToItemMapper builds afterwards.
     */
    public SelectedProductAttributeViewModel setSelectedValues(List<CommonAttributesValuesEntity> selectedValues) {
        this.selectedValues.setValue(selectedValues);
        return this;
    }

    /**
     * Runs from the confirm listener only when the cart status is 666 and quantity fits the stock.
     */
    public SelectedProductAttributeViewModel setCartAction(Action1<CartsParam> cartAction) {
        this.cartAction = cartAction;
        return this;
    }

    public SelectedProductAttributeViewModel setCartWithImageAction(Action3<RelativeLayout, ImageView, CartsParam> cartWithImageAction) {
        this.cartWithImageAction = cartWithImageAction;
        return this;
    }

    /**
     * Only stored and returned by getCancelable.
     */
    public SelectedProductAttributeViewModel setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Does nothing until initViews has created the counter.
     */
    public void resetCounter() {
        if (this.inventoryCounter != null)
            this.inventoryCounter.clearFocus();
    }

    /**
     * Like setInventories, this keeps the caller's property object; refreshItems reads it when
     * building the price row.
     */
    public SelectedProductAttributeViewModel setProductPrices(RxProperty<List<ProductPricesEntity>> prices) {
        this.productPrices = prices;
        return this;
    }

    public SelectedProductAttributeViewModel setOriginalPrice(String originalPrice) {
        this.originalPrice.set(originalPrice);
        return this;
    }

    public SelectedProductAttributeViewModel setSelectionRequired(boolean selectionRequired) {
        this.selectionRequired.set(selectionRequired);
        return this;
    }

    public boolean getCancelable() {
        return this.cancelable;
    }

    /**
     * The attribute count taken from this property decides, in onAttributeChanged, when a
     * selection is complete.
     */
    public SelectedProductAttributeViewModel setAttributes(RxProperty<List<AttributesEntity>> attributes) {
        this.attributes = attributes;
        return this;
    }

    public SelectedProductAttributeViewModel setImageUrl(String imageUrl) {
        this.imageUrl.set(imageUrl);
        return this;
    }

    /**
     * Each call returns a new action bound to this view model, one per attribute row.
     */
    public Action2<CommonAttributesValuesEntity, Boolean> createValueCheckedAction() {
        return new AttributeValueCheckedAction(this);
    }

    public SelectedProductAttributeViewModel setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public void onAttributeChanged() {
        // Counts attributes from the property, not the rows. With zero attributes, nothing changes
        // except hiding the number.
        int selectionNumbers = Collections.isEmpty(this.attributes.getValue()) ? 0 : attributes.getValue().size();
        this.numberVisible.set(false);
        if (selectionNumbers == 0) return;
        // Every attribute has a value once the map, keyed by attribute id, reaches the attribute
        // count. Example: 3 attributes with 2 chosen takes the else branch.
        if (selectionNumbers == selectedAttributeValues.size()) {
            updateInventoryState();
        } else {
            inventoryId.set("");
            confirmButtonText.set(getStrings(R.string.menu_confirm));
            confirmEnabled.set(true);
            // -2 marks the stock as not yet determined.
            inventoryCount.setValue(-2);
        }
    }

    /**
     * Preselects the price role that findPriceByRole and getCartStatus read.
     */
    public SelectedProductAttributeViewModel setRoleId(String roleId) {
        this.roleId.setValue(roleId);
        return this;
    }

    public void updateInventoryState() {
        // Every path without a stocked match ends in resetInventoryState.
        if (Collections.isEmpty(inventories.getValue())) {
            resetInventoryState();
        } else {
            List<CommonAttributesValuesEntity> selectedProductAttributes = this.collectSelectedValues();
            InventoriesEntity matchingInventory = this.findInventoryFor(selectedProductAttributes);

            if (matchingInventory == null) {
                resetInventoryState();
            } else {
                // The price comes from the matched inventory's own price list, for the current
                // role.
                ProductPricesEntity matchingPrice = this.findPriceByRole(matchingInventory.getProductPrices());
                // 如果存在库存，则启用
                ProductActivityInventoriesEntity activityInventories = matchingInventory.getProductActivityInventories();
                int number;
                // A null plain number counts as 0. applyInventory, which unboxes that number,
                // therefore runs only when the number is positive.
                if (activityInventories != null)
                    number = activityInventories.getNumber();
                else number = matchingInventory.getNumber() != null ? matchingInventory.getNumber() : 0;
                // Zero or negative stock is treated the same as no match.
                if (number > 0) {
                    this.applyInventory(matchingPrice, matchingInventory);
                } else {
                    resetInventoryState();
                }
            }
        }
    }

    @Override
    public void onViewAttached(View view) {
        // Order matters: initViews binds the adapter and creates the counter that refreshItems
        // fills and later calls use.
        initViews();
        refreshItems();
        updateSelectedText();
    }

    /**
     * Each call builds a new listener bound to this view model.
     */
    public View.OnClickListener createConfirmClickListener() {
        return new ConfirmClickListener(this);
    }

    /**
     * A preset id lets getCartStatus pass its inventory check before any lookup has run.
     */
    public SelectedProductAttributeViewModel setInventoryId(String inventoryId) {
        this.inventoryId.set(inventoryId);
        return this;
    }

    public View.OnClickListener createCancelClickListener() {
        return new CancelClickListener(this);
    }

    public SelectedProductAttributeViewModel setRoleName(String roleName) {
        this.roleName.setValue(roleName);
        return this;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.dialog_selected_product_attribute;
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_home_product_default;
    }

    public ObservableField<String> getImageUrl() {
        return imageUrl;
    }

    /**
     * Overrides the stock text until the next applyInventory or resetInventoryState call.
     */
    public SelectedProductAttributeViewModel setInventoryText(String inventoryText) {
        this.inventoryNumberText.set(inventoryText);
        return this;
    }

    /**
     * 构建属性列表的RecyclerViewModel
     */
    protected RecyclerViewModel<BaseViewModel, ViewDataBinding> createAdapterViewModel() {
        // Stores the new view model in adapterViewModel, replacing any earlier one.
        adapterViewModel = RecyclerViewModel.linerLayout(getContext(), LinearLayout.VERTICAL)
                .setItemLayoutId(R.layout.include_product_attribute_recycler);
        return adapterViewModel;
    }

    public ObservableField<String> getPriceText() {
        return priceText;
    }

    public ObservableField<String> getSelectedAttributesText() {
        return selectedAttributesText;
    }

    public ObservableField<String> getOriginalPrice() {
        return originalPrice;
    }

    public ObservableBoolean getConfirmEnabled() {
        return confirmEnabled;
    }

    public ObservableField<String> getInventoryNumberText() {
        return inventoryNumberText;
    }

    public ObservableBoolean getSelectionRequired() {
        return selectionRequired;
    }

    @Subscribe
    public void onAttributeSelectedEvent(PlainEvent event) {
        // Acts only while attached, because the text update reads the current attribute rows.
        if (isAttach()) {
            this.resetCounter();
            this.updateSelectedText();
        }
    }

    public ObservableField<String> getConfirmButtonText() {
        return confirmButtonText;
    }
}
