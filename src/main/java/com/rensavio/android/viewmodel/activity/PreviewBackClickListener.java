/*
 * Returned by getBackListener. It does the same back press as PreviewBackAction, but from a view
 * click.
 */
package com.rensavio.android.viewmodel.activity;

import android.view.View;

class PreviewBackClickListener implements View.OnClickListener {
    final PreviewPictureViewModel previewModel;

    PreviewBackClickListener(PreviewPictureViewModel previewModel) {
        this.previewModel = previewModel;
    }

    @Override
    public void onClick(View v) {
        previewModel.getView().getActivity().onBackPressed();
    }
}
