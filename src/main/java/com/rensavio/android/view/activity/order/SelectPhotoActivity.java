/*
 * Screen for selecting images, driven by a SelectPhotoViewModel. The view model receives one
 * boolean, read from "data" by newViewModel. When the activity is destroyed, it empties Glide's
 * in-memory image cache. onViewAttached casts the attached model for the empty bindViewModel.
 */
package com.rensavio.android.view.activity.order;

import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.rensavio.android.viewmodel.photo.SelectPhotoViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;
import io.galvafen.utils.util.log.Logger;

/**
 * 选择图片
 */
public class SelectPhotoActivity extends ViewModelActivity {

    public static Intent newIntent(Context context, int max_count, boolean isPic) {
        Intent intent = new Intent(context, SelectPhotoActivity.class);
        intent.putExtra("intent_max_count", max_count);
        intent.putExtra("data", isPic);
        return intent;
    }

    public SelectPhotoViewModel newViewModel() {
        // The isPic flag from newIntent arrives here and defaults to false when the extra is
        // absent.
        boolean isPhoto = getIntent().getBooleanExtra("data", false);
        return new SelectPhotoViewModel(isPhoto);
    }

    public void bindViewModel(SelectPhotoViewModel viewModel) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return newViewModel();
    }


    @Override
    protected void onDestroy() {
        // The base teardown runs first, and the memory cache is cleared afterwards.
        super.onDestroy();
        Logger.e("clear memory");
        // Clearing Glide's memory cache releases images loaded into memory, such as those decoded
        // while photos were being picked; Glide requires this call on the main thread, where
        // onDestroy runs.
        Glide.get(getContext())
                .clearMemory();
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((SelectPhotoViewModel) model);
    }
}
