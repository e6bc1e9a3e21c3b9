/*
 * Row for one news article: copies the image, title and a display date from the entity into bound
 * properties, and opens the detail screen with that entity on tap.
 */
package com.rensavio.android.viewmodel.item.news;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ArticleBinding;
import com.rensavio.android.entity.NewsInfoEntity;
import com.rensavio.android.view.activity.news.NewsDetailActivity;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.date.DateTime;

/**
 * @desc View Model - Article Item|资讯列表 Item
 */
public class ArticleViewModel extends BaseViewModel<ViewInterface<ArticleBinding>> {

    private NewsInfoEntity entity;
    /**
     * Initial values: the constructor always overwrites image and title, while the date keeps its
     * initial value when no timestamp parses.
     */
    private RxProperty<String> imageUrl = new RxProperty<>("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1492065549570&di=d7d51305b4341626632d792aea87f935&imgtype=0&src=http%3A%2F%2Fa.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2F11385343fbf2b211e33143efcb8065380cd78e70.jpg");
    private RxProperty<String> titleText = new RxProperty<>("好货直降 游戏投影晒单送PS4");
    private RxProperty<String> dateText = new RxProperty<>("2017-03-28");

    public ArticleViewModel(NewsInfoEntity entity) {
        this.entity = entity;
        imageUrl.setValue(entity.getImage());
        titleText.setValue(entity.getTitle());
        // Uses updatedAt, or createdAt when updatedAt is empty, e.g. an empty updatedAt with a set
        // createdAt parses createdAt. A null parse result leaves the existing text.
        DateTime dateTime = DateTime.parseFor(Strings.isEmpty(entity.getUpdatedAt())? entity.getCreatedAt() : entity.getUpdatedAt());
        if (dateTime != null) {
            dateText.setValue(dateTime.toDate());
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_article;
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_exercise_default;
    }

    @Override
    public void onViewAttached(View view) {

    }

    /**
     * 监听点击事件 - Open Article Detail Page
     */
    public void openDetail() {
        // Passes the whole entity to the detail activity.
        getContext().startActivity(NewsDetailActivity.createIntent(getContext(), entity));
    }

    public RxProperty<String> getImageUrl() {
        return imageUrl;
    }

    public RxProperty<String> getTitleText() {
        return titleText;
    }

    public RxProperty<String> getDateText() {
        return dateText;
    }
}
