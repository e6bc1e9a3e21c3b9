/*
 * Runs the product detail page. onViewAttached loads the product on an io thread, drops null
 * results, and on the main thread binds the detail view, footer, favourite state, cart badge count
 * and a lazily built attribute dialog. The dialog's confirm goes through AddToCartAction. That
 * either adds to cart, flies a cloned image to the header cart icon and raises the badge, or
 * creates an order and opens the order screen. A "product_refresh" bus event reloads the detail
 * without rebinding the content. Each request chain is composed with RxVMLifecycle.bindViewModel
 * and ends in a printThrowable error handler.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.api2.CartsService;
import com.rensavio.android.api2.OrderService;
import com.rensavio.android.api2.ProductService;
import com.rensavio.android.entity.AttributesEntity;
import com.rensavio.android.entity.FavouriteEntity;
import com.rensavio.android.entity.InventoriesEntity;
import com.rensavio.android.entity.ProductActivitiesEntity;
import com.rensavio.android.entity.ProductDetailEntity;
import com.rensavio.android.entity.ProductPricesEntity;
import com.rensavio.android.entity.params.CartsParam;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.util.FlyAnimationHelper;
import com.rensavio.android.view.dialog.DefaultDialog;
import com.rensavio.android.viewmodel.activity.LoginAwareViewModel;
import com.rensavio.android.viewmodel.item.ProductDetailFooterViewModel;
import com.rensavio.android.viewmodel.item.ProductDetailMainViewModel;
import com.rensavio.android.viewmodel.item.ShoppingCartIconViewModel;
import com.rensavio.android.viewmodel.reuse.CommonEmptyViewModel;
import com.rensavio.android.viewmodel.reuse.SelectedProductAttributeViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.Tasks;
import io.galvafen.utils.util.log.Logger;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action3;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * Description：产品详情
 */
public class ProductDetailsViewModel extends LoginAwareViewModel<ActivityInterface<io.galvafen.binding.ActivityBinding>> {

    //******************************************Simple Fields******************************************//
    String productId;
    /**
     * Set only by showProductDetail. updateCartDialog reads this field rather than the detail
     * being applied, so a login refresh fills the dialog from the detail stored by the first load.
     */
    ProductDetailEntity productDetail;
    /**
     * Created on the first updateCartDialog call and null before it. Its view model is expected to
     * be a SelectedProductAttributeViewModel, as every cast here assumes.
     */
    DefaultDialog cartDialog;
    /**
     * Assigned while initHeader builds the header, and read by applyProductDetail, getCartIcon and
     * CartUpdateRunnable.
     */
    ShoppingCartIconViewModel cartBadgeViewModel;
    //******************************************RxProperty*********************************************//
    RxProperty<Boolean> isFavourite = new RxProperty<>(false);
    /**
     * Holds the id of the favourite record from the applied detail; it is set only when the detail
     * has a favourite.
     */
    ObservableField<String> favouriteId = new ObservableField<>();
    /**
     * Decides in AddToCartAction whether confirm adds to cart (true) or places an order (false).
     * It starts true and is overwritten by each showCartDialog call.
     */
    ObservableBoolean canAddToCart = new ObservableBoolean(true);
    //******************************************Animation*********************************************//
    private float[] flyPosition = new float[2];
    /**
     * The animated clone of the clicked image; it is null before the first flyToCart and after
     * each finishAddToCart.
     */
    private ImageView flyImage;
    private RelativeLayout flyContainer;
    /**
     * Path from the clicked image to the cart icon, sampled at the animated value in
     * onFlyAnimationUpdate.
     */
    private PathMeasure flyPath;
    /**
     * flyPadding, flySize and flyInset are pixel sizes read in onViewAttached and stay 0 before
     * it. flySize is the side of the square clone.
     */
    private int flyPadding = 0;
    private int flySize = 0;
    private int flyInset = 0;
    //*****************************************Private Fields******************************************//
    private RxProperty<List<ProductPricesEntity>> prices = new RxProperty<>();
    /**
     * These list properties are filled from the detail in updateCartDialog and handed to the
     * dialog's view model.
     */
    private RxProperty<List<InventoriesEntity>> inventories = new RxProperty<>();
    private RxProperty<List<AttributesEntity>> attributes = new RxProperty<>();
    /**
     * False until the first detail is shown, and handed to the footer as its selected property.
     */
    private RxProperty<Boolean> loading = new RxProperty<>(false);
    /**
     * True when the product's activity type is "limit", and passed to the dialog's setCancelable.
     */
    private ObservableBoolean limitedPromotion = new ObservableBoolean(false);
    //==========Explicit Constructor Block==========//

    public ProductDetailsViewModel(String productId) {
        this.productId = productId;

    }
    //******************************************Public Methods*********************************************//

    public boolean isCartDialogShowing() {
        // With no dialog created yet, the result is false.
        return getCartDialog() == null ? false : getCartDialog().isShowing();
    }

    /**
     * 加入购物车
     */
    final void addToCart(final RelativeLayout flyContainer, final ImageView view, final CartsParam param) {
        // Each add-cart result is delayed 500 ms and subscribed on io. AddCartsAction and
        // AddCartErrorAction then run on the main thread. doOnSubscribe sits below subscribeOn, so
        // the loading action runs on the thread that called addToCart. The printThrowable handler
        // in subscribe keeps the error, already shown by doOnError, from surfacing as an unhandled
        // RxJava error.
        CartsService.addCart(param)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new AddCartsAction(this, flyContainer, view, param))
                .doOnError(new AddCartErrorAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(CommonUtils.createNoopAction())
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("onAddGoodsToCarts_"));
    }

    @Override
    protected void bindRecyclerViewModel() {
    }

    public DefaultDialog getCartDialog() {
        return cartDialog;
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public BaseViewModel getNetWorkErrorViewModel() {
        // Unlike the empty view bound in initEmpty, this view gets the retry click.
        return new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.NETWORK_ERROR, getRetryClick());
    }

    @Override
    public void initEmpty(ViewGroup container) {
        super.initEmpty(container);
        ViewModelHelper.bind(container, this, new CommonEmptyViewModel(CommonEmptyViewModel.EmptyType.PRODUCT_IMPENITENCE));
    }

    @Override
    public void initFooter(ViewGroup container) {
        super.initFooter(container);
        // Hidden until showProductDetail makes it visible, so no footer appears before a product
        // is loaded.
        container.setVisibility(View.INVISIBLE);
        // The footer receives the isFavourite and loading properties of this model, and its click
        // runs FavoriteToggleAction.
        ViewModelHelper.bind(container, this,
                new ProductDetailFooterViewModel(selectionAction())
                        .setFavoriteProperty(isFavourite)
                        .setSelectedProperty(loading)
                        .setClickAction(favouriteAction()));
    }

    @Override
    public void initFooterShadow(ViewGroup shadow) {
        super.initFooterShadow(shadow);
        // Hidden for the same reason as the footer. The layout is bound into
        // getFooterShadowContainer, which showProductDetail later shows.
        shadow.setVisibility(View.INVISIBLE);
        ViewModelHelper.bind(getFooterShadowContainer(), this, new io.galvafen.ui.recycler.LayoutViewModel(R.layout.include_gradient_up_line));
    }

    @Override
    public void initHeader(ViewGroup container) {
        super.initHeader(container);
        ViewModelHelper.bind(container, this, new io.galvafen.recycler.IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new io.galvafen.recycler.ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new io.galvafen.recycler.ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.title_product_details)))
                .addCenterModel(cartBadgeViewModel = new ShoppingCartIconViewModel())
                .build());
    }

    @Override
    public void onLoginRefresh() {
        // Does nothing when detached. Otherwise it shows the loading view and reloads with refresh
        // false, which reapplies state without rebinding the content.
        if (isAttach()) {
            getLoadingView().setVisibility(View.VISIBLE);
            loadProductDetail(false);
        }
    }

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);
        Logger.e("ProductDetailsViewModel:productId:" + productId);
        //动画
        flyPadding = getDimensionPixelOffsets(R.dimen.dp_10);
        flySize = getDimensionPixelOffsets(R.dimen.dp_83);
        flyInset = getDimensionPixelOffsets(R.dimen.dp_45);
        setEnableFooterElevation(false);
        // 是否支持页面刷新
        getSwipeRefreshLayout().setEnabled(false);
        // The refresh listener is subscribed before the first load; then loadProductDetail(true)
        // binds the page.
        observeProductRefresh();
        loadProductDetail(true);

    }

    @Override
    public void toggleEmptyView() {
        // Returns early when detached, touching no views.
        if (!isAttach()) {
            Logger.d("call: View Model Detached");
            return;
        }
        getLoadingView().setVisibility(View.GONE);
        // If the content holds a different number of children than getEmptySize, the error and
        // empty views are hidden. An equal count shows the empty view and leaves the error view as
        // it is.
        if (getContentContainer().getChildCount() != getEmptySize()) {
            getNetWorkErrorContainer().setVisibility(View.GONE);
            getEmptyContainer().setVisibility(View.GONE);
        } else {
            getEmptyContainer().setVisibility(View.VISIBLE);
        }
    }


    /**
     * 添加购物车飞跃效果，并加入购物车
     */
    final void flyToCart(final RelativeLayout flyContainer, final ImageView view, final CartsParam param) {
        // Reads the on-screen positions of the clicked image and the cart icon. getCartIcon yields
        // null when the badge view is not attached.
        int[] imageLocation = FlyAnimationHelper.getImageLocation(view);
        int[] cartIconLocation = FlyAnimationHelper.getViewLocation(getCartIcon());
        // The container is stored before cloneToContainer because that method adds the clone to
        // this field.
        this.flyContainer = flyContainer;
        flyImage = cloneToContainer(view);
        flyPath = FlyAnimationHelper.buildFlyPath(flyPadding, flyInset, imageLocation, cartIconLocation);
        animateAddToCart(param);
        // cart_update_event is sent as soon as the animation starts, not when it ends.
        RxBus.getDefault().send(this, "cart_update_event");
    }

    /**
     * 收藏
     */
    void changeCollectState(Observable<FavouriteEntity> collectObservable) {
        // Same threading as addToCart. Each result goes to FavouriteUpdateAction, and failures
        // reach only the printThrowable handler.
        collectObservable
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new FavouriteUpdateAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(CommonUtils.createNoopAction())
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("onChangCollectState"));
    }

    /**
     * 订单接口， 立即购买
     */
    void orderBuy(CartsParam param) {
        // Same chain shape as addToCart, for order creation. OrderSubmitAction opens the order
        // screen and hides the dialog; OrderBuyErrorAction shows failures on the dialog or the
        // page.
        OrderService.createOrder(param)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new OrderSubmitAction(this))
                .doOnError(new OrderBuyErrorAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(CommonUtils.createNoopAction())
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("onOrderBuy_"));
    }

    /**
     * 加载产品详情信息
     */
    private void loadProductDetail(boolean isRefresh) {
        // There is no 500 ms delay here. ShowLoadingAction runs on subscribe and
        // ProductDetailFilter drops null details. ProductDetailAction routes by isRefresh,
        // DetailErrorAction handles failures, and ToggleEmptyAction runs on completion.
        ProductService.getProductDetail(onNetWorkErrorAction(), productId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingAction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ProductDetailFilter(this))
                .doOnNext(new ProductDetailAction(this, isRefresh))
                .doOnError(new DetailErrorAction(this))
                .doOnCompleted(loadingCompletedAction())
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("ProductDetailData_getProductDetailData_"));
    }

    /**
     * 判断是否为限时抢购活动
     */
    private boolean isLimitedActivity(ProductActivitiesEntity productActivitiesEntity) {
        // A null activity is not limited; otherwise only the type "limit" matches.
        return productActivitiesEntity == null ? false : Strings.isEquals("limit", productActivitiesEntity.getType());
    }

    private View getCartIcon() {
        // Null when there is no badge model or it is not attached; otherwise it is the cartIcon
        // from the badge's binding.
        return cartBadgeViewModel != null && cartBadgeViewModel.isAttach() ? cartBadgeViewModel.getView().getBinding().cartIcon : null;
    }

    private Action0 loadingCompletedAction() {
        return new ToggleEmptyAction(this);
    }

    void onFlyAnimationUpdate(ValueAnimator animator) {
        // Frames after finishAddToCart has cleared flyImage and flyPath are ignored.
        if (flyImage != null && flyPath != null) {
            float value = (float) animator.getAnimatedValue();
            // The animated value is used as a distance along flyPath, and getPosTan writes the x,y
            // point at that distance into flyPosition.
            flyPath.getPosTan(value, flyPosition, null);
            // Scale falls from 1 to 0 with the fraction but is clamped at flyPadding/flySize. For
            // example, with flyPadding 20 px and flySize 166 px, minScale is about 0.12. At
            // fraction 0.95, progress is 0.05, the scale stays 0.12 and the alpha becomes 0.5.
            float progress = 1f - animator.getAnimatedFraction();
            float minScale = (float) flyPadding / flySize;
            float scale = progress <= minScale ? minScale : progress;
            // Alpha changes only in the last tenth, fading from 1 to 0 as progress goes from 0.1
            // to 0; earlier frames leave alpha as it is.
            if (progress <= 0.1f)
                flyImage.setAlpha(progress * 10);
            flyImage.setScaleX(scale);
            flyImage.setScaleY(scale);
            flyImage.setTranslationX(flyPosition[0]);
            flyImage.setTranslationY(flyPosition[1]);
        }
    }

    /**
     * 克隆被点击的View
     */
    private ImageView cloneToContainer(ImageView image) {
        // The clone uses the application context and the clicked image's drawable and is sized
        // flySize square. Without a container it is returned unattached and still animated.
        ImageView flyImage = new ImageView(AppContext.getApp());
        flyImage.setImageDrawable(image.getDrawable());
        if (flyContainer != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(flySize, flySize);
            flyContainer.addView(flyImage, layoutParams);
        }
        return flyImage;
    }

    /**
     * 添加动画飞跃
     */
    private void animateAddToCart(CartsParam param) {
        // cloneToContainer always sets flyImage before this runs in flyToCart. The helper gets
        // per-frame and end callbacks, and the end one carries param for the badge count.
        if (flyImage != null) {
            FlyAnimationHelper.startFlyAnimation(flyPath,
                    new AnimatorUpdateAction(this),
                    new AnimationEndAction(this, param));
        }
    }

    private Action1<Boolean> selectionAction() {
        // The footer and the main detail view share this to trigger ToggleStateAction.
        return new ToggleStateAction(this);
    }

    private void updateCartDialog() {

        // The dialog is created even when no detail is loaded yet; its view model is filled only
        // once productDetail is set.
        if (cartDialog == null) {
            cartDialog = new DefaultDialog(getContext());
        }
        if (productDetail != null) {
            // The dialog view model gets the same three property objects on every call, each with
            // fresh values.
            attributes.setValue(productDetail.getAttributes());
            inventories.setValue(productDetail.getInventories());
            prices.setValue(productDetail.getProductPrices());
            ((SelectedProductAttributeViewModel) cartDialog.getViewModel())
                    .setQuantity(1)
                    .setSelectionRequired(true)
                    .setCartWithImageAction(createAddToCartAction())
                    .setAttributes(attributes)
                    .setInventories(inventories)
                    .setOriginalPrice(productDetail.getMarketPrice())
                    .setProductPrices(prices)
                    .setImageUrl(productDetail.getProductImage())
                    .setPriceText(productDetail.getPrice())
                    .setProductId(productDetail.getId())
                    .setInventoryText(getStringFormatArgs(R.string.menu_inventory_number, String.valueOf(productDetail.getTotalInventory())))
                    .setCancelable(limitedPromotion.get());
            // Quantity resets to 1, and selection is required, on every update, including a login
            // refresh.
            cartDialog.onAttachedToWindow();
        }
    }

    void applyProductDetail(ProductDetailEntity productDetail) {
        // User data carried in the detail is saved to UserModel when present.
        if (productDetail.getUserEntity() != null) {
            UserModel.getInstance().saveUser(productDetail.getUserEntity());
        }
        // isFavourite is only ever set to true here. A detail without a favourite leaves the
        // earlier value and favouriteId unchanged.
        if (productDetail.getFavourite() != null) {
            isFavourite.setValue(true);
            favouriteId.set(productDetail.getFavourite().getId());
        }
        updateCartDialog();
        // Requires initHeader to have run, since cartBadgeViewModel is used without a check. A
        // null cart count becomes 0.
        cartBadgeViewModel.setCount(productDetail.getCartCount() == null ? 0 : productDetail.getCartCount());
    }

    private Action3<RelativeLayout, ImageView, CartsParam> createAddToCartAction() {
        return new AddToCartAction(this);
    }

    void showProductDetail(ProductDetailEntity productDetail) {
        // Order matters: productDetail and limitedPromotion must be set before applyProductDetail,
        // because updateCartDialog reads both.
        loading.setValue(true);
        this.productDetail = productDetail;
        limitedPromotion.set(isLimitedActivity(productDetail.getProductActivities()));
        applyProductDetail(productDetail);
        getFooterShadowContainer().setVisibility(View.VISIBLE);
        getFooterContainer().setVisibility(View.VISIBLE);
        // Clearing first leaves only the main detail view in the content, which toggleEmptyView
        // compares against getEmptySize.
        getContentContainer().removeAllViews();
        ViewModelHelper.bind(getContentContainer(), this,
                new ProductDetailMainViewModel(productDetail, selectionAction()));
    }

    void showCartDialog(boolean cancelable) {
        // Assumes the dialog exists, which holds only after a detail has been applied.
        canAddToCart.set(cancelable);
        cartDialog.show();
    }

    /**
     * 监听商品刷新事件
     */
    public void observeProductRefresh() {
        // Each "product_refresh" event, with any payload type, triggers LoginRefreshAction on the
        // main thread.
        RxBus.getDefault().receiveEvent(Object.class, "product_refresh")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new LoginRefreshAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeEvent"));
    }

    final void finishAddToCart(final CartsParam param) {
        // Clearing these turns late frames into no-ops and lets the next flyToCart start fresh.
        // The dialog dismissal and badge increment wait a further 200 ms.
        flyImage = null;
        flyPath = null;
        Tasks.handler().postDelayed(new CartUpdateRunnable(this, param), 200);
    }

    private Action0 favouriteAction() {
        return new FavoriteToggleAction(this);
    }
}
