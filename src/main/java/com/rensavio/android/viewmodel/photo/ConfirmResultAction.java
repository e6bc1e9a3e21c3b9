/*
 * Receives the compressed file list emitted by buildFileList and hands it to the selection view
 * model, which puts it in the result intent and finishes the activity.
 */
package com.rensavio.android.viewmodel.photo;

import java.io.File;
import java.util.List;

import rx.functions.Action1;

class ConfirmResultAction
        implements Action1 {
    final ConfirmSelectionAction action;

    ConfirmResultAction(ConfirmSelectionAction confirmselectionaction) {
        action = confirmselectionaction;
    }

    public void onFilesReady(List<File> files) {
        SelectPhotoViewModel.returnFiles(action.viewModel, files);
    }

    /**
     * The raw Action1 type forces this cast; the value is the List<File> emitted by buildFileList.
     */
    public void call(Object obj) {
        onFilesReady((List) obj);
    }
}
