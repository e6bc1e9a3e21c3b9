/*
 * Maps each header title to the empty flag that ItemHeaderViewModel exposes, using
 * Strings.isEmpty. This lets the layout react when the title changes between empty and non-empty.
 */
package io.galvafen.recycler;

import io.galvafen.utils.util.Strings;

import rx.functions.Func1;

class IsEmptyFunc implements Func1<String, Boolean> {
    final ItemHeaderViewModel viewModel;

    IsEmptyFunc(ItemHeaderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean call(String s) {
        return Strings.isEmpty(s);
    }
}
