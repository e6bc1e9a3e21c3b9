/*
 * Footer confirm handler. With at least one photo selected, it compresses the selection and
 * returns the files through ConfirmResultAction; with none selected it does nothing.
 */
package com.rensavio.android.viewmodel.photo;

import rx.functions.Action0;

class ConfirmSelectionAction
        implements Action0 {
    final SelectPhotoViewModel viewModel;

    ConfirmSelectionAction(SelectPhotoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void call() {
        if (viewModel.selectedPhotos.size() != 0) {
            viewModel.buildFileList()
                    .subscribe(new ConfirmResultAction(this));
        }
    }
}
