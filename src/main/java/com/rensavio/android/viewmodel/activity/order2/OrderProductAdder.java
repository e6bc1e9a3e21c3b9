/*
 * For each order product, adds a CommentViewModel item to the comment list adapter, followed by a
 * divider of dp_10. Every product therefore appears as one comment entry plus a spacer, in
 * emission order.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.R;
import com.rensavio.android.entity.OrderProductEntity;
import com.rensavio.android.viewmodel.item.CommentViewModel;
import com.rensavio.android.viewmodel.reuse.DividerViewModel;

import rx.functions.Action1;

/**
 * <p>
 * 初始化评论列表
 */
class OrderProductAdder implements Action1<OrderProductEntity> {
    final OrderCommentViewModel viewModel;

    OrderProductAdder(OrderCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(OrderProductEntity entity) {
        viewModel.getAdapter().add(new CommentViewModel(entity));
        viewModel.getAdapter().add(new DividerViewModel().setDividerSizeRes(R.dimen.dp_10));
    }
}
