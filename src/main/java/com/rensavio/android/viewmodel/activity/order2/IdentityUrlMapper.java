/*
 * An upload key generator that returns the given image host URL unchanged as the key for each
 * upload.
 */
package com.rensavio.android.viewmodel.activity.order2;

class IdentityUrlMapper implements io.galvafen.rxqiniu.KeyGenerator {
    final OrderCommentViewModel viewModel;

    IdentityUrlMapper(OrderCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public String generateKey(String imgHostUrl) {
        return imgHostUrl;
    }
}
