/*
 * Backs one shopping-cart row, holding the cart entry's name, image, attributes, price or points
 * and quantity as bindable properties built once in the constructor. After the view attaches, it
 * subscribes to the edit-mode and quantity properties: edit mode slides the detail layout aside,
 * and quantity changes are copied into the text shown in the number field. Quantity edits from the
 * plus and minus buttons, the number field and the attribute dialog all end in
 * upDateCartsProductAttribute, which posts to CartsService and hands the response to
 * upDateCartsAction. Each entered quantity is checked against inventory stock by onDetermineSize,
 * which clamps it.
 */
package com.rensavio.android.viewmodel.item.cart;

import android.databinding.ObservableBoolean;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.api2.CartsService;
import com.rensavio.android.binding.ItemShoppingCartBinding;
import com.rensavio.android.dto.CartsDTO;
import com.rensavio.android.dto.CartsInventoryDTO;
import com.rensavio.android.entity.AttributesEntity;
import com.rensavio.android.entity.CartEntity;
import com.rensavio.android.entity.InventoriesEntity;
import com.rensavio.android.entity.ProductActivitiesEntity;
import com.rensavio.android.entity.ProductEntity;
import com.rensavio.android.entity.ProductPricesEntity;
import com.rensavio.android.entity.params.CartsParam;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.util.DialogUtil;
import com.rensavio.android.view.activity.product.ProductDetailsActivity;
import com.rensavio.android.view.dialog.DefaultDialog;
import com.rensavio.android.viewmodel.cart.CartViewModel;
import com.rensavio.android.viewmodel.reuse.SelectedProductAttributeViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.utils.common.LoadingHelper;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.Systems;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * <dl>
 * <dd>Description:购物车列表项视图模型</dd>
 * </dl>
 */
public class ItemShoppingCartVModel extends BaseViewModel<AdapterInterface<ItemShoppingCartBinding>> {
    /**
     * Length in milliseconds of the slide and fade between the detail and edit layouts when edit
     * mode changes.
     */
    private static final int itemDuration = 800;
    /**
     * Sentinel returned by isUpDateProductNumber when no quantity request should be sent.
     */
    private static final int UN_UPADTE_NUMBER = -1;
    /**
     * Receives the server response after any quantity or attribute update; both update paths
     * forward to it.
     */
    Action1<CartsDTO> upDateCartsAction;

    /**
     * Row callbacks set by the owner: delete after confirmation, the new selection state, and a
     * recalculation request after a selection toggle.
     */
    Action1<ItemShoppingCartVModel> onDeleteAction;
    Action1<Boolean> onChooseAction;
    Action1<ItemShoppingCartVModel> onCalculateAction;
    /**
     * Public and replaceable through setIsEditMode, so a parent can share one edit-mode property
     * across rows.
     */
    public RxProperty<Boolean> isEditMode = new RxProperty<>(false);
    private RxProperty<CartEntity> cart = new RxProperty<>();
    private RxProperty<String> cartId = new RxProperty<>();


    private CartViewModel parentVModel;
    ObservableBoolean selected = new ObservableBoolean(false);
    private ObservableBoolean visibleLabel = new ObservableBoolean(false);
    private ObservableBoolean visibleLine = new ObservableBoolean(true);
    private RxProperty<String> productImage = new RxProperty<>();
    private RxProperty<String> productName = new RxProperty<>();
    private RxProperty<String> productType = new RxProperty<>();
    private RxProperty<String> roleName = new RxProperty<>("");
    private RxProperty<String> roleId = new RxProperty<>("");
    private RxProperty<String> productPriceName = new RxProperty<>("");
    private RxProperty<Integer> point = new RxProperty<>();
    private RxProperty<Double> productPrice = new RxProperty<>(0.0);
    RxProperty<Integer> productNumber = new RxProperty<>(1);
    RxProperty<String> productNumberText = new RxProperty<>();
    private RxProperty<String> originalPrice = new RxProperty<>("");
    private RxProperty<List<ProductPricesEntity>> productPrices = new RxProperty<>();
    private RxProperty<List<InventoriesEntity>> inventories = new RxProperty<>();
    private RxProperty<List<AttributesEntity>> attributes = new RxProperty<>();
    private RxProperty<String> goodsType = new RxProperty<>("ordinary");
    private RxProperty<String> activitiesKey = new RxProperty<>();
    ProductEntity mProductEntity;
    private InventoriesEntity mInEntity;
    private ProductActivitiesEntity mActivitiesEntity;
    DefaultDialog attributeDialog;

    /**
     * The cart must be stored before initViewModelData, because getPointValue reads the point from
     * the cart property.
     */
    public ItemShoppingCartVModel(CartEntity entity) {
        this.cart.setValue(entity);
        initViewModelData(entity);
    }

    /**
     * Order matters: roleId, point and productPrice are set before getTypePrice runs, because it
     * reads all three. The product and inventory entities are dereferenced without checks, so the
     * entry must carry both. A null price or number becomes 0.
     */
    private void initViewModelData(CartEntity entity) {
        this.roleId.setValue(entity.getRoleId());
        this.cartId.setValue(entity.getId());
        this.mProductEntity = entity.getProduct();
        this.mInEntity = entity.getInventory();
        this.point.setValue(getPointValue());
        this.productName.setValue(mProductEntity.getProductName());
        this.productPrice.setValue(entity.getPrice() == null ? 0 : entity.getPrice());
        this.productNumber.setValue(entity.getNumber() == null ? 0 : entity.getNumber());
        this.roleName.setValue(getStringFormatArgs(AppContext.getApp(), R.string.product_role_name, entity.getRoleName()));
        this.productNumberText.setValue(String.valueOf(this.productNumber.getValue()));
        this.productPriceName.setValue(getTypePrice());
        this.productType.setValue(getStringFormatArgs(AppContext.getApp(), R.string.product_property, CommonUtils.formatAttributes(mInEntity.getAttributeValues(), this)));
        this.productImage.setValue(mInEntity.getImage());
    }

    /**
     * Falls back to 0 when the cart or its point is missing, so getTotalPoint never unboxes null.
     */
    private int getPointValue() {
        return cart.getValue() != null && cart.getValue().getPoint() != null ? cart.getValue().getPoint() : 0;
    }

    /**
     * Point-type rows show the bare point count, for example "200"; all other rows show the price
     * formatted by CommonUtils and inserted into the price string resource.
     */
    private String getTypePrice() {
        return isPointType() ? String.valueOf(point.getValue()) : getStringFormatArgs(R.string.menu_price_shopping, CommonUtils.formatPrice(productPrice.getValue()));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_shopping_cart;
    }

    /**
     * Subscriptions are made before the initial layout is applied. The initial call uses duration
     * 0, so an attached row shows its current mode without animation. The editor listeners are
     * attached here because they need the bound view.
     */
    @Override
    public void onViewAttached(View view) {
        observableEditMode();
        observableProductNumber();
        changeItemViewModel(isEditMode.getValue(), 0);
        getView().getBinding().swipeMenuLayout.setSwipeEnable(isEditMode.getValue());
        getView().getBinding().productNumberEdit.setOnFocusChangeListener(onFocusListener());
        getView().getBinding().productNumberEdit.setOnEditorActionListener(onkeyListener());
    }

    /**
     * Focus loss commits the typed quantity. An unchanged or over-stock entry yields the sentinel,
     * and nothing is sent.
     */
    private View.OnFocusChangeListener onFocusListener() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 失去焦点时提交输入的数量
                if (!hasFocus) {
                    int number = isUpDateProductNumber();
                    if (number == UN_UPADTE_NUMBER) return;
                    upDateCartsProductNumber(number);
                }
            }
        };
    }

    /**
     * On Done, a valid changed quantity clears focus, and onFocusChange then sends it. Returning
     * false leaves the key event to the default handling.
     */
    private TextView.OnEditorActionListener onkeyListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (isUpDateProductNumber() != UN_UPADTE_NUMBER) {
                        getView().getBinding().productNumberEdit.clearFocus();
                        Systems.hideKeyboard(getContext());
                    }
                }
                return false;
            }
        };
    }

    /**
     * 是否更新商品数量
     */
    final int isUpDateProductNumber() {
        // Compared with productNumberText, the last committed value, rather than productNumber. An
        // empty entry or "0" is treated as 1. Example: text "7", committed "3", stock 5:
        // onDetermineSize clamps the field to 5 and the method returns the sentinel; with stock 10
        // it returns 7.
        String number = getView().getBinding().productNumberEdit.getText().toString();
        if (Strings.isEquals(number, productNumberText.getValue())) {
            return UN_UPADTE_NUMBER;
        } else {// 检查输入是否有效
            number = Strings.isEmpty(number) || Strings.isEquals("0", number) ? "1" : number;
            int intNumber = Integer.parseInt(number);
            if (!onDetermineSize(intNumber)) {
                return UN_UPADTE_NUMBER;
            }
            return intNumber;
        }
    }

    private void observableProductNumber() {
        // skip(1) drops the first value the subscription emits, so only later changes rewrite
        // productNumberText. The lifecycle binding ends the subscription with the view model.
        productNumber.asObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .skip(1)
                .doOnNext(new Action1<Integer>() {
                    @Override
                    public void call(Integer number) {
                        String stringNumber = String.valueOf(number);
                        productNumberText.setValue(stringNumber);
                    }
                })
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    /**
     * Also skips the first value, since onViewAttached applies the initial mode directly. Later
     * changes animate over itemDuration, and only while the row is attached.
     */
    private void observableEditMode() {
        isEditMode.asObservable().skip(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isShow) {
                        if (isAttach()) {
                            changeItemViewModel(isShow, itemDuration);
                        }
                    }
                })
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    // 切换商品详情和编辑布局
    public void changeItemViewModel(boolean isShow, int duration) {
        // Entering edit mode (isShow true) slides the detail group right by the root view's width
        // and shows the edit group. Leaving it moves the detail group back to 0. Swiping is
        // enabled only in edit mode.
        float x1 = isShow ? getRootView().getWidth() : 0;
        float alpha = isShow ? 1 : 0;
        getView().getBinding().swipeMenuLayout.setSwipeEnable(isShow);
        if (!isShow && getView().getBinding().swipeMenuLayout.c()) {
            getView().getBinding().swipeMenuLayout.b();
        }
        onChangeProductDetailView(isShow, x1, alpha, duration);
    }

    /**
     * The detail group always fades opposite to the edit group: alpha 1 for editing gives the
     * detail group 0, and the reverse. Clearing focus commits any pending typed quantity through
     * the focus listener.
     */
    private void onChangeProductDetailView(boolean isShow, float x1, float alpha, int duration) {
        if (isShow) {
            getEditViewGroup().setVisibility(View.VISIBLE);
        } else {
            getEditViewGroup().setVisibility(View.INVISIBLE);
        }

        getProductDetailViewGroup().animate().alpha(alpha == 1 ? 0 : 1)
                .translationX(x1)
                .setDuration(duration)
                .start();

        getEditViewGroup().animate().alpha(alpha)
                .setDuration(duration)
                .start();

        getView().getBinding().productNumberEdit.clearFocus();
        notifyChange();
    }

    /**
     * Guarded so it can be called on a row whose view is detached.
     */
    public void clearFocus() {
        if (isAttach())
            getView().getBinding().productNumberEdit.clearFocus();
    }

    /**
     * These return null while detached, so callers should check isAttach first.
     */
    private View getEditViewGroup() {
        return !isAttach() ? null : getView().getBinding().editLayout;
    }

    private View getProductDetailViewGroup() {
        return !isAttach() ? null : getView().getBinding().contentLayout;
    }

    /**
     * Stock ceiling used by onDetermineSize; 0 when the row has no inventory entity.
     */
    public int getInventoryNumber() {
        return mInEntity == null ? 0 : mInEntity.getNumber();
    }

    public View.OnClickListener onChangeProductDetailClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCartsAttribute();
            }
        };
    }

    /**
     * Loads the product's inventory, attributes and prices, then opens the attribute dialog on the
     * main thread. The loading indicator is shown on subscribe and hidden only on completion;
     * errors are printed with the given tag.
     */
    final void getCartsAttribute() {
        CartsService.getCartsInventory(mProductEntity.getId())
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        LoadingHelper.showMaterLoading(getContext(), getStrings(R.string.hint_Loading));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<CartsInventoryDTO, Boolean>() {
                    @Override
                    public Boolean call(CartsInventoryDTO data) {
                        return data != null;
                    }
                })
                .doOnNext(new Action1<CartsInventoryDTO>() {
                    @Override
                    public void call(CartsInventoryDTO data) {
                        if (data != null) {
                            showSelectedProductAttributeDialog(data);
                        }
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        LoadingHelper.hideMaterLoading();
                    }
                })
                .subscribe(Actions.empty(), RxActions.printThrowable("getCartsAttribute_"));
    }

    /**
     * The dialog is seeded with the current inventory's image, prices, selected attribute values
     * and the row's quantity, role and product. Choosing a combination returns a CartsParam that
     * goes to upDateAttributeData. A user entity in the response is saved first.
     */
    final void showSelectedProductAttributeDialog(CartsInventoryDTO data) {
        if (data.getUserEntity() != null) {
            UserModel.getInstance().saveUser(data.getUserEntity());
        }
        inventories.setValue(data.getInventories());
        attributeDialog = new DefaultDialog(getContext());
        attributes.setValue(data.getAttributes());
        productPrices.setValue(data.getProductPrices());
        originalPrice.setValue(String.valueOf(mInEntity.getMarkPrice()));
        SelectedProductAttributeViewModel attributeViewModel = (SelectedProductAttributeViewModel) attributeDialog.getViewModel();
        attributeViewModel.setQuantity(productNumber.getValue())
                .setSelectionRequired(true)
                .setImageUrl(mInEntity.getImage())
                .setOriginalPrice(originalPrice.getValue())  // 原价
                .setPriceText(String.valueOf(mInEntity.getPrice())) //商品价格
                .setInventories(inventories)
                .setProductId(mProductEntity.getId())
                .setRoleId(roleId.getValue())
                .setRoleName(roleName.getValue())
                .setAttributes(attributes)
                .setInventoryId(mInEntity.getId())
                .setSelectedValues(mInEntity.getAttributeValues())
                .setCancelable(CommonUtils.isFlashSaleActive(data.getProductActivity()))
                .setProductPrices(productPrices)
                .setCartAction(new Action1<CartsParam>() {
                    @Override
                    public void call(CartsParam cartsParam) {
                        upDateAttributeData(cartsParam);
                    }
                });
        // This runs after the builder chain, so its value is the one the dialog is left with.
        attributeViewModel.setCancelable(data.getProductActivity() != null && Strings.isEquals(data.getProductActivity().getType(), "limit"));
        attributeDialog.show();
    }

    /**
     * Reuses the shared update request; on success it closes the dialog before passing the
     * response to upDateCartsAction.
     */
    final void upDateAttributeData(CartsParam cartsParam) {
        upDateCartsProductAttribute(cartsParam, new Action1<CartsDTO>() {
            @Override
            public void call(CartsDTO data) {
                if (attributeDialog != null) {
                    attributeDialog.dismiss();
                }
                if (upDateCartsAction != null)
                    upDateCartsAction.call(data);
            }
        });
    }

    /**
     * Deletion happens only after the confirm dialog's button callback, which passes this row to
     * onDeleteAction.
     */
    public View.OnClickListener onDeleteClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showDeleteGoodsConfirm(getContext(), new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (onDeleteAction != null) {
                            onDeleteAction.call(ItemShoppingCartVModel.this);
                        }
                    }
                });
            }
        };
    }

    /**
     * Toggles selection, then reports the new state to onChooseAction and asks onCalculateAction
     * to recompute totals, in that order.
     */
    public View.OnClickListener onSelectClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selected.get()) {
                    selected.set(true);
                } else {
                    selected.set(false);
                }
                if (onChooseAction != null) {
                    onChooseAction.call(selected.get());
                }
                if (onCalculateAction != null) {
                    onCalculateAction.call(ItemShoppingCartVModel.this);
                }
            }
        };
    }

    /**
     * These setters change only local observable state and return this for chaining. No callback
     * fires.
     */
    public ItemShoppingCartVModel setSelected(boolean selected) {
        this.selected.set(selected);
        return this;
    }

    public ItemShoppingCartVModel setVisibleLabel(boolean visible) {
        visibleLabel.set(visible);
        return this;
    }

    public ItemShoppingCartVModel setVisibleLine(boolean visible) {
        visibleLine.set(visible);
        return this;
    }


    /**
     * @return 商品总价
     */
    public double getTotalPrice() {
        double price = productPrice.getValue();
        return price * productNumber.getValue();
    }

    /**
     * @return 商品总积分
     */
    public int getTotalPoint() {
        int point = this.point.getValue();
        return point * productNumber.getValue();
    }

    public RxProperty<String> getProductName() {
        return productName;
    }

    public RxProperty<String> getProductImage() {
        return productImage;
    }

    public RxProperty<String> getProductType() {
        return productType;
    }

    public RxProperty<String> getRoleName() {
        return roleName;
    }

    public RxProperty<String> getProductPriceName() {
        return productPriceName;
    }

    public RxProperty<Integer> getPoint() {
        return point;
    }

    public RxProperty<Double> getProductPrice() {
        return productPrice;
    }

    public RxProperty<Integer> getProductNumber() {
        return productNumber;
    }

    public RxProperty<CartEntity> getCart() {
        return cart;
    }

    public ObservableBoolean getVisibleLabel() {
        return visibleLabel;
    }

    public ObservableBoolean getSelected() {
        return selected;
    }

    public Action1<ItemShoppingCartVModel> getOnDeleteAction() {
        return onDeleteAction;
    }

    public RxProperty<String> getCartId() {
        return cartId;
    }

    public ObservableBoolean getVisibleLine() {
        return visibleLine;
    }

    /**
     * Replaces the property object, so it has to be called before the view attaches:
     * observableEditMode subscribes to whatever object the field holds at that moment.
     */
    public ItemShoppingCartVModel setIsEditMode(RxProperty<Boolean> isEditMode) {
        this.isEditMode = isEditMode;
        return this;
    }

    public ItemShoppingCartVModel setOnDeleteAction(Action1<ItemShoppingCartVModel> onDeleteAction) {
        this.onDeleteAction = onDeleteAction;
        return this;
    }

    public ItemShoppingCartVModel setParentVModel(CartViewModel parentVModel) {
        this.parentVModel = parentVModel;
        return this;
    }

    public CartViewModel getParentVModel() {
        return parentVModel;
    }

    public RxProperty<String> getProductNumberText() {
        return productNumberText;
    }

    public RxProperty<String> getGoodsType() {
        return goodsType;
    }

    public ItemShoppingCartVModel setGoodsType(String goodsType) {
        this.goodsType.setValue(goodsType);
        return this;
    }

    public RxProperty<String> getActivitiesKey() {
        return activitiesKey;
    }

    public ItemShoppingCartVModel setActivitiesKey(String activitiesKey) {
        this.activitiesKey.setValue(activitiesKey);
        return this;
    }

    public ProductActivitiesEntity getActivitiesEntity() {
        return mActivitiesEntity;
    }

    public ItemShoppingCartVModel setActivitiesEntity(ProductActivitiesEntity activitiesEntity) {
        mActivitiesEntity = activitiesEntity;
        return this;
    }

    public boolean isActivitiesCart() {
        return mActivitiesEntity != null;
    }

    /**
     * A row is point-type when its role id equals the string "11". That switches the price label
     * in getTypePrice.
     */
    public boolean isPointType() {
        return Strings.isEquals("11", roleId.getValue());
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_home_product_default;
    }

    public static int getItemDuration() {
        return itemDuration;
    }

    public DefaultDialog getAttributeDialog() {
        return attributeDialog;
    }

    /**
     * 商品详情点击事件
     */
    public View.OnClickListener onStartProductDetail() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEditMode.getValue()) {
                    getContext().startActivity(ProductDetailsActivity.newIntent(getContext(), mProductEntity.getId()));
                }
            }
        };
    }

    /**
     * 减少商品数量点击事件
     */
    public View.OnClickListener onDeleteProductNumberClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus();
                int number = productNumber.getValue();
                if (number > 1) {
                    upDateCartsProductNumber(--number);
                }
            }
        };
    }

    /**
     * 添加商品数量点击事件
     */
    public View.OnClickListener onAddProductNumberClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus();
                int number = productNumber.getValue();
                int newNumber = ++number;
                if (onDetermineSize(newNumber)) {
                    upDateCartsProductNumber(newNumber);
                }
            }
        };
    }

    /**
     * Builds the update from the current inventory, product and role with the new number, then
     * sends it for this cart id.
     */
    final void upDateCartsProductNumber(int number) {
        CartsParam cParam = new CartsParam();
        cParam.setInventoryId(mInEntity.getId());
        cParam.setProductId(mProductEntity.getId());
        cParam.setNumber(number);
        cParam.setRoleId(roleId.getValue());
        upDateCartsProductAttribute(cParam, new Action1<CartsDTO>() {
            @Override
            public void call(CartsDTO data) {
                if (upDateCartsAction != null)
                    upDateCartsAction.call(data);
            }
        });
    }

    public ItemShoppingCartVModel setUpDateCartsAction(Action1<CartsDTO> upDateCartsAction) {
        this.upDateCartsAction = upDateCartsAction;
        return this;
    }

    /**
     * The request is delayed 500 ms and runs on the io scheduler. The response callback runs on
     * the main thread, and the loading indicator is hidden on completion.
     */
    private void upDateCartsProductAttribute(CartsParam cParam, Action1<CartsDTO> action) {
        CartsService.updateCart(this.cartId.getValue(), cParam)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        LoadingHelper.showMaterLoading(getContext(), getStrings(R.string.hint_Loading));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(action)
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        LoadingHelper.hideMaterLoading();
                    }
                })
                .subscribe(Actions.empty(), RxActions.printThrowable("upDateCartsProductAttribute_"));
    }

    public Action1<ItemShoppingCartVModel> getOnCalculateAction() {
        return onCalculateAction;
    }

    public ItemShoppingCartVModel setOnCalculateAction(Action1<ItemShoppingCartVModel> onCalculateAction) {
        this.onCalculateAction = onCalculateAction;
        return this;
    }

    public Action1<Boolean> getOnChooseAction() {
        return onChooseAction;
    }

    public ItemShoppingCartVModel setOnChooseAction(Action1<Boolean> onChooseAction) {
        this.onChooseAction = onChooseAction;
        return this;
    }

    public ProductEntity getProductEntity() {
        return mProductEntity;
    }


    public RxProperty<String> getRoleId() {
        return roleId;
    }

    public InventoriesEntity getInEntity() {
        return mInEntity;
    }

    /**
     * 商品数量输入框DataBinding
     */
    public TextViewBindingAdapter.AfterTextChanged getAfterTextChanged() {
        return new TextViewBindingAdapter.AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!Strings.isEmpty(s.toString())) {
                    Integer quantityD;
                    try {
                        quantityD = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        // A number beyond int range is over any stock, so it is clamped too.
                        quantityD = Integer.MAX_VALUE;
                    }
                    onDetermineSize(quantityD);
                }
            }
        };
    }

    /**
     * 检查商品数量是否超过上限
     */
    final boolean onDetermineSize(@NonNull Integer number) {
        boolean result = true;
        int inventoryNumber = getInventoryNumber();
        if (number > inventoryNumber) {
            int previousNumber = productNumber.getValue();
            // Setting productNumber also updates productNumberText through
            // observableProductNumber. That makes the field match the committed text, so a later
            // focus loss sees no change; the clamped number is sent here instead when it differs.
            productNumber.setValue(inventoryNumber);
            if (previousNumber != inventoryNumber && inventoryNumber > 0) {
                upDateCartsProductNumber(inventoryNumber);
            }
            result = false;
            String s = String.valueOf(inventoryNumber);
            getView().getBinding().productNumberEdit.setText(s);
            getView().getBinding().productNumberEdit.setSelection(s.length());
            UIHelper.snackBar(getRootView(), getStrings(R.string.hint_input_max_inventories));
        }
        return result;
    }

    /**
     * 商品数量输入框DataBinding
     */
    public TextViewBindingAdapter.BeforeTextChanged getBeforeTextChanged() {
        return new TextViewBindingAdapter.BeforeTextChanged() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (Strings.isNotEmpty(s.toString())) {
                    getView().getBinding().productNumberEdit.setSelection(s.length());
                }
            }
        };
    }
}
