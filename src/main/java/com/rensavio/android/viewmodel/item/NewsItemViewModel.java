/*
 * One card in the horizontal news strip. The constructor copies image, title and a video flag from
 * a NewsInfoEntity into observable fields for data binding. The corner radius is set from the dp_3
 * dimension when the view attaches. Clicks are handled by a NewsItemClickListener.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemMainSelectNewsBinding;
import com.rensavio.android.entity.NewsInfoEntity;
import com.rensavio.android.entity.NewsTypeEntity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.utils.util.Strings;

public class NewsItemViewModel extends BaseViewModel<AdapterInterface<ItemMainSelectNewsBinding>> {

    /**
     * Package-visible so NewsItemClickListener can pass this entity to the detail screen.
     */
    NewsInfoEntity news;

    private ObservableField<String> imageUrl = new ObservableField<>();
    private ObservableField<String> title = new ObservableField<>();
    private ObservableInt cornerRadius = new ObservableInt();
    private ObservableBoolean video = new ObservableBoolean(false);
    private NewsTypeEntity newsType;

    public NewsItemViewModel(NewsInfoEntity newsInfoEntity) {
        this.news = newsInfoEntity;
        newsType = newsInfoEntity.getType();
        imageUrl.set(newsInfoEntity.getImage());
        title.set(newsInfoEntity.getTitle());
        // Video only when a type entity exists and its type string equals "video"; a missing type
        // gives false.
        video.set(newsType != null ? Strings.isEquals(newsType.getType(), "video") : false);
    }

    public ObservableField<String> getImageUrl() {
        return imageUrl;
    }

    public ObservableInt getCornerRadius() {
        return cornerRadius;
    }

    public ObservableBoolean getVideo() {
        return video;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public View.OnClickListener getClickListener() {
        // Returns a new listener on every call, each holding this item.
        return new NewsItemClickListener(this);
    }

    public NewsInfoEntity getNews() {
        return news;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_main_select_news;
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_home_news_default;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onViewAttached(View view) {
        cornerRadius.set(getDimensionPixelOffsets(R.dimen.dp_3));
    }

}
