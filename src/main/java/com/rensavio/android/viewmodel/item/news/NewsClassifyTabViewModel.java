/*
 * Backs one news-category tab: it copies the category's name into a bindable property and holds a
 * selected flag that starts false. Other code flips the flag. NewsTabsViewModel.bindTabs sets it
 * on the first tab, and TabPageChangeListener clears it on the previous tab and sets it on the
 * newly selected one.
 */
package com.rensavio.android.viewmodel.item.news;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemNewsClassifyTabBinding;
import com.rensavio.android.entity.NewsTypeEntity;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

public class NewsClassifyTabViewModel extends BaseViewModel<ViewInterface<ItemNewsClassifyTabBinding>> {
    private RxProperty<Boolean> selected = new RxProperty<>(false);
    private RxProperty<String> name = new RxProperty<>("");

    public NewsClassifyTabViewModel(NewsTypeEntity entity) {
        name.setValue(entity.getName());
    }

    public RxProperty<Boolean> getSelected() {
        return selected;
    }

    public RxProperty<String> getName() {
        return name;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_news_classify_tab;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
