/*
 * Runs a picture preview's action when the photo is tapped, ignoring the tap coordinates; does
 * nothing without an action.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    final PicturePreviewViewModel viewModel;

    PhotoTapListener(PicturePreviewViewModel self) {
        this.viewModel = self;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        if (viewModel.action != null) {
            viewModel.action.call();
        }
    }
}
