/*
 * Holds one product comment preview as observable fields for the item_product_detail_comment
 * layout. ProductDetailContentViewModel.addComments fills it through chained setters, each of
 * which returns this. The comment count label is built only in onViewAttached, from commentsCount,
 * so setCommentsCount must run before the view attaches. Clicks go through CommentClickListener,
 * which reads productId.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemProductDetailCommentBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.utils.util.Strings;

/**
 * 商品详情-评论的基本ViewModel
 */
public class ProductCommentViewModel extends BaseViewModel<AdapterInterface<ItemProductDetailCommentBinding>> {
    /**
     * Package-private so that CommentClickListener can read it when it opens the comments screen.
     */
    String productId;
    private ItemProductDetailCommentBinding binding;
    private ObservableField<String> avatar = new ObservableField<>();
    private ObservableField<String> userName = new ObservableField<>();
    private ObservableField<String> content = new ObservableField<>();
    private ObservableField<String> commentsCount = new ObservableField<>();
    private ObservableField<String> commentsText = new ObservableField<>();
    private ObservableFloat grade = new ObservableFloat();

    public ProductCommentViewModel(String productId) {
        this.productId = productId;
    }

    public ObservableField<String> getAvatar() {
        return avatar;
    }

    public ProductCommentViewModel setGrade(float grade) {
        this.grade.set(grade);
        return this;
    }

    public ProductCommentViewModel setAvatar(String avatar) {
        // Input that Strings.isEmpty reports as empty is stored as an empty string before binding.
        this.avatar.set(Strings.isEmpty(avatar) ? "" : avatar);
        return this;
    }

    public ObservableField<String> getUserName() {
        return userName;
    }

    public ProductCommentViewModel setUserName(String userName) {
        this.userName.set(userName);
        return this;
    }

    public ObservableField<String> getContent() {
        return content;
    }

    public ProductCommentViewModel setContent(String content) {
        this.content.set(content);
        return this;
    }

    public ObservableField<String> getCommentsText() {
        return commentsText;
    }

    public ProductCommentViewModel setCommentsCount(String commentsCount) {
        this.commentsCount.set(commentsCount);
        return this;
    }

    public ObservableFloat getGrade() {
        return grade;
    }

    /**
     * Returns a new listener on every call. The listener reads productId at click time, not when
     * it is created.
     */
    public View.OnClickListener getClickListener() {
        return new CommentClickListener(this);
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_detail_comment;
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_head_portrait_default;
    }

    @Override
    public void onViewAttached(View view) {
        // The binding comes from getView(), so it is only available from this point on.
        this.binding = getView().getBinding();
        this.binding.ratingBar.setOnClick(false);
        // Fills menu_product_details_comments with the stored count string; for example, a count
        // of "12" becomes the format argument. If setCommentsCount was never called, null is
        // passed.
        this.commentsText.set(getStringFormatArgs(R.string.menu_product_details_comments,
                commentsCount.get()));
    }


}
