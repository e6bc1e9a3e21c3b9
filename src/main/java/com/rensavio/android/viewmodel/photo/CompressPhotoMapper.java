/*
 * Maps a selected photo to a compressed copy of its file, written under the library's image cache
 * directory, for the map step of buildFileList.
 */
package com.rensavio.android.viewmodel.photo;

import com.rensavio.android.util.PhotoPickerDialog;

import io.galvafen.library.Config;

import java.io.File;

import rx.functions.Func1;

class CompressPhotoMapper
        implements Func1<PhotoViewModel, File> {
    final SelectPhotoViewModel viewModel;

    CompressPhotoMapper(SelectPhotoViewModel selectphotoviewmodel) {
        viewModel = selectphotoviewmodel;
    }

    /**
     * The limit 500 is fixed here, so every selected photo is compressed against the same value.
     */
    public File compress(PhotoViewModel model) {
        return PhotoPickerDialog.compressToSize(
                new File(model.getPath()), 500, Config.getImageCachePath().getAbsolutePath()
        );
    }

    public File call(PhotoViewModel photoviewmodel) {
        return compress(photoviewmodel);
    }
}
