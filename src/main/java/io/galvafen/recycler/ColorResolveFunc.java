/*
 * Converts a color resource id into a resolved color value through the application's resources.
 * ItemHeaderViewModel maps its color-resource property through it, so the bound text color follows
 * each new id.
 */
package io.galvafen.recycler;

import io.galvafen.library.BaseApp;

import rx.functions.Func1;

class ColorResolveFunc implements Func1<Integer, Integer> {
    final ItemHeaderViewModel viewModel;

    ColorResolveFunc(ItemHeaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Integer call(Integer integer) {
        return BaseApp.me().getResources().getColor(integer);
    }
}
