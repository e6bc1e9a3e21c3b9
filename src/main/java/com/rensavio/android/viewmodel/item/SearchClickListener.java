/*
 * Click handler on the home search header that opens the product search screen with the header's
 * context, on every click and without a login check.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.view.activity.home.SearchProductActivity;

class SearchClickListener implements View.OnClickListener {

    private final SearchHeaderViewModel owner;

    SearchClickListener(SearchHeaderViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.getContext().startActivity(SearchProductActivity.newIntent(owner.getContext()));
    }
}
