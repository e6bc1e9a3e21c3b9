/*
 * Base for video detail screens. The constructor copies the item's video URL, title and cover
 * image into fields and observable properties. Attaching the view calls the subclass's loadData.
 * Subclasses supply loading, player setup and player release.
 */
package com.rensavio.android.viewmodel.activity.news;

import android.view.View;

import com.rensavio.android.entity.NewsInfoEntity;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ActivityInterface;

public abstract class VideoDetailViewModel<V extends ActivityInterface> extends BaseViewModel<V>{
    /**
     * Start as not loading and content visible.
     */
    public RxProperty<Boolean> loading = new RxProperty<>(false);
    public RxProperty<Boolean> contentVisible = new RxProperty<>(true);
    /**
     * A single space is the default until the constructor sets the item's title.
     */
    public RxProperty<String> title = new RxProperty<>(" ");
    public RxProperty<String> cover = new RxProperty<>("");
    public String videoUrl = "";
    private NewsInfoEntity newsInfo;

    public VideoDetailViewModel(NewsInfoEntity newsInfo) {
        this.newsInfo = newsInfo;
        this.videoUrl = newsInfo.getVideoUrl();
        this.title.setValue(newsInfo.getTitle());
        this.cover.setValue(newsInfo.getImage());
    }

    public abstract void loadData();

    /**
     * 配置player
     */
    public abstract void setupPlayer();

    /**
     * 释放player
     */
    public abstract void releasePlayer();

    /**
     * Title visibility follows contentVisible; both names give the same property object.
     */
    public RxProperty<Boolean> getTitleVisible() {
        return contentVisible;
    }

    public RxProperty<Boolean> getLoading() {
        return loading;
    }

    public RxProperty<String> getTitle() {
        return title;
    }

    public RxProperty<String> getCoverUrl() {
        return cover;
    }

    @Override
    public void onViewAttached(View view) {
        loadData();
    }

}
