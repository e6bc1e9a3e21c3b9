/*
 * Turns each picked file into a new upload cell that shares the placeholder's adapter and records
 * that placeholder, so removing the cell later can restore it.
 */
package com.rensavio.android.viewmodel.photo;

import java.io.File;

import rx.functions.Func1;

class UploadItemMapper
        implements Func1<File, UploadImageViewModel> {
    final UploadImageViewModel viewModel;

    UploadItemMapper(UploadImageViewModel uploadimageviewmodel) {
        viewModel = uploadimageviewmodel;
    }

    public UploadImageViewModel toUploadItem(File file) {
        return UploadImageViewModel.createFromFile(
                viewModel.adapter, file, viewModel
        );
    }

    public UploadImageViewModel call(File file) {
        return toUploadItem(file);
    }
}
