/*
 * Opens the product list for a category cell when tapped, passing the entity id with the
 * "categories" tag.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.view.activity.product.ProductListMainActivity;

class ClassifyItemClickListener implements View.OnClickListener {
    final ClassifyItemViewModel viewModel;

    ClassifyItemClickListener(ClassifyItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        //1.no need to add on click event for expanded data
        if (!viewModel.expanded.get()) {
            // Placeholders are built with expanded true and no entity, so this check also keeps
            // entity.getId() from being reached on them.
            viewModel.getContext().startActivity(ProductListMainActivity.newIntent(viewModel.getContext(),
                    viewModel.entity.getId(), "categories"));
        }
    }
}
