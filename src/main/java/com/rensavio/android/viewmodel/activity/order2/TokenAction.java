/*
 * Handles the upload token response. It stores the token on the comment view model, records the
 * returned domain as the user's upload key prefix, and only then loads the product comments, so
 * both values are set before loading starts.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.entity.QiNiuTokenEntity;
import com.rensavio.android.util.UserUtils;

import rx.functions.Action1;

/**
 * <p>
 * 上传 token 与图片地址
 */
class TokenAction implements Action1<QiNiuTokenEntity> {
    final OrderCommentViewModel viewModel;

    TokenAction(OrderCommentViewModel viewModel) {this.viewModel = viewModel;}

    @Override
    public void call(QiNiuTokenEntity tokenEntity) {
        viewModel.uploadToken = tokenEntity.getToken();
        UserUtils.setQiniuKeyPrefix(tokenEntity.getDomain());
        viewModel.loadProductComments();
    }
}
