/*
 * Opens the preview screen with the absolute paths of the compressed selection, starting at the
 * first image, index 0. The list from toList is cast to ArrayList to suit the intent factory.
 */
package com.rensavio.android.viewmodel.photo;

import com.rensavio.android.view.activity.PreviewPictureActivity;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

class StartPreviewAction
        implements Action1 {
    final OpenPreviewAction action;

    StartPreviewAction(OpenPreviewAction openpreviewaction) {
        action = openpreviewaction;
    }

    public void startPreview(List<String> paths) {
        action.viewModel.getContext().startActivity(PreviewPictureActivity.createIntent(
                action.viewModel.getContext(), (ArrayList<String>) paths, 0
        ));
    }

    public void call(Object obj) {
        startPreview((List) obj);
    }
}
