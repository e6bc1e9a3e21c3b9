/*
 * Title bar above the news list. It holds an enabled flag and two strings for the layout to bind,
 * and its setters return this so NewsListViewModel can chain them.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemMainSelectNewsTitleBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

public class NewsTitleViewModel extends BaseViewModel<ViewInterface<ItemMainSelectNewsTitleBinding>> {

    /**
     * Starts as true; NewsListViewModel sets it to false.
     */
    private ObservableBoolean enabled = new ObservableBoolean(true);
    private ObservableField<String> selectedTitle = new ObservableField<>();
    private ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> getSelectedTitle() {
        return selectedTitle;
    }

    /**
     * @param selectedTitle 已选择标题
     * @return this
     */
    public NewsTitleViewModel setSelectedTitle(String selectedTitle) {
        this.selectedTitle.set(selectedTitle);
        return this;
    }

    /**
     * @param enabled 是否启用
     * @return this
     */
    public NewsTitleViewModel setEnabled(boolean enabled) {
        this.enabled.set(enabled);
        return this;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    /**
     * @param title 标题
     * @return this
     */
    public NewsTitleViewModel setTitle(String title) {
        this.title.set(title);
        return this;
    }

    public ObservableBoolean getEnabled() {
        return enabled;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_main_select_news_title;
    }

    /**
     * Nothing to do on attach: NewsListViewModel sets every value before it binds this view model.
     */
    @Override
    public void onViewAttached(View view) {

    }
}
