/*
 * Turns a drawable resource id into a Drawable for ItemHeaderViewModel's image. Ids of zero or
 * below, including that model's default of 0, give the transparent color drawable instead of a
 * lookup, so a header without an icon still gets a drawable.
 */
package io.galvafen.recycler;

import android.graphics.drawable.Drawable;

import io.galvafen.ui.R;
import io.galvafen.library.BaseApp;

import rx.functions.Func1;

class DrawableResolveFunc implements Func1<Integer, Drawable> {
    final ItemHeaderViewModel viewModel;

    DrawableResolveFunc(ItemHeaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Drawable call(Integer integer) {
        return integer <= 0 ? BaseApp.me().getResources().getDrawable(R.color.transparent) : BaseApp.me().getResources().getDrawable(integer);
    }
}
