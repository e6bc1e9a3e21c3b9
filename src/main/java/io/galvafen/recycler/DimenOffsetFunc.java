/*
 * Converts a dimension resource id into a pixel offset for ItemHeaderViewModel's margin. Any id of
 * zero or below, including that model's default of 0, gives 0 pixels instead of a lookup.
 */
package io.galvafen.recycler;

import io.galvafen.library.BaseApp;

import rx.functions.Func1;

class DimenOffsetFunc implements Func1<Integer, Integer> {
    final ItemHeaderViewModel viewModel;

    DimenOffsetFunc(ItemHeaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Integer call(Integer integer) {
        return integer <= 0 ? 0 : BaseApp.me().getResources().getDimensionPixelOffset(integer);
    }
}
