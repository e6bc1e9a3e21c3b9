/*
 * Filter that passes a list of product item view models only when Collections.isNotEmpty holds for
 * it, so an empty batch emits nothing further downstream.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.viewmodel.item.ProductItemViewModel;

import io.galvafen.utils.util.Collections;

import java.util.List;

import rx.functions.Func1;

/**
 * Description: 返回非空列表的过滤器
 */

class NonEmptyListFilter implements Func1<List<ProductItemViewModel>, Boolean> {
    final HomeViewModel owner;

    NonEmptyListFilter(HomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(List<ProductItemViewModel> productIViewModels) {
        return Collections.isNotEmpty(productIViewModels);
    }
}
