/*
 * Completion callback for the category load that makes the owning ClassifyListViewModel show its
 * content and stop its loading and refresh indicators.
 */
package com.rensavio.android.viewmodel.reuse;

import rx.functions.Action0;

class ClassifyCompleteAction implements Action0 {

    ClassifyCompleteAction(ClassifyListViewModel owner) {
        this.owner = owner;
    }

     final ClassifyListViewModel owner;

    @Override
    public void call() {
        owner.showContent();
    }
}
