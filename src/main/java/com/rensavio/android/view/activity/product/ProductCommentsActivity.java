/*
 * Lists all comments for one product. The product id travels under "data", and newViewModel passes
 * it straight into CommentViewModel. onViewAttached casts the model it receives back to
 * CommentViewModel for the empty bindViewModel.
 */
package com.rensavio.android.view.activity.product;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.productdetail.CommentViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * 商品所有评论
 */
public class ProductCommentsActivity extends ViewModelActivity {

    public static Intent newIntent(Context context, String goodId) {
        Intent intent = new Intent(context, ProductCommentsActivity.class);
        intent.putExtra("data", goodId);
        return intent;
    }

    public CommentViewModel newViewModel() {
        // The id is read on every call, and it is null if the extra is absent.
        return new CommentViewModel(getIntent().getStringExtra("data"));
    }

    public void bindViewModel(CommentViewModel viewModel) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((CommentViewModel) model);
    }

}
