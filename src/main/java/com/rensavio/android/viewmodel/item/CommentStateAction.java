/*
 * Marks an order footer as commented and clears its button row when a comment event arrives; the
 * event string itself is not used.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action1;

class CommentStateAction implements Action1 {
    final OrderFooterViewModel footer;

    CommentStateAction(OrderFooterViewModel viewModel) {
        this.footer = viewModel;
    }

    public void onCommentUpdated(String status) {
        footer.hasComment.set(true); //评论状态改为true
        // Relies on footer.binding, which is only assigned in OrderFooterViewModel.onViewAttached.
        footer.binding.footerLayout.removeAllViews();//移除评论按钮
    }

    @Override
    public void call(Object o) {
        onCommentUpdated((String) o);
    }

}
