/*
 * Backs one video card. It copies the image and title from the news entity and formats the
 * creation time into a date string. A tap opens the detail screen for that entity. Through
 * Identifiable it reports 1, which VideoSpanSizeLookup uses as the card's span, so two cards share
 * each two-column row.
 */
package com.rensavio.android.viewmodel.item.news;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.base.Identifiable;
import com.rensavio.android.binding.ItemVideoBinding;
import com.rensavio.android.entity.NewsInfoEntity;
import com.rensavio.android.view.activity.news.NewsDetailActivity;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.date.DateTime;

public class VideoItemViewModel extends BaseViewModel<ViewInterface<ItemVideoBinding>> implements Identifiable {
    private RxProperty<String> image = new RxProperty<>("");
    private RxProperty<String> title = new RxProperty<>("");
    private RxProperty<String> date = new RxProperty<>("");
    /**
     * Set by addNewsItems as the video's index modulo 2, so it alternates 0, 1, 0, … within a
     * section.
     */
    private int position = 0;
    /**
     * Kept so openDetail can pass the whole entity to the detail screen.
     */
    private NewsInfoEntity news;


    public VideoItemViewModel(int position, NewsInfoEntity news) {
        this.position = position;
        this.news = news;
        image.setValue(news.getImage());
        title.setValue(news.getTitle());
        DateTime dateTime = DateTime.parseFor(news.getCreatedAt());
        // If the creation time does not parse to a DateTime, the date keeps its empty initial
        // value.
        if (dateTime != null) {
            date.setValue(dateTime.toDate());
        }
    }

    @Override
    public int getId() {
        return 1;
    }

    public void openDetail() {
        // Starts the detail screen from the view model's context with this card's entity.
        getContext().startActivity(NewsDetailActivity.createIntent(getContext(), news));
    }

    public RxProperty<String> getImage() {
        return image;
    }

    public RxProperty<String> getTitle() {
        return title;
    }

    public RxProperty<String> getDate() {
        return date;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_video;
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_article_default;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
