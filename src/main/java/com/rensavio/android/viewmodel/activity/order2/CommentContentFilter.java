/*
 * Rx filter predicate that passes only comment params with non-empty content. For empty content it
 * also shows a snackbar hint on the view model's root view and then returns false, so that item is
 * dropped from the stream.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.R;
import com.rensavio.android.entity.params.ProductCommentParam;

import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Strings;

import rx.functions.Func1;

/**
 * <p>
 * 内容过滤
 */
class CommentContentFilter implements Func1<ProductCommentParam, Boolean> {
    final OrderCommentViewModel viewModel;

    CommentContentFilter(OrderCommentViewModel viewModel) {this.viewModel = viewModel;}

    @Override
    public Boolean call(ProductCommentParam productCommentParam) {
        if (Strings.isEmpty(productCommentParam.getContent())) {
            UIHelper.snackBar(viewModel.getRootView(), viewModel.getStrings(R.string.hint_comment_empty));
        }
        return Strings.isNotEmpty(productCommentParam.getContent());
    }
}
