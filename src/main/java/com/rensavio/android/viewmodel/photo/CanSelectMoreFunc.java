/*
 * Decides whether one more photo may be selected. When at most one photo is allowed, it first
 * deselects and drops the current choice, so tapping another photo swaps the selection.
 */
package com.rensavio.android.viewmodel.photo;

import rx.functions.Func0;

class CanSelectMoreFunc
        implements Func0<Boolean> {
    final SelectPhotoViewModel viewModel;

    CanSelectMoreFunc(SelectPhotoViewModel selectphotoviewmodel) {
        viewModel = selectphotoviewmodel;
    }

    public Boolean canSelectMore() {
        if (viewModel.maxCount == 1 && viewModel.selectedPhotos.size() == 1) {
            viewModel.selectedPhotos.get(0).setSelected(false);
            viewModel.selectedPhotos.clear();
        }
        // With maxCount 3 and three photos selected this returns false. With maxCount 1 the
        // clearing above always leaves 0 < 1, so it returns true.
        return viewModel.selectedPhotos.size() < viewModel.maxCount;
    }

    public Boolean call() {
        return canSelectMore();
    }
}
