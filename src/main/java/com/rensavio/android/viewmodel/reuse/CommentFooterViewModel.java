/*
 * Footer view model for comments that holds a checked flag, starting false, and reports it to a
 * callback given in the constructor.
 */
package com.rensavio.android.viewmodel.reuse;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.IncludeCommentFooterBinding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action1;

/**
 * 评论footer
 */

public class CommentFooterViewModel extends BaseViewModel<ViewInterface<IncludeCommentFooterBinding>> {

    public RxProperty<Boolean> checked = new RxProperty<>(false);
    public Action1<Boolean> onCheckedChange;

    public CommentFooterViewModel(Action1<Boolean> onCheckedChange) {
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_comment_footer;
    }

    @Override
    public void onViewAttached(View view) {

    }

    /**
     * Sends the current checked value, not a toggled one, so checked must be updated before this
     * call. A null callback makes this a no-op.
     */
    public void notifyChange() {
        if (onCheckedChange != null) onCheckedChange.call(this.checked.getValue());
    }
}
