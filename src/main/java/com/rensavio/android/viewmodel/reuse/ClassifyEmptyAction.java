/*
 * Switches the owning ClassifyListViewModel to its empty state via showEmpty; getEmptyAction hands
 * it to the category service call.
 */
package com.rensavio.android.viewmodel.reuse;

import rx.functions.Action0;

class ClassifyEmptyAction implements Action0 {
    ClassifyEmptyAction(ClassifyListViewModel owner) {
        this.owner = owner;
    }

     final ClassifyListViewModel owner;

    @Override
    public void call() {
        owner.showEmpty();
    }
}
