/*
 * Activity shell for NewsDetailViewModel that carries one NewsInfoEntity from the launch intent to
 * the model under the key "data", and forwards activity results and new intents to it. Unlike
 * onActivityResult, a new intent goes to the model's handleResultIntent, again after the
 * base-class call.
 */
package com.rensavio.android.view.activity.news;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.entity.NewsInfoEntity;
import com.rensavio.android.viewmodel.activity.news.NewsDetailViewModel;

import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * 新闻动态详情页面
 */
public class NewsDetailActivity extends ViewModelActivity<NewsDetailViewModel> {

    public static Intent createIntent(Context context, NewsInfoEntity newsInfoEntity) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("data", newsInfoEntity);
        return intent;
    }

    @Override
    public NewsDetailViewModel createViewModel() {
        // getParcelableExtra yields null when the extra is absent, and that null is passed to the
        // model unchanged.
        NewsInfoEntity data = getIntent().getParcelableExtra("data");
        return new NewsDetailViewModel(data);
    }


    @Override
    public void onViewAttached(NewsDetailViewModel viewModel) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getViewModel().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getViewModel().handleResultIntent(intent);
    }
}
