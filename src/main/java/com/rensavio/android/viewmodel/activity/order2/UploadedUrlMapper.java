/*
 * A map step that reduces each finished upload result to its image URL string, which
 * buildCommentParam then collects into one list per comment row.
 */
package com.rensavio.android.viewmodel.activity.order2;

import rx.functions.Func1;

class UploadedUrlMapper implements Func1<io.galvafen.rxqiniu.UploadResult, String> {
    final OrderCommentViewModel viewModel;

    UploadedUrlMapper(OrderCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public String call(io.galvafen.rxqiniu.UploadResult uploadResult) {
        return uploadResult.getImageUrl();
    }
}
