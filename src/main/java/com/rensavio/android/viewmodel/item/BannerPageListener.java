/*
 * Supplies the object passed to setOnBannerClickListener in
 * ProductDetailContentViewModel.loadBanner; its a(int) receives a position and does nothing with
 * it.
 */
package com.rensavio.android.viewmodel.item;

import com.youth.banner.Banner;

class BannerPageListener implements Banner.a {
    final ProductDetailContentViewModel viewModel;

    BannerPageListener(ProductDetailContentViewModel productDetailContentViewModel) {
        viewModel = productDetailContentViewModel;
    }

    @Override
    public void a(int position) {
        // Do nothing.
    }
}
