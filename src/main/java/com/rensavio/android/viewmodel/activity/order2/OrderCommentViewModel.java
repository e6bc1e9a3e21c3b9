/*
 * Drives the order comment screen. On attach it fills the list from the order's products, feeding
 * each one to OrderProductAdder and refreshing the list through RefreshCommentsAction when the
 * stream completes. On submit it first fetches an upload token, then builds one
 * ProductCommentParam per comment row, uploading that row's photos first when there are any.
 * submitOrderComment posts commentParam. The helper actions in this package read and write the
 * fields directly, and commentParam and imageUrls exist only after onViewAttached has run.
 */
package com.rensavio.android.viewmodel.activity.order2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.CommentService;
import com.rensavio.android.api2.SettingsService;
import com.rensavio.android.entity.OrderProductEntity;
import com.rensavio.android.entity.params.CommentParam;
import com.rensavio.android.entity.params.ProductCommentParam;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.util.UserUtils;
import com.rensavio.android.viewmodel.item.CommentViewModel;
import com.rensavio.android.viewmodel.reuse.CommentFooterViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Photos;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class OrderCommentViewModel extends io.galvafen.recycler.RecyclerRefreshViewModel {
    /**
     * The order id passed in; it seeds commentParam and is sent on the bus by
     * FinishCommentRunnable.
     */
    String orderId;
    /**
     * Recreated on every attach; submitOrderComment sets its anonymity flag and posts it.
     */
    CommentParam commentParam;

    /**
     * Sent as "1" when true and "0" when false at post time.
     */
    boolean anonymous;
    /**
     * Captured when an upload task is built, so it must be set before buildCommentParam uploads
     * any photos.
     */
    String uploadToken;
    /**
     * An empty list created on attach and used as the images of every comment row that has no
     * selected photos.
     */
    private List<String> imageUrls;

    /**
     * The products to list; when null or empty, loading does nothing.
     */
    private ArrayList<OrderProductEntity> orderProducts;

    public OrderCommentViewModel(String orderId, ArrayList<OrderProductEntity> orderProducts) {
        this.orderId = orderId;
        this.orderProducts = orderProducts;
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initFooter(ViewGroup footer) {
        super.initFooter(footer);
        //添加footer
        ViewModelHelper.bind(footer, new CommentFooterViewModel(new BooleanStateAction(this)));
    }

    @Override
    public void initHeader(ViewGroup header) {
        super.initHeader(header);
        // The back button casts the context to Activity, so this screen must be hosted by an
        // Activity.
        ViewModelHelper.bind(header, new io.galvafen.recycler.IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new io.galvafen.recycler.ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new io.galvafen.recycler.ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.order_comment)))
                .build());
    }

    @Override
    public void onViewAttached(View rootView) {
        // Both objects are created fresh on each attach, so state from an earlier attach does not
        // carry over.
        commentParam = new CommentParam(orderId);
        imageUrls = new ArrayList<>();
        // Pull-to-refresh is off because the list is built once from the products passed in.
        getSwipeRefreshLayout().setEnabled(false);
        loadOrderProducts();
    }

    /**
     * 加载订单商品
     */
    private void loadOrderProducts() {
        // Returns before any refresh, so RefreshCommentsAction and its empty-view update do not
        // run when there are no products.
        if (Collections.isEmpty(orderProducts)) return;
        // Each product reaches OrderProductAdder on the main thread, and on completion
        // RefreshCommentsAction redraws the list; errors are only printed with the tag _initData.
        Observable.from(orderProducts)
                .compose(RxVMLifecycle.<OrderProductEntity>bindViewModel(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new OrderProductAdder(this))
                .doOnCompleted(new RefreshCommentsAction(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_initData"));
    }

    /**
     * 提交评价
     */
    final void submitComments() {
        // The token request runs on a new thread and TokenAction receives the token; errors go to
        // ErrorAction. Because doOnSubscribe sits after subscribeOn, the loading action runs on
        // the caller's thread when subscribe is called.
        SettingsService.getQiNiuToken()
                .subscribeOn(Schedulers.newThread())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_sending_comments)))
                .doOnNext(new TokenAction(this))
                .subscribe(Actions.empty(), new ErrorAction(this));
    }

    /**
     * 获取评价信息
     */
    final void loadProductComments() {
        // Every adapter item is walked. CommentViewModel rows pass the type filter and cast, each
        // becomes a param through CommentParamMapper, and params that pass CommentContentFilter go
        // to CommentAppendAction; CommentsEmptyAction runs once after the last row.
        Observable.from(getAdapter().getData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.<BaseViewModel>bindViewModel(this))
                .filter(new CommentItemTypeFilter(this))
                .map(new CommentItemCast(this))
                .flatMap(new CommentParamMapper(this))
                .filter(new CommentContentFilter(this))
                .doOnNext(new CommentAppendAction(this))
                .doOnCompleted(new CommentsEmptyAction(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_getProductComments"));
    }

    /**
     * 提交评论信息
     */
    final void submitOrderComment() {
        // The flag is read only here, so the latest value of anonymous at post time is the one
        // sent.
        commentParam.setAnonymity(this.anonymous ? "1" : "0");
        // The post runs on a new thread and its result is handled on the main thread, where
        // CommentSuccessAction schedules the screen to close; errors are printed with the tag
        // _commentOrder.
        CommentService.postComment(commentParam)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new CommentSuccessAction(this))
                .doOnCompleted(CommonUtils.createNoopAction())
                .subscribe(Actions.empty(), RxActions.printThrowable("_commentOrder"));
    }

    /**
     * 上传图片
     */
    private io.galvafen.rxqiniu.UploadTask uploadImages(List<File> selectedImages) {
        List<io.galvafen.rxqiniu.UploadRequest> uploadRequests = new ArrayList<>();
        // What gets uploaded for each selected file is not the original but a copy: it is decoded
        // by Photos.getRegularBitmap with 480 and 800, then written to a new file by
        // UserUtils.saveBitmapToFile.
        for (File tmpFile : selectedImages) {
            File scaledFile = UserUtils.saveBitmapToFile(Photos.getRegularBitmap(tmpFile.getAbsolutePath(), 480, 800));
            uploadRequests.add(new io.galvafen.rxqiniu.UploadRequest(scaledFile));
        }
        // uploadToken is wrapped with Observable.just here, so its value at build time is the one
        // handed to the task.
        return new io.galvafen.rxqiniu.UploadTask(2)
                .a(uploadRequests)
                .a(new IdentityUrlMapper(this))
                .a(Observable.just(uploadToken));
    }

    /**
     * 组装评论实体
     */
    Observable<ProductCommentParam> buildCommentParam(CommentViewModel item) {
        io.galvafen.rxqiniu.UploadTask uploadTask = uploadImages(item.getSelectedImages());
        // Without photos, the param is built at once, and the shared imageUrls list serves as its
        // images.
        if (Collections.isEmpty(item.getSelectedImages())) {
            ProductCommentParam param = new ProductCommentParam()
                    .content(item.comment.get())
                    .grade(item.getRating())
                    .images(imageUrls)
                    .inventoryId(item.getInventoryId());
            return Observable.just(param);
        }
        // With photos, each upload result is mapped to its URL, and toList waits for every upload
        // before CommentParamMapper2 builds a single param; for example, three photos give three
        // URLs and one param holding all three.
        return io.galvafen.rxqiniu.Uploader
                .getInstance()
                .upload(uploadTask)
                .subscribeOn(Schedulers.io())
                .map(new UploadedUrlMapper(this))
                .toList()
                .flatMap(new CommentParamMapper2(this, item));
    }
}
