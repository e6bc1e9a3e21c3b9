/*
 * Given to the home banner builder as its click listener; the callback receives the banner
 * position.
 */
package com.rensavio.android.viewmodel.cart;

import com.youth.banner.Banner;

class HomeBannerPageListener implements Banner.a{
    final HomeViewModel viewModel;

    HomeBannerPageListener(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(int position) {

    }
}
