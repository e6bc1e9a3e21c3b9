/*
 * Confirm callback for the filter drawer: it closes the drawer, hides the keyboard, then searches
 * with the current price range and the submitted keyword.
 */
package com.rensavio.android.viewmodel.item;

import rx.functions.Action1;

class SearchAction implements Action1<String> {

    final ProductMainViewModel owner;

    SearchAction(ProductMainViewModel owner) {
        this.owner = owner;
    }

    public void onKeywordSubmitted(String keyword) {
        owner.closeFilterDrawerAndHideKeyboard();
        // getPriceRange may swap the min and max fields before the search runs.
        owner.search(owner.getPriceRange(), keyword);
    }

    @Override
    public void call(String keyword) {
        onKeywordSubmitted(keyword);
    }
}
