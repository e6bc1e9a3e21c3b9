/*
 * Shared selection callback for every photo cell. In single mode any change, whether selecting or
 * not, sets imagePath to the photo's path, which starts decoding. In multi mode it adds or removes
 * the photo in selectedPhotos and pushes the new size to the footer.
 */
package com.rensavio.android.viewmodel.photo;

import io.galvafen.utils.util.log.Logger;

import rx.functions.Action2;

class SelectionChangeAction
        implements Action2 {
    final SelectPhotoViewModel viewModel;

    SelectionChangeAction(SelectPhotoViewModel selectphotoviewmodel) {
        viewModel = selectphotoviewmodel;
    }

    public void onSelectionChanged(PhotoViewModel photo, Boolean selected) {
        if (viewModel.singleMode) {
            Logger.e("imagePath.setValue");
            viewModel.imagePath.setValue(photo.getPath());
        } else {
            if (selected) {
                viewModel.selectedPhotos.add(photo);
            } else {
                // remove uses PhotoViewModel.equals, so the entry with the same path, ignoring
                // case, is the one removed.
                viewModel.selectedPhotos.remove(photo);
            }
            viewModel.footerViewModel.setCount(viewModel.selectedPhotos.size());
        }
    }

    public void call(Object obj, Object obj1) {
        onSelectionChanged((PhotoViewModel) obj, (Boolean) obj1);
    }
}
