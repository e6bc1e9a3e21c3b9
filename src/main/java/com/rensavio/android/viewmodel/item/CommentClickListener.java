/*
 * Opens ProductCommentsActivity for the productId held by a ProductCommentViewModel. That view
 * model's getClickListener creates a new instance on each call.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.view.activity.product.ProductCommentsActivity;

class CommentClickListener implements View.OnClickListener {
    final ProductCommentViewModel viewModel;

    CommentClickListener(ProductCommentViewModel productCommentViewModel) {
        viewModel = productCommentViewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.getContext().startActivity(
                ProductCommentsActivity.newIntent(viewModel.getContext(), viewModel.productId));
    }
}
