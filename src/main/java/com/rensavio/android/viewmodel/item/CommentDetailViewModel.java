/*
 * Binds one product comment into a list item: user name, avatar, date, attribute text, content,
 * grade and a flex box of image thumbnails. On view attach the text fields are filled first.
 * Images then go through an Rx pipeline built from the helper action classes, which share the
 * package-private imageUrls and imageViewModels. The first attach creates a view model per valid
 * image and caches them; later attaches reuse the cache. Tapping a thumbnail opens a preview of
 * all URLs, starting at that thumbnail's position.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.rensavio.android.R;
import com.rensavio.android.binding.ItemProductCommentsDetailBinding;
import com.rensavio.android.entity.CommentEntity;
import com.rensavio.android.entity.UserEntity;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.date.DateTime;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class CommentDetailViewModel extends BaseViewModel<AdapterInterface<ItemProductCommentsDetailBinding>> {
    private ObservableField<String> avatarUrl = new ObservableField<>();
    private ObservableField<String> userName = new ObservableField<>();
    private ObservableField<String> createdAt = new ObservableField<>();
    private ObservableField<String> productAttributes = new ObservableField<>();
    private ObservableField<String> content = new ObservableField<>();

    /**
     * URLs of the bound thumbnails, in the same order as imageViewModels; the add actions fill it
     * and the whole list goes to the preview screen.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    private ObservableFloat grade = new ObservableFloat();


    private UserEntity user;
    private CommentEntity comment;
    /**
     * Cache of created thumbnail view models, empty until the create pipeline completes; whether
     * it is empty decides if loadImages creates or rebinds.
     */
    List<CommentImageViewModel> imageViewModels = new ArrayList<>();

    public CommentDetailViewModel(CommentEntity comment) {
        this.comment = comment;
        this.user = comment.getUser();
    }

    /**
     * An empty or missing grade leaves the current value, which starts at 0; otherwise "4.5"
     * becomes 4.5f. Non-numeric text makes Float.valueOf throw NumberFormatException.
     */
    private void applyGrade(String grade) {
        if (!Strings.isEmpty(grade)) {
            this.grade.set(Float.valueOf(grade));
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_comments_detail;
    }


    @Override
    public void onViewAttached(View view) {
        getView().getBinding().ratingBar.setOnClick(false);
        bindCommentData();
        loadImages();
    }

    private void bindCommentData() {
        // When the comment has no user, every text field and the grade are skipped and keep their
        // previous values.
        if (user != null) {
            this.productAttributes.set(getStringFormatArgs(R.string.menu_mode, comment.getProductAttributes()));
            this.avatarUrl.set(user.getAvatarUrl());
            this.userName.set(user.getUserName());
            DateTime dateTime = DateTime.parseFor(comment.getCreatedAt());
            // An unparseable creation time leaves createdAt as it was instead of failing.
            if (dateTime != null) {
                this.createdAt.set(dateTime.toDate());
            }
            this.content.set(comment.getContent());
            applyGrade(comment.getGrade());
        }
    }

    private void loadImages() {
        if (Collections.isEmpty(comment.getImages())) {
            return;
        }
        // A view model that attaches again rebinds its cached thumbnails instead of building new
        // ones.
        if (Collections.isEmpty(imageViewModels)) {
            createImageViewModels();
        } else {
            bindImageViewModels();
        }
    }

    /**
     * Reads through the current view's binding, so it can only be used while a view is attached.
     */
    final FlexboxLayout getImageContainer() {
        return getView().getBinding().flexBox;
    }


    private void createImageViewModels() {
        // Filter, map and the add step run after observeOn, on the main thread, because binding
        // touches views. toList emits once, after every image, so the cache is set only when the
        // whole pass finishes. The subscriber does nothing with items because all the work is in
        // side-effect steps.
        Observable.from(comment.getImages())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ClearCommentImagesAction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ValidImageFilter(this))
                .map(new ImageToViewModelMapper(this))
                .doOnNext(new AddImageViewAction(this))
                .toList()
                .doOnNext(new SetImageViewModelsAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("createImageViewModel_"));
    }


    /**
     * Returns a new PreviewImageAction on each call; every thumbnail gets its own, and all of them
     * read this owner's shared lists.
     */
    final Action1<CommentImageViewModel> getPreviewAction() {
        return new PreviewImageAction(this);
    }

    /**
     * Replays the cached view models into the container; URLs and views are cleared on subscribe
     * first, so each pass rebuilds them from scratch.
     */
    public void bindImageViewModels() {
        Observable.from(imageViewModels)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ClearImageViewsAction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new AddImageViewModelAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("bindImageViewModel"));

    }


    public ObservableFloat getGrade() {
        return grade;
    }

    public ObservableField<String> getUserName() {
        return userName;
    }

    public ObservableField<String> getAvatarUrl() {
        return avatarUrl;
    }

    public ObservableField<String> getCreatedAt() {
        return createdAt;
    }

    public ObservableField<String> getProductAttributes() {
        return productAttributes;
    }


    public ObservableField<String> getContent() {
        return content;
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_head_portrait_default;
    }
}
