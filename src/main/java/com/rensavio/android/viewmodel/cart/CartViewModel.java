/*
 * Drives the shopping cart screen: it loads the cart DTO, builds one item per cart entity, places
 * items under activity label rows, keeps the header edit toggle and the footer menus in step with
 * the adapter, and recomputes totals. Loading runs through loadCartData, an Rx pipeline of small
 * helper functions. The package-level methods fetchCartItems, buildGroupCartItems, createCartItem
 * and addActivityGroup fill the shared collections activities, groupedItems, groupViewModels,
 * allItems and ungroupedItems. Removals go through removeFromGroup to keep those collections and
 * the adapter consistent. isEditMode is handed to every item and isAllSelected to both footer
 * menus, while RxBus events keep this page and others in sync.
 */
package com.rensavio.android.viewmodel.cart;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.CartsService;
import com.rensavio.android.api2.ProductService;
import com.rensavio.android.dto.CartsDTO;
import com.rensavio.android.entity.CartEntity;
import com.rensavio.android.entity.ProductActivitiesEntity;
import com.rensavio.android.entity.params.BuyCartsParam;
import com.rensavio.android.entity.params.ListParam;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.util.shoppingcart.ShoppingCartUtils;
import com.rensavio.android.viewmodel.activity.LoginAwareViewModel;
import com.rensavio.android.viewmodel.item.ProductActivitiesLabelViewModel;
import com.rensavio.android.viewmodel.item.cart.ItemShoppingCartVModel;
import com.rensavio.android.viewmodel.item.cart.ItemShoppingDeleteBottomMenuVModel;
import com.rensavio.android.viewmodel.item.cart.ItemShoppingSettlementBottomMenuVModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.viewmodel.reuse.MessageButtonViewModel;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.RecyclerViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.ui.recycler.LayoutViewModel;
import io.galvafen.utils.common.LoadingHelper;
import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.Systems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * ShoppingCart 购物车
 */
public class CartViewModel extends LoginAwareViewModel<ViewInterface<ActivityBinding>> {

    /**
     * initHeader adds the back item only when this flag is false.
     */
    private boolean showBackButton = false;
    /**
     * 编辑/完成模式
     */
    RxProperty<Boolean> isEditMode = new RxProperty<>(false);
    /**
     * 是否全选
     */
    RxProperty<Boolean> isAllSelected = new RxProperty<>(false);
    /**
     * 购物车数据
     */
    CartsDTO cartData;
    /**
     * 购物车商品总价
     */
    RxProperty<Double> totalPrice = new RxProperty<>(0d);
    /**
     * 购物车商品总积分
     */
    RxProperty<Integer> totalPoints = new RxProperty<>(0);
    /**
     * key->活动ID+类型
     */
    HashMap<String, List<ItemShoppingCartVModel>> groupedItems = new HashMap<>();
    /**
     * 活动组视图模型存储
     */
    HashMap<String, ProductActivitiesLabelViewModel> groupViewModels = new HashMap<>();
    /**
     * 所有购物项
     */
    List<BaseViewModel> allItems = new ArrayList<>();
    /**
     * 购物车活动数据
     */
    List<ProductActivitiesEntity> activities = new ArrayList<>();
    /**
     * 未分组的购物车集合
     */
    List<ItemShoppingCartVModel> ungroupedItems = new ArrayList<>();

    /**
     * The header edit item created in initHeader; applyEditMode retitles it, so initHeader must
     * have run before edit mode is toggled.
     */
    private ItemHeaderViewModel toolbarViewModel;


    public CartViewModel(boolean showBackButton) {
        this.showBackButton = showBackButton;

    }

    //====== 购物车相关Action Begin==============================

    /**
     * On delete item in cart 购物项删除事件
     *
     * @return the action 成功后调用的方法
     */
    private Action1<ItemShoppingCartVModel> deleteItemAction() {
        // Each call returns a new action bound to this view model; createCartItem calls it once
        // per created item.
        return new DeleteCartAction(this);
    }

    /**
     * Choose action for all items 执行购物项取消/全选操作
     *
     * @return the action
     */
    private Action1<Boolean> chooseAction() {
        // Like deleteItemAction, a fresh instance is made for every item in createCartItem.
        return new SelectAllStateAction(this);
    }


    //跳转结算

    /**
     * On submit order action 提交购物车
     *
     * @return the action
     */
    private Action0 submitOrderAction() {
        // Used only by createSettlementMenu, so a new action is built each time the footer is
        // rebuilt.
        return new BuySelectedAction(this);
    }

    /**
     * Delete menu action action.
     * 批量删除操作
     *
     * @return delete item action
     */
    private Action0 deleteMenuAction() {
        // Used only by createDeleteMenu when the footer shows the edit-mode menu.
        return new DeleteSelectedAction(this);
    }

    /**
     * 底部菜单选择按钮的点击事件
     */
    private View.OnClickListener chooseClickListener() {
        // Both footer menus request their own listener, so each rebuild of the footer creates a
        // new one.
        return new SelectAllClickListener(this);
    }


    //编辑按钮点击事件
    private Action1<View> editClickAction() {
        // Passed to CommonUtils.createEditItem in initHeader for the header edit item.
        return new SelectAllClickAction(this);
    }

    private Action1<ItemShoppingCartVModel> calculateAction() {
        // Attached to every item through setOnCalculateAction in createCartItem.
        return new AddItemAction(this);
    }


    private Action0 deleteCompletedAction() {
        // Runs in deleteCartItem's doOnCompleted, after the delete reply has been handled by
        // CartsResultAction.
        return new RefreshStateAction(this);
    }

    //====== 购物车相关Action End=====================================


    // ====== 购物车业务逻辑处理 Begin===========================================================

    /**
     * 页面底部--结算信息视图
     */
    private void refreshFooter() {
        // Clearing first keeps a single menu bound even though both applyEditMode and onDataLoaded
        // call this method.
        getFooterContainer().removeAllViews();
        // With an empty adapter the footer stays blank, so no settlement or delete menu shows over
        // the empty view.
        boolean hasData = !Collections.isEmpty(getAdapter().getData());
        if (hasData) {
            boolean isEdit = isEditMode.getValue();
            // Edit mode shows the delete menu; otherwise the settlement menu with price, points
            // and submit.
            if (isEdit) {
                ItemShoppingDeleteBottomMenuVModel viewModel = createDeleteMenu();
                ViewModelHelper.bind(getFooterContainer(), this, viewModel);
            } else {
                ItemShoppingSettlementBottomMenuVModel viewModel = createSettlementMenu();
                ViewModelHelper.bind(getFooterContainer(), this, viewModel);
            }
        }

    }

    /**
     * 关闭键盘事件监听
     */
    public void observeCloseKeyboardEvent() {
        // Events are received on the io scheduler and handled on the main thread; subscribe
        // ignores items, so any handling happens in the doOnNext step.
        RxBus.getDefault().receiveEvent(Object.class, "close_key_board")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new NoopAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeCloseKeyboardEvent_"));
    }

    /**
     * 页面底部--阴影
     */
    public void refreshFooterShadow() {
        // Same clear-then-bind pattern as refreshFooter, so the shadow exists only while the
        // adapter has rows.
        getFooterShadowContainer().removeAllViews();
        boolean hasData = !Collections.isEmpty(getAdapter().getData());
        if (hasData) {
            LayoutViewModel shadow = new LayoutViewModel(R.layout.include_gradient_up_line);
            ViewModelHelper.bind(getFooterShadowContainer(), this, shadow);
        }
    }

    /**
     * 创建 HeadView工具栏
     *
     * @param parent the parent
     */
    @Override
    public void initHeader(ViewGroup parent) {
        super.initHeader(parent);

        // The edit item is assigned to toolbarViewModel inside the builder chain so applyEditMode
        // can later change its title.
        IncludeHeaderViewModel.Builder headerBuilder = new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.title_shopping_cart)))
                .addCenterModel(toolbarViewModel = CommonUtils.createEditItem(this, editClickAction()))//添加‘编辑’ItemViewModel
                .addCenterModel(new MessageButtonViewModel());

        // When added, the back item casts getContext() to Activity, so the view model must run
        // inside an Activity.
        if (!showBackButton) {
            headerBuilder.addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()));
        }
        IncludeHeaderViewModel vm = headerBuilder.build();
        ViewModelHelper.bind(parent, this, vm);
    }


    @Override
    public void initEmpty(ViewGroup parent) {
        super.initEmpty(parent);
        // The empty-cart layout is bound after the base class has prepared the empty container.
        ViewModelHelper.bind(parent, this, new LayoutViewModel(R.layout.item_empty_shopping_cart));
    }

    /**
     * 页面结算视图
     */
    private ItemShoppingSettlementBottomMenuVModel createSettlementMenu() {
        // The RxProperty objects themselves are passed, not their current values, so the menu
        // holds the same instances that updateTotals and the select-all logic write to.
        return new ItemShoppingSettlementBottomMenuVModel()
                .setPriceTotalCarts(totalPrice)
                .setSubmitOrderAction(submitOrderAction())
                .setChooseClick(chooseClickListener())
                .setPointTotalCarts(totalPoints)
                .setMeunChoose(isAllSelected);
    }

    /**
     * 底部删除菜单
     */
    private ItemShoppingDeleteBottomMenuVModel createDeleteMenu() {
        return new ItemShoppingDeleteBottomMenuVModel()
                .setMenuChoose(isAllSelected)
                .setChooseClick(chooseClickListener())
                .setDeleteAction(deleteMenuAction());
    }

    /**
     * 获取购物车数据 loadCartData，传入null时从服务器获取
     *
     * @param carts the carts
     */
    void loadCartData(final CartsDTO carts) {
        // Does nothing while logged out, leaving the adapter as it was; onLoginRefresh calls
        // onRefresh to load once the user logs in.
        if (UserModel.getInstance().isLoggedIn()) {
            Observable<CartsDTO> observable;
            // null means fetch from the server; a given DTO is emitted as is, and the page also
            // broadcasts cart_update_event with itself as sender (its own CartUpdateAction ignores
            // it) and product_refresh.
            if (carts == null) {
                observable = ProductService.getCartList(onNetWorkErrorAction());
            } else {
                observable = Observable.just(carts);
                RxBus.getDefault().send(CartViewModel.this, "cart_update_event");
                RxBus.getDefault().send("", "product_refresh");
            }
            // The 500 ms delay applies to both branches; NonNullCartsFilter, ResetCartsAction,
            // CartsToItemsFunc and ApplyCartsFunc then run in that order on the main thread, and
            // RefreshAdapterAction runs once the source completes, receiving the original argument
            // (null for a server load).
            observable.delay(500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new NonNullCartsFilter(this))
                    .doOnNext(new ResetCartsAction(this))
                    // 购物车数据加载=活动+活动下购物项+不在活动内购物项
                    .flatMap(new CartsToItemsFunc(this))
                    // 初始化购物项
                    .flatMap(new ApplyCartsFunc(this))
                    .doOnCompleted(new RefreshAdapterAction(this, carts))
                    .unsubscribeOn(AndroidSchedulers.mainThread())
                    .compose(RxVMLifecycle.bindViewModel(this))
                    .subscribe(Actions.empty(), RxActions.printThrowable("getCartListData_"));
        }
    }


    /**
     * Submit orders.
     *
     * @param params the params
     */
    void submitCarts(final BuyCartsParam params) {
        // doOnSubscribe sits below subscribeOn, so the loading dialog is shown on the calling
        // thread; a null order result is dropped before SubmitOrderAction opens the order screen.
        CartsService.buyCarts(params)
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new OrderSnNonNullFilter(this))
                .doOnNext(new SubmitOrderAction(this))
                .doOnCompleted(CommonUtils.createNoopAction())
                .compose(RxVMLifecycle.bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    /**
     * 删除该购物项
     *
     * @param viewModel the view model
     */
    void removeCartItem(ItemShoppingCartVModel viewModel) {
        // A null item is ignored entirely.
        if (viewModel != null) {
            if (ungroupedItems.contains(viewModel)) {
                ungroupedItems.remove(viewModel);
            }
            // 获取Item索引，用于刷新
            AdapterInterface anyAdapterInterface = (AdapterInterface) viewModel.getView();
            int position = anyAdapterInterface.getViewHolder().getAdapterPosition();
            getAdapter().remove(position);
            getAdapter().notifyItemRemoved(position);
            // 从活动中移除
            removeFromGroup(viewModel);
            // product_refresh is broadcast with an empty string payload after every single-item
            // removal.
            RxBus.getDefault().send("", "product_refresh");
        }
    }

    /**
     * 切换编辑状态
     *
     * @param isEdit the is edit
     */
    final void applyEditMode(boolean isEdit) {
        // 更新标题
        if (isEdit) {
            // The header shows complete while editing and edit otherwise; isEditMode itself is not
            // changed here.
            toolbarViewModel.setTitle(getStrings(R.string.complete));
        } else {
            toolbarViewModel.setTitle(getStrings(R.string.edit));
        }
        // 隐藏键盘，移除footer物品
        Systems.hideKeyboard(getRootView());
        // Both containers are cleared unconditionally so an empty cart ends with no footer; the
        // refresh calls below rebuild them only when rows exist.
        getFooterShadowContainer().removeAllViews();
        getFooterContainer().removeAllViews();
        // 存在购物车数据时，初始化footer菜单 ,编辑/完成
        boolean hasData = !Collections.isEmpty(getAdapter().getData());
        if (hasData) {
            refreshFooterShadow();
            refreshFooter();
        }
    }


    /**
     * Delete cart item 删除购物车中的购物项
     *
     * @param isMenuDelete    the is menu delete
     * @param itemViewModel   the item view model 删除该购物项
     * @param deleteCartParam the delete cart param 删除该购物项参数
     */
    final void deleteCartItem(final boolean isMenuDelete, final ItemShoppingCartVModel itemViewModel,
                              final ListParam deleteCartParam) {
        // isMenuDelete and the item are handed to CartsResultAction for the server reply; loading
        // is shown on subscribe from the calling thread, and deleteCompletedAction runs when the
        // stream completes.
        CartsService.getCarts(deleteCartParam)
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingAction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new CartsResultAction(this, isMenuDelete, itemViewModel))
                .doOnCompleted(deleteCompletedAction())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("onDeleteCartData_"));
    }

    /**
     * 从购物车活动数据中加载 --> 活动集合+未分组购物项
     *
     * @param carts
     * @return observable
     */
    final Observable<List<ItemShoppingCartVModel>> fetchCartItems(final CartsDTO carts) {
        // Clears and refills activities, the list updateTotals passes to sumDiscountedTotal, so
        // totals follow only the latest DTO; carts must be non-null because getProductActivities
        // is called on it.
        activities.clear();
        // With no product activities the list stays empty and the returned stream emits nothing;
        // otherwise each activity passes HasCartEntitiesFilter and is expanded by
        // ActivityToItemsFunc.
        if (Collections.isNotEmpty(carts.getProductActivities())) {
            activities.addAll(carts.getProductActivities());
        }
        //根据从购物车数据中拿到的购物车活动产品列表与购物车商品，过滤出该活动产品的购物项列表
        return Observable.from(activities).filter(new HasCartEntitiesFilter(this)).flatMap(new ActivityToItemsFunc(this));
    }

    /**
     * 分组购物车模型
     *
     * @param activity
     * @param itemViewModels
     */
    final void addActivityGroup(ProductActivitiesEntity activity,
                                List<ItemShoppingCartVModel> itemViewModels) {
        // A null activity marks items outside every activity; they join ungroupedItems and get no
        // label row.
        if (activity == null) {
            ungroupedItems.addAll(itemViewModels);
        } else if (!Collections.isEmpty(itemViewModels)) {
            // 添加活动头部项
            String key = activitiesKey(activity);
            ProductActivitiesLabelViewModel labelViewModel = new ProductActivitiesLabelViewModel(activity, key);
            groupViewModels.put(key, labelViewModel);
            // Only the label row is added to allItems here; the group's items are not added to
            // allItems by this method.
            allItems.add(labelViewModel);
            // 显示第一个购物车项活动标签
            ItemShoppingCartVModel firstItem = itemViewModels.get(0);
            // Only the first item of each group shows the activity label; the others keep their
            // default.
            firstItem.setVisibleLabel(true);
            // 添加活动中的购物项
            List<ItemShoppingCartVModel> groupItems = groupedItems.get(activity.getId());
            if (groupItems == null) {
                groupItems = new ArrayList<>();
                groupedItems.put(key, groupItems);
            }
            // These lists are what sumDiscountedTotal, updateGroupHint and removeFromGroup read.
            groupItems.addAll(itemViewModels);
        }
    }


    /**
     * 删除所有选中的购物项
     */
    final void deleteSelectedCarts() {
        List<BaseViewModel> data = getAdapter().getData();
        List<BaseViewModel> selectedItems = new ArrayList<>();
        // Iterates over a copy of the adapter data because removeFromGroup removes label rows from
        // the adapter inside the loop.
        for (BaseViewModel viewModel : new ArrayList<>(data)) {
            if (viewModel instanceof ItemShoppingCartVModel) {
                ItemShoppingCartVModel itemViewModel = (ItemShoppingCartVModel) viewModel;
                if (itemViewModel.getSelected().get()) {
                    selectedItems.add(viewModel);
                    removeFromGroup(itemViewModel);
                }
            }
        }
        // Groups are updated per item in the loop; ungrouped items and adapter rows are removed in
        // bulk afterwards, followed by one full notify.
        ungroupedItems.removeAll(selectedItems);
        getAdapter().removeAll(selectedItems);
        getAdapter().notifyDataSetChanged();
        // The page sends itself as payload so its own CartUpdateAction does not reload, while
        // other subscribers receive the update.
        RxBus.getDefault().send(this, "cart_update_event");
        RxBus.getDefault().send("", "product_refresh");
    }

    /**
     * 刷新底部菜单、空视图并隐藏加载框
     */
    final void onDataLoaded() {
        // An emptied cart restores the edit title and clears the footer, though isEditMode keeps
        // its value.
        if (Collections.isEmpty(getAdapter().getData())) {
            applyEditMode(false);
        }
        refreshFooterShadow();
        refreshFooter();
        toggleEmptyView();
        // Hides the loading dialog that CartUpdateAction shows before a reload.
        LoadingHelper.hideMaterLoading();
    }

    /**
     * 重新计算--总价、总积分
     */
    final void updateTotals() {
        // 活动商品价格
        double price = ShoppingCartUtils.sumDiscountedTotal(activities, groupedItems);
        // 非活动商品价格
        price += ShoppingCartUtils.sumSelectedPrice(ungroupedItems);
        // 设置总价格
        totalPrice.setValue(price);
        // 积分价格
        totalPoints.setValue(ShoppingCartUtils.countSelectedPoints(getAdapter().getData()));
    }

    /**
     * 变更选中状态,全选状态
     *
     * @param isCheck
     */
    void changeChooseState(boolean isCheck) {
        // Applies the select-all choice to the items already in the adapter.
        List<BaseViewModel> data = getAdapter().getData();
        // With an empty adapter nothing changes and the totals are not recomputed.
        if (!Collections.isEmpty(data)) {
            // Cart items are cast and passed through SelectionDiffFilter and SetSelectedAction
            // with isCheck; toList gathers the stream so UpdateTotalsAction runs once, after all
            // items.
            Observable.from(data).observeOn(AndroidSchedulers.mainThread())
                    .filter(new CartItemFilter(this))
                    .map(new BaseToCartItemFunc(this))
                    .filter(new SelectionDiffFilter(this, isCheck))
                    .doOnNext(new SetSelectedAction(this, isCheck))
                    .toList()
                    .doOnCompleted(new UpdateTotalsAction(this))
                    .unsubscribeOn(AndroidSchedulers.mainThread())
                    .compose(RxVMLifecycle.bindViewModel(this))
                    .subscribe(Actions.empty(), RxActions.printVariable("changeChooseState_"));
        }
    }

    /**
     * 如需要,从活动中移除
     *
     * @param itemViewModel
     */
    private void removeFromGroup(ItemShoppingCartVModel itemViewModel) {
        // Items outside any activity have no group list or label to update.
        if (itemViewModel == null || !itemViewModel.isActivitiesCart()) {
            return;
        }
        ProductActivitiesEntity activitiesEntity = itemViewModel.getActivitiesEntity();
        // Built the same way as activitiesKey, id followed by type, so it matches the keys used in
        // addActivityGroup.
        String key = activitiesEntity.getId() + activitiesEntity.getType();
        List<ItemShoppingCartVModel> cartItems = groupedItems.get(activitiesEntity.getId() + activitiesEntity.getType());
        if (Collections.isNotEmpty(cartItems)) {
            cartItems.remove(itemViewModel);
        }
        // 如无活动项,则删除活动标签
        if (!Collections.isNotEmpty(cartItems)) {
            // Reached when the group list is missing or has just become empty; the label row is
            // then removed from the adapter at its current index.
            ProductActivitiesLabelViewModel labelViewModel = groupViewModels.get(key);
            if (labelViewModel != null) {
                int labelIndex = getAdapter().indexOf(labelViewModel);
                getAdapter().remove(labelIndex);
                getAdapter().notifyItemRemoved(labelIndex);
            }
        }
    }


    /**
     * ========= 事件监听 Begin==================================================================
     */

    /**
     * 接收购物车更新事件，非本页面发送时刷新
     */
    private void observeCartUpdateEvent() {
        // The payload is the sender object, which CartUpdateAction compares with this page to skip
        // its own events.
        RxBus.getDefault().receiveEvent(Object.class, "cart_update_event")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new CartUpdateAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeEvent"));
    }

    /**
     * 满减活动商品变化时，更新活动标签上的满减提示
     *
     * @param itemViewModel
     */
    final void updateGroupHint(ItemShoppingCartVModel itemViewModel) {
        // Only items of a minus-type activity can change a hint; the group's hint is recomputed
        // from all its items, not only the one that changed.
        String goodsType = itemViewModel.getGoodsType().getValue();
        String activitiesKey = itemViewModel.getActivitiesKey().getValue();
        // Any other goods type, a missing key or no groups at all ends the update early.
        if (!Strings.isEquals(goodsType, "minus") || Strings.isEmpty(activitiesKey) || Collections.isEmpty(groupViewModels)) {
            return;
        }
        ProductActivitiesLabelViewModel activityViewModel = groupViewModels.get(activitiesKey);
        List<ItemShoppingCartVModel> cartViewModels = groupedItems.get(activitiesKey);
        // The label, its item list and the label's entity must all exist before the hint is
        // recomputed.
        if (activityViewModel != null && !Collections.isEmpty(cartViewModels) && activityViewModel.getEntity() != null) {
            updateMinusHint(activityViewModel, cartViewModels);
        }
    }

    /**
     * 根据已选非积分购物项的金额，更新满减提示文字
     *
     * @param labelViewModel the activity label view model
     * @param itemViewModels the cart items of the activity
     */
    private void updateMinusHint(ProductActivitiesLabelViewModel labelViewModel,
                                 List<ItemShoppingCartVModel> itemViewModels) {
        ProductActivitiesEntity activity = labelViewModel.getEntity();
        double enough = activity.getEnough();
        double minus = activity.getMinus();
        // Sum of getTotalPrice over the selected items that are not point-type.
        double selectedTotal = 0.0;
        for (ItemShoppingCartVModel itemViewModel : itemViewModels) {
            if (!itemViewModel.isPointType() && itemViewModel.getSelected().get()) {
                selectedTotal = itemViewModel.getTotalPrice() + selectedTotal;
            }
        }
        // Example with enough 100 and minus 20: nothing selected shows the activity title; 120
        // selected reaches the threshold and shows the reached text with 100 and 20; 70 selected
        // shows the unmet text with 100, 20 and the missing 30.
        if (selectedTotal <= 0.0) {
            labelViewModel.setHintText(activity.getTitle());
            labelViewModel.setActionText(getStrings(R.string.menu_skiphop));
        } else if (selectedTotal >= enough) {
            labelViewModel.setHintText(getStringFormatArgs(R.string.menu_ing_minus,
                    new Object[]{CommonUtils.formatPrice(Double.valueOf(enough)),
                            CommonUtils.formatPrice(Double.valueOf(minus))}));
            labelViewModel.setActionText(getStrings(R.string.menu_stroll));
        } else {
            // Only selectedTotal below enough reaches this branch, so the difference is always
            // positive.
            labelViewModel.setActionText(getStrings(R.string.menu_skiphop));
            // 距离满减还差的金额
            String difference = CommonUtils.formatPrice(Double.valueOf(enough - selectedTotal));
            labelViewModel.setHintText(getStringFormatArgs(R.string.menu_un_minus,
                    new Object[]{CommonUtils.formatPrice(Double.valueOf(enough)),
                            CommonUtils.formatPrice(Double.valueOf(minus)), difference}));
        }
    }

    /**
     * 监听编辑模式 --> 点击“编辑/完成”按钮时触发
     */
    private void observeEditMode() {
        // skip(1) ignores the first value emitted after subscribing, so only later changes reach
        // SelectAllToggleAction.
        isEditMode.asObservable().observeOn(AndroidSchedulers.mainThread())
                .skip(1)
                .doOnNext(new SelectAllToggleAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeEditMode"));
    }


    // ========= 事件监听 End===================================================================


    /**
     * 创建购物项
     *
     * @param activitiesEntity the activities entity
     * @param cartEntity       the cart entity
     * @return item shopping cart v model
     */
    ItemShoppingCartVModel createCartItem(ProductActivitiesEntity activitiesEntity, CartEntity cartEntity) {
        // Each item shares the isEditMode property but copies only the current isAllSelected value
        // as its initial selection; a null activity gives goods type ordinary and the key from
        // activitiesKey for null.
        return new ItemShoppingCartVModel(cartEntity)
                .setIsEditMode(isEditMode)
                .setParentVModel(this)
                .setOnChooseAction(chooseAction())
                .setSelected(isAllSelected.getValue())
                .setOnDeleteAction(deleteItemAction())
                .setOnCalculateAction(calculateAction())
                .setActivitiesKey(activitiesKey(activitiesEntity))
                .setGoodsType(activitiesEntity != null ? activitiesEntity.getType() : "ordinary")
                .setUpDateCartsAction(new HandleCartsAction(this))
                .setActivitiesEntity(activitiesEntity);
    }

    /**
     * 拼接活动key
     *
     * @param activitiesEntity the activities entity
     * @return string
     */
    private String activitiesKey(ProductActivitiesEntity activitiesEntity) {
        // Id and type are concatenated, e.g. id 7 and type minus give 7minus.
        return activitiesEntity == null ? "" : activitiesEntity.getId() + activitiesEntity.getType();
    }

    /**
     * 构建组(活动分组)
     *
     * @param activitiesEntity the activities entity
     * @param cartEntities     the cart entities
     * @return list observable
     */
    Observable<List<ItemShoppingCartVModel>> buildGroupCartItems(
            final ProductActivitiesEntity activitiesEntity, List<CartEntity> cartEntities) {
        // Null cart entities are dropped, the rest become items through CartEntityToVModelFunc
        // with the activity, and the whole list is emitted once to AppendItemsAction; an empty
        // input still emits one empty list.
        return Observable.from(cartEntities)
                .filter(new NonNullCartEntityFilter(this))
                .map(new CartEntityToVModelFunc(this, activitiesEntity))
                .toList()
                .doOnNext(new AppendItemsAction(this, activitiesEntity));
    }


    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    /**
     * on view attached
     *
     * @param view the view
     */
    @Override
    public void onViewAttached(View view) {
        // Footer elevation and layout animation are turned off, the keyboard, cart update and edit
        // mode streams are subscribed, and then the first load starts.
        super.onViewAttached(view);
        setEnableFooterElevation(false);
        setAnimateLayoutChanges(false);
        observeCloseKeyboardEvent();
        observeCartUpdateEvent();
        observeEditMode();
        onRefresh();
    }

    @Override
    public void onLoginRefresh() {
        // Needed because loadCartData does nothing while logged out, so the cart must be loaded
        // again after login.
        super.onLoginRefresh();
        onRefresh();
    }

    /**
     * on refresh
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        // A null DTO makes loadCartData fetch the cart from the server.
        loadCartData((CartsDTO) null);
    }

    @Override
    protected RecyclerViewModel<BaseViewModel, ViewDataBinding> initRecyclerViewModel() {
        return RecyclerViewModel.linerLayout(getContext(), 1)
                .setItemLayoutId(R.layout.include_recycler_match);
    }

    /**
     * Define adding RecyclerViewScrollListener.
     *
     * @return boolean boolean
     */
    @Override
    public boolean isAddRecyclerScrollListener() {
        return true;
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        // The network error row offers the retry click provided by the base class.
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    /**
     * on destroy
     */
    @Override
    public void onDestroy() {
        // 异步事件
        RxVMLifecycle.unsubscribed(isEditMode);
        // Both properties handed to items and menus are released before the base teardown.
        RxVMLifecycle.unsubscribed(isAllSelected);
        super.onDestroy();
    }

}
