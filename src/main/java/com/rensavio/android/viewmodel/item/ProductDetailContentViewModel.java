/*
 * Builds the scrolling content list of a product detail screen from one ProductDetailEntity. On
 * each attach, initData runs an Rx chain that first clears the adapter. It then appends view
 * models to the shared items list in a fixed order: the banner with an optional flash-sale item,
 * the product info with a divider, an optional comment, and an optional standards block.
 * RefreshAdapterAction then adds a drag hint and puts the whole list into the adapter. The helper
 * classes in this package each wrap one step and reach back into items, imageUrls and
 * titleProperty through package-private fields.
 */
package com.rensavio.android.viewmodel.item;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.IncludeInterceptRecyclerBinding;
import com.rensavio.android.entity.CommentEntity;
import com.rensavio.android.entity.CommonImageEntity;
import com.rensavio.android.entity.ProductActivitiesEntity;
import com.rensavio.android.entity.ProductDetailEntity;
import com.rensavio.android.entity.StandardEntity;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.viewmodel.reuse.DividerViewModel2;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.RecyclerViewModel;
import io.galvafen.recycler.BannerViewModel;
import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.Systems;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * 商品详情-商品信息-内容区基本ViewModel
 */
public class ProductDetailContentViewModel extends RecyclerViewModel<BaseViewModel, IncludeInterceptRecyclerBinding> {
    private ProductDetailEntity productDetail;
    /**
     * Rebuilt on each attach. ClearAdapterAction empties it when the adapter has data, the flatMap
     * steps fill it, and RefreshAdapterAction copies it into the adapter.
     */
    List<BaseViewModel> items = new ArrayList<>();
    /**
     * Banner image URLs in display order. PreviewPictureAction passes the whole list plus the
     * tapped index to the preview screen.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * After addBannerItems runs, this holds only the last banner item created in its loop.
     */
    private ProductBannerViewModel bannerItem;
    /**
     * Forwarded unchanged to ProductSelectedViewModel.setOnSelectListener in addProductInfo.
     */
    private Action1<Boolean> favoriteListener;
    /**
     * The constructor replaces this initial instance with its argument. RefreshAdapterAction
     * passes it to DragHintViewModel.
     */
    RxProperty<String> titleProperty = new RxProperty<>();
    /**
     * Overwritten by addActivity with the result of CommonUtils.isFlashSaleActive.
     */
    private boolean hasActivity = false;

    /**
     * 构造函数
     *
     * @param context          上下文
     * @param productDetail    商品数据模型
     * @param titleProperty    标题属性
     * @param favoriteListener 商品信息项的回调
     */
    public ProductDetailContentViewModel(Context context, ProductDetailEntity
            productDetail, RxProperty<String> titleProperty, Action1<Boolean> favoriteListener) {
        super(context, R.layout.include_intercept_recycler);
        this.productDetail = productDetail;
        this.favoriteListener = favoriteListener;
        this.titleProperty = titleProperty;
        layoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        isOverScroll(false);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return super.getLayoutManager();
    }

    @Override
    public int getPadding() {
        return super.getPadding();
    }

    @Override
    public RxProperty<Integer> getPaddingBottom() {
        return super.getPaddingBottom();
    }

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);
        // initData runs on every attach. The clear step at the head of its chain removes the
        // previous run's adapter data and items first.
        getRootView().setBackgroundColor(getColors(R.color.ebebeb));
        initData();
    }

    private void initData() {
        // The chain emits one entity, and doOnSubscribe runs the clear step before that emission.
        // observeOn moves the filter and the flatMap steps to the main thread, where items is
        // mutated. Each flatMap returns Observable.just of the same entity, so toList yields a
        // one-element list, or an empty one if the filter dropped the entity. Errors are printed
        // with the tag below, and compose binds the chain through RxVMLifecycle.bindViewModel.
        Observable.just(productDetail)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(getClearAction())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new NonNullProductFilter(this))
                .flatMap(new ProductBannerFunc(this))
                .flatMap(new ProductInfoFunc(this))
                .flatMap(new ProductCommentsFunc(this))
                .flatMap(new ProductStandardsFunc(this))
                .toList()
                .doOnNext(getRefreshAction())
                .compose(RxVMLifecycle.<List<ProductDetailEntity>>bindViewModel(this))
                .subscribe(Actions.empty(),
                        RxActions.printThrowable("ItemProductDetailContentVModel_initProductDetailData_"));
    }

    private Action1<List<ProductDetailEntity>> getRefreshAction() {
        return new RefreshAdapterAction(this);
    }

    /**
     * 添加活动
     *
     * @param productActivitiesEntity 商品活动数据模型
     */
    private void addActivity(ProductActivitiesEntity productActivitiesEntity) {
        hasActivity = CommonUtils.isFlashSaleActive(productActivitiesEntity);
        // A timer item is added only when the sale is active and the status string equals
        // "underway".
        if (hasActivity && Strings.isEquals("underway", productActivitiesEntity.getStatus())) {
            String remainingNumber = String.valueOf(productDetail.getActivityResidueNumber());
            // The duration is end minus current, and both times come from the activity entity, not
            // the device clock. For example, an end of 1,000,000 ms and a current time of 970,000
            // ms give 30,000 ms.
            long endTimeMillis = CommonUtils.parseTimeMillis(productActivitiesEntity.getEndTime());
            long currentTimeMillis = CommonUtils.parseTimeMillis(productActivitiesEntity.getCurrentTime());
            items.add(new TimeLimitBuyViewModel()
                    .setRemainingNumber(remainingNumber)
                    .setActivities(productActivitiesEntity)
                    .setExtraText(productActivitiesEntity.getTitle())
                    .setDuration(endTimeMillis - currentTimeMillis));
        }
    }

    /**
     * 添加banner图片
     *
     * @param builder        banner构建器
     * @param productDetails 商品数据模型
     */
    private void addBannerItems(BannerViewModel.Builder builder, ProductDetailEntity productDetails) {
        List<CommonImageEntity> commonImageEntities = productDetails.getImages();
        // Cleared first so that a rebuild does not append duplicate URLs. Index i here matches the
        // position given to the banner item, which PreviewPictureAction relies on.
        imageUrls.clear();
        for (int i = 0; i < commonImageEntities.size(); i++) {
            CommonImageEntity commonImageEntity = commonImageEntities.get(i);
            imageUrls.add(commonImageEntity.getUrl());
            bannerItem = new ProductBannerViewModel()
                    .setImageCallback(getPreviewAction())
                    .setPosition(i)
                    .setImageUrl(commonImageEntity.getUrl())
                    .setImage(commonImageEntity);
            // Each image goes into the builder as its own adapter model. The banner itself enters
            // items once, after the loop.
            builder.setAdapterModel(bannerItem);
        }
        items.add(builder.build());
        // The flash-sale item is checked only when there are images, because addBannerItems is
        // called only from the non-empty branch of loadBanner.
        addActivity(productDetails.getProductActivities());
    }

    /**
     * 添加规格信息
     *
     * @param standards 规格数组
     */
    private void addStandards(List<StandardEntity> standards) {
        // A list that Collections.isEmpty reports as empty adds nothing. Otherwise this adds a
        // title item, one row per standard and a white 8dp divider; for example, two standards add
        // four items.
        if (!Collections.isEmpty(standards)) {
            items.add(new ProductIntroduceViewModel());
            for (StandardEntity standardsEntity : standards) {
                items.add(new ProductIntroduceChildViewModel(standardsEntity.getName(), standardsEntity.getValue()));
            }
            items.add(new DividerViewModel2().setDimenRes(R.dimen.dp_8).setColorRes(R.color.white));
        }
    }

    /**
     * 添加商品信息
     *
     * @param productDetails 商品数据模型
     */
    final Observable<ProductDetailEntity> addProductInfo(ProductDetailEntity productDetails) {
        // This runs for every entity that passes the filter. The info item and an 8dp divider
        // always follow the banner block.
        ProductSelectedViewModel productSelectedViewModel = new ProductSelectedViewModel()
                .setPriceTotal(productDetails.getMarketPrice())
                .setTitle(productDetails.getProductName())
                .setPrices(productDetails.getProductPrices())
                .setSalesCount(productDetails.getSales())
                .setOnSelectListener(favoriteListener)
                .setActivities(productDetails.getProductActivities());

        items.add(productSelectedViewModel);
        items.add(new DividerViewModel2().setDimenRes(R.dimen.dp_8));
        return Observable.just(productDetails);
    }

    /**
     * 获取商品预览
     */
    private Action1<Integer> getPreviewAction() {
        return new PreviewPictureAction(this);
    }

    /**
     * 清空Adapter数据的操作
     */
    private Action0 getClearAction() {
        return new ClearAdapterAction(this);
    }

    /**
     * 添加评论
     *
     * @param productDetails 商品数据模型
     */
    final Observable<ProductDetailEntity> addComments(ProductDetailEntity productDetails) {
        // Both the comment and its user must be non-null, because the user supplies the avatar and
        // the name.
        if (productDetails.getComment() != null && productDetails.getComment().getUser() != null) {
            CommentEntity commentEntity = productDetails.getComment();
            ProductCommentViewModel productCommentViewModel = new ProductCommentViewModel(productDetails.getId())
                    .setContent(commentEntity.getContent())
                    .setCommentsCount(productDetails.getCommentsCount())
                    .setAvatar(commentEntity.getUser().getAvatarUrl())
                    .setUserName(commentEntity.getUser().getUserName())
                    .setGrade(parseGrade(productDetails));
            items.add(productCommentViewModel);
        }
        return Observable.just(productDetails);
    }

    /**
     * 解析等级
     *
     * @param productDetails 商品数据模型
     * @return 评分
     */
    private float parseGrade(ProductDetailEntity productDetails) {
        // An empty grade gives 0, and for example "4.5" gives 4.5f. A non-numeric string makes
        // Float.parseFloat throw; the exception reaches the chain's printThrowable handler, and
        // the later steps and the refresh are skipped.
        return Strings.isNotEmpty(productDetails.getAvgCommentsGrade()) ? Float.parseFloat(productDetails.getAvgCommentsGrade()) : 0;
    }


    /**
     * Last flatMap step. It adds the standards block and re-emits the entity for toList.
     */
    final Observable<ProductDetailEntity> loadStandards(ProductDetailEntity productDetailEntities) {
        addStandards(productDetailEntities.getStandards());
        return Observable.just(productDetailEntities);
    }

    /**
     * 添加banner图片
     *
     * @param productDetails 商品数据模型
     */
    Observable<ProductDetailEntity> loadBanner(ProductDetailEntity productDetails) {
        // Without images, neither a banner nor a flash-sale item is added.
        if (!Collections.isEmpty(productDetails.getImages())) {
            // The banner auto-plays every 5 * 1000 = 5000 ms, and the indicator's left margin is
            // set to the full screen width.
            BannerViewModel.Builder builder = new BannerViewModel.Builder(this)
                    .setInterval(5 * 1000)
                    .setAutoPlay(true)
                    .setIndicatorDrawableRes(R.drawable.selector_indicator)
                    .setIndicatorCount(3)
                    .setIndicatorVisible(true)
                    .setIndicatorMarginLeft(Systems.getScreenWidth(getContext()))
                    .setIndicatorPaddingBottomRes(R.dimen.dp_5)
                    .setIndicatorPaddingTopRes(R.dimen.dp_5)
                    .setTitlePaddingBottomRes(R.dimen.dp_10)
                    .setIndicatorPaddingRes(R.dimen.dp_4)
                    .setOnBannerClickListener(new BannerPageListener(this));
            addBannerItems(builder, productDetails);
        }
        return Observable.just(productDetails);
    }

}
