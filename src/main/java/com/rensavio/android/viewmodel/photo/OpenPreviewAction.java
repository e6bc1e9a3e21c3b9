/*
 * Footer preview handler: compresses the current selection, turns the files into absolute paths
 * and opens the preview screen with them. With no selection the path list is empty and the preview
 * still starts; errors are only logged.
 */
package com.rensavio.android.viewmodel.photo;

import io.galvafen.library.rx.RxActions;

import rx.functions.Action0;
import rx.functions.Actions;

class OpenPreviewAction
        implements Action0 {
    final SelectPhotoViewModel viewModel;

    OpenPreviewAction(SelectPhotoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void call() {
        viewModel.buildFileList()
                .flatMap(new FileListFlattener(this))
                .map(new FilePathMapper(this))
                .toList()
                .doOnNext(new StartPreviewAction(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_openPreview"));
    }
}
