/*
 * Runs when the comment post emits a result. It shows the success hint and hides the loading
 * overlay, then posts FinishCommentRunnable after 500 ms; that runnable reads this action's
 * viewModel to send the event and close the screen.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.R;

import io.galvafen.utils.common.LoadingHelper;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Tasks;

import rx.functions.Action1;

class CommentSuccessAction implements Action1<Object> {
    final OrderCommentViewModel viewModel;

    CommentSuccessAction(OrderCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Object result) {
        UIHelper.snackBar(viewModel.getRootView(), viewModel.getStrings(R.string.hint_comment_success));
        LoadingHelper.hideMaterLoading();
        Tasks.handler().postDelayed(new FinishCommentRunnable(this), 500);
    }
}
