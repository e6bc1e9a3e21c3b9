/*
 * Shows pictures, given as strings, in a pager that opens at a chosen index. onViewAttached builds
 * one page view model per picture, each holding a back action, and sets them on a pager adapter.
 * It then jumps to the start index if that index is valid.
 */
package com.rensavio.android.viewmodel.activity;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ActivityPreviewPictureViewModelBinding;
import com.rensavio.android.viewmodel.item.PicturePreviewViewModel;

import io.galvafen.library.ui.adapter.ViewModelPagerAdapter;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.utils.util.Collections;

import java.util.ArrayList;
import java.util.List;

public class PreviewPictureViewModel extends BaseViewModel<ActivityInterface<ActivityPreviewPictureViewModelBinding>> {
    private List<PicturePreviewViewModel> items = new ArrayList<>();
    /**
     * Replaced by the list passed to the constructor.
     */
    private List<String> pictures = new ArrayList<>();
    private int currentIndex;
    private ViewModelPagerAdapter pagerAdapter;

    public PreviewPictureViewModel(List<String> pictures, int currentIndex) {
        this.pictures = pictures;
        this.currentIndex = currentIndex;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_preview_picture_view_model;
    }

    @Override
    public void onViewAttached(View view) {
        buildPictureItems();

        pagerAdapter = new ViewModelPagerAdapter(this, items);
        getView().getBinding()
                .viewPager
                .setAdapter(pagerAdapter);

        // An index of -1, or one out of range such as 3 with three pictures, leaves the pager on
        // its default page. A valid index is shown at once, without animation.
        if (currentIndex != -1 && Collections.isNotEmpty(pictures) && currentIndex < pictures.size()) {
            getView().getBinding().viewPager.setCurrentItem(currentIndex, false);
        }
    }

    /***
     * build preview picture view models.
     */
    private void buildPictureItems() {
        // An empty list gives an empty pager.
        if (!Collections.isEmpty(pictures)) {
            for (String picture : pictures) {
                // Pages keep the list order, so page i shows pictures[i], which is what
                // currentIndex addresses.
                items.add(new PicturePreviewViewModel(picture, new PreviewBackAction(this)));
            }
        }
    }

    public View.OnClickListener getBackListener() {
        return new PreviewBackClickListener(this);
    }
}
