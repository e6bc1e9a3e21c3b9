/*
 * Takes the anonymity choice as a Boolean, stores it on the shared comment view model, and then
 * starts submission, so the flag is set before submitComments runs.
 */
package com.rensavio.android.viewmodel.activity.order2;

import rx.functions.Action1;

/**
 * <p>
 * 是否匿名
 */
class BooleanStateAction implements Action1<Boolean> {
    final OrderCommentViewModel viewModel;

    BooleanStateAction(OrderCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Boolean state) {
        viewModel.anonymous = state;
        viewModel.submitComments();
    }
}
