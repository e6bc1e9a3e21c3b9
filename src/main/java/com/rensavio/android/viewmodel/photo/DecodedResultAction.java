/*
 * Returns the decoded image string in the "data" extra of the activity's own launch intent, sets
 * RESULT_OK (-1) and finishes the activity.
 */
package com.rensavio.android.viewmodel.photo;

import android.app.Activity;
import android.content.Intent;

import rx.functions.Action1;

class DecodedResultAction
        implements Action1 {
    final DecodePictureTask task;

    DecodedResultAction(DecodePictureTask decodepicturetask) {
        task = decodepicturetask;
    }

    public void returnResult(String s) {
        // getContext() must be the Activity hosting the view model, or these casts fail.
        Intent intent = ((Activity) task.viewModel.getContext()).getIntent();
        intent.putExtra("data", s);
        ((Activity) task.viewModel.getContext()).setResult(-1, intent);
        ((Activity) task.viewModel.getContext()).finish();
    }

    public void call(Object obj) {
        returnResult((String) obj);
    }
}
