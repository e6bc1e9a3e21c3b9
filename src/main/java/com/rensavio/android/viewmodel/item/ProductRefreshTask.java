/*
 * Runnable posted by refreshWithDelay; when it runs, it calls the owner's onRefresh, which
 * refetches the list.
 */
package com.rensavio.android.viewmodel.item;

class ProductRefreshTask implements Runnable {
    final ProductListViewModel owner;

    ProductRefreshTask(ProductListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onRefresh();
    }
}
