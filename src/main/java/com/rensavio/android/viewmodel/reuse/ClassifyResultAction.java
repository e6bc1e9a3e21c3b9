/*
 * Binds each mapped ClassificationViewModel into the owner's list container.
 */
package com.rensavio.android.viewmodel.reuse;

import io.galvafen.library.viewmodel.ViewModelHelper;

import rx.functions.Action1;

class ClassifyResultAction implements Action1<ClassificationViewModel> {

    ClassifyResultAction(ClassifyListViewModel owner) {
        this.owner = owner;
    }

     final ClassifyListViewModel owner;

    @Override
    public void call(ClassificationViewModel o) {
        // Old views go first, so a reload replaces the previous category tree rather than adding a
        // second one.
        owner.getListContainer().removeAllViews();
        ViewModelHelper.bind(owner.getListContainer(), owner, o);
    }
}
