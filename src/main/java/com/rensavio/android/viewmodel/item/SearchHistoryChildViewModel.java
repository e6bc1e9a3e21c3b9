/*
 * View model for one search-history chip. It holds the keyword in an observable field and keeps
 * the selection callback handed down from the history list. The listener from clickListener
 * reports the keyword through that callback.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemSearchHistoryChildBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action1;

/**
 * Description: 搜索历史关键字ViewModel
 */
public class SearchHistoryChildViewModel extends BaseViewModel<ViewInterface<ItemSearchHistoryChildBinding>> {
    /**
     * 搜索历史关键字name
     */
    ObservableField<String> keyword = new ObservableField<>();
    /**
     * May be null; the click listener checks it before calling.
     */
    Action1<String> onSelect;

    /**
     * The keyword is stored in the existing observable field rather than replacing it.
     */
    public SearchHistoryChildViewModel(String keyword, Action1<String> onSelect) {
        this.keyword.set(keyword);
        this.onSelect = onSelect;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_search_history_child;
    }

    public ObservableField<String> getKeyword() {
        return keyword;
    }

    @Override
    public void onViewAttached(View view) {

    }

    public View.OnClickListener clickListener() {
        return new SearchHistoryChildClickListener(this);
    }
}
