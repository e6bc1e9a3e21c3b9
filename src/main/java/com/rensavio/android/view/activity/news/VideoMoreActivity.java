/*
 * Activity shell for NewsVideoListViewModel that passes a title and an int type from the launch
 * intent to the model. The title travels under "data" and the type under "flag", and both keys
 * must match between createIntent and createViewModel.
 */
package com.rensavio.android.view.activity.news;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.news.NewsVideoListViewModel;

import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description: 视频列表
 */

public class VideoMoreActivity extends ViewModelActivity<NewsVideoListViewModel> {

    public static Intent createIntent(Context context, int type, String title) {
        Intent intent = new Intent(context, VideoMoreActivity.class);
        intent.putExtra("data", title);
        intent.putExtra("flag", type);
        return intent;
    }

    @Override
    public NewsVideoListViewModel createViewModel() {
        String title = getIntent().getStringExtra("data");
        // A missing type falls back to 1.
        int type = getIntent().getIntExtra("flag", 1);
        return new NewsVideoListViewModel(title, type);
    }

    @Override
    public void onViewAttached(NewsVideoListViewModel viewModel) {

    }
}
