/*
 * Given to each picture page built by PreviewPictureViewModel; calling it triggers the activity's
 * back press, leaving the preview.
 */
package com.rensavio.android.viewmodel.activity;

import rx.functions.Action0;

class PreviewBackAction implements Action0 {
    final PreviewPictureViewModel previewModel;

    PreviewBackAction(PreviewPictureViewModel previewModel) {
        this.previewModel = previewModel;
    }

    @Override
    public void call() {
        previewModel.getView().getActivity().onBackPressed();
    }
}
