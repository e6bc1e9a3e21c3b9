/*
 * A flatMap step that turns the list of uploaded image URLs for one comment row into a single
 * ProductCommentParam. It copies the row's comment text, rating and inventory id, then emits the
 * param with Observable.just.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.entity.params.ProductCommentParam;
import com.rensavio.android.viewmodel.item.CommentViewModel;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class CommentParamMapper2 implements Func1<List<String>, Observable<ProductCommentParam>> {
    final OrderCommentViewModel viewModel;
    final CommentViewModel item;

    CommentParamMapper2(OrderCommentViewModel viewModel, CommentViewModel item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public Observable<ProductCommentParam> call(List<String> strings) {
        // The row is fixed at construction, so buildCommentParam creates one mapper per commented
        // item.
        ProductCommentParam param = new ProductCommentParam()
                .content(item.comment.get())
                .grade(item.getRating())
                .images(strings)
                .inventoryId(item.getInventoryId());
        return Observable.just(param);
    }
}
