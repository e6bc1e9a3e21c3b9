/*
 * Click handler for one news card. It starts NewsDetailActivity with the item's context and the
 * same NewsInfoEntity the card displays.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.view.activity.news.NewsDetailActivity;

class NewsItemClickListener implements View.OnClickListener {
    final NewsItemViewModel owner;

    NewsItemClickListener(NewsItemViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // 跳转新闻详情页
        owner.getContext().startActivity(NewsDetailActivity.createIntent(owner.getContext(), owner.news));
    }
}
