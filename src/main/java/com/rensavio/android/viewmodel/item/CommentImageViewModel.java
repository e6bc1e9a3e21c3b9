/*
 * View model for a single comment thumbnail. It holds the image URL in an observable field and
 * forwards taps, with itself as the argument, to an action supplied at construction.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.CommentImageBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action1;

/**
 * One comment thumbnail and its image URL.
 */
public class CommentImageViewModel extends BaseViewModel<ViewInterface<CommentImageBinding>> {
    private ObservableField<String> image = new ObservableField<>();
    /**
     * Package-private so CommentImageClickListener can read it; it may be null, in which case taps
     * do nothing.
     */
    Action1<CommentImageViewModel> clickAction;

    public ObservableField<String> getImage() {
        return image;
    }


    public CommentImageViewModel(Action1<CommentImageViewModel> clickAction, String image) {
        this.clickAction = clickAction;
        this.image.set(image);
    }

    @Override
    public void onViewAttached(View view) {

    }

    /**
     * Builds a new listener on each call; each listener reads clickAction at click time.
     */
    public View.OnClickListener getClickListener() {
        return new CommentImageClickListener(this);
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_comment_default;
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_comment_image;
    }
}
