/*
 * Runnable run on a thread pool in single-selection mode. It decodes the picked image path, then
 * on the main thread hands the decoded string to DecodedResultAction, which ends the activity.
 * Errors are only logged under the "_decodePicture" tag.
 */
package com.rensavio.android.viewmodel.photo;

import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.widget.ImageDecoder;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

class DecodePictureTask
        implements Runnable {
    final SelectPhotoViewModel viewModel;
    final String path;

    DecodePictureTask(SelectPhotoViewModel selectphotoviewmodel, String s) {
        viewModel = selectphotoviewmodel;
        path = s;
    }

    public void run() {
        // Observable.just evaluates ImageDecoder.decode before the chain is built, so the decoding
        // itself happens on the thread running run(), not on any scheduler. Only the delivery of
        // the result moves to the main thread.
        Observable.just(ImageDecoder.decode(path))
                .subscribeOn(Schedulers.immediate())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.bindViewModel(viewModel))
                .doOnNext(new DecodedResultAction(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(CommonUtils.createNoopAction())
                .subscribe(Actions.empty(), RxActions.printThrowable("_decodePicture"));
    }
}
