/*
 * Opens the product list for the clicked right-hand category, passing the category id and the
 * source tag "categories".
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.view.activity.product.ProductListMainActivity;

class ClassificationClickListener implements View.OnClickListener {
    final ClassificationRightViewModel viewModel;

    ClassificationClickListener(ClassificationRightViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        // Skips the launch when the view model holds no entity.
        if (viewModel.entity != null) {
            viewModel.getContext().startActivity(ProductListMainActivity
                    .newIntent(viewModel.getContext(), viewModel.entity.getId(), "categories"));
        }
    }
}
