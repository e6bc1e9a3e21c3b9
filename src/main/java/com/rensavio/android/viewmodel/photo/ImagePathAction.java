/*
 * Receives each new image path from the imagePath property in single-selection mode and starts
 * decoding it. Decoding ends with the activity returning the result.
 */
package com.rensavio.android.viewmodel.photo;

import rx.functions.Action1;

class ImagePathAction
        implements Action1<String> {
    final SelectPhotoViewModel viewModel;

    ImagePathAction(SelectPhotoViewModel selectphotoviewmodel) {
        viewModel = selectphotoviewmodel;
    }

    public void onImagePath(String imagePath) {
        viewModel.decodePicture(imagePath);
    }

    public void call(String imagePath) {
        onImagePath(imagePath);
    }
}
