/*
 * Converts a text-size dimension resource id into a pixel offset for ItemHeaderViewModel. Unlike
 * the margin mapping it has no guard, so the id must name an existing dimension or the resource
 * lookup throws.
 */
package io.galvafen.recycler;

import io.galvafen.library.BaseApp;

import rx.functions.Func1;

class DimenResolveFunc implements Func1<Integer, Integer> {
    final ItemHeaderViewModel viewModel;

    DimenResolveFunc(ItemHeaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Integer call(Integer integer) {
        return BaseApp.me().getResources().getDimensionPixelOffset(integer);
    }
}
