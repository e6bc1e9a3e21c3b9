/*
 * Adapts an Action1 over activity results to an onResult hook. call forwards each result there,
 * and onResult as written does nothing.
 */
package com.rensavio.android.util;

import io.galvafen.library.core.container.ActivityResult;

import rx.functions.Action1;

final class ActivityResultAction implements Action1<ActivityResult> {

    @Override
    public void call(ActivityResult activityResult) {
        onResult(activityResult);
    }

    public void onResult(ActivityResult activityResult) {

    }
}
