/*
 * Inserts each newly picked image cell at the front of the shared upload adapter, then trims the
 * grid back to maxCount entries.
 */
package com.rensavio.android.viewmodel.photo;

import rx.functions.Action1;

class InsertItemAction
        implements Action1<UploadImageViewModel> {
    final UploadImageViewModel viewModel;

    InsertItemAction(UploadImageViewModel uploadimageviewmodel) {
        viewModel = uploadimageviewmodel;
    }

    public void insertItem(UploadImageViewModel item) {
        viewModel.adapter.add(0, item);
        viewModel.adapter.notifyItemInserted(0);
        // Example: with maxCount 3 and an adapter holding two images plus the placeholder (3
        // items), inserting makes 4. The item at index 3, the last one, is then removed; that is
        // where removeSelf keeps the placeholder.
        if (viewModel.adapter.getItemCount() > viewModel.maxCount) {
            viewModel.adapter.remove(viewModel.maxCount);
            viewModel.adapter.notifyItemRemoved(viewModel.maxCount);
        }
    }

    public void call(UploadImageViewModel uploadimageviewmodel) {
        insertItem(uploadimageviewmodel);
    }
}
