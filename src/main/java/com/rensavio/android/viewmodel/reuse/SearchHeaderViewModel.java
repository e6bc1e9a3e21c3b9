/*
 * Backs the search header. The keyword and hasText fields are shared with this package's key
 * listener, text watcher and clear listener, which run onSearch when Enter is pressed with a
 * keyword and onClear when the text becomes empty. onViewAttached needs the binding to exist: it
 * installs the key listener on searchEditText and binds a back-header view model into
 * searchContainer, and clicking that header finishes the Activity.
 */
package com.rensavio.android.viewmodel.reuse;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.SearchHeaderBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Description: 搜索栏头视图VM
 */
public class SearchHeaderViewModel extends BaseViewModel<ViewInterface<SearchHeaderBinding>> {
    /**
     * Search text; SearchKeyListener reads it and SearchClearListener empties it.
     */
    ObservableField<String> keyword = new ObservableField<>();
    /**
     * True while the search text is non-empty; only SearchTextWatcher sets it.
     */
    ObservableBoolean hasText = new ObservableBoolean(false);
    Action0 onClear;
    Action1<String> onSearch;

    public SearchHeaderViewModel(Action0 onClear, Action1<String> onSearch) {
        this.onClear = onClear;
        this.onSearch = onSearch;
    }

    private View.OnKeyListener createKeyListener() {
        return new SearchKeyListener(this);
    }

    public TextViewBindingAdapter.AfterTextChanged createTextWatcher() {
        return new SearchTextWatcher(this);
    }

    public View.OnClickListener createClearClickListener() {
        return new SearchClearListener(this);
    }


    public ObservableField<String> getKeyword() {
        return keyword;
    }

    public ObservableBoolean getHasText() {
        return hasText;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_search_header;
    }

    @Override
    public void onViewAttached(View view) {
        getView().getBinding().searchEditText.setOnKeyListener(createKeyListener());
        // getContext() is cast to Activity here, so this header needs an Activity context.
        final io.galvafen.recycler.ItemHeaderViewModel.BackHeaderViewModel viewModel = new io.galvafen.recycler.ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext());
        ViewModelHelper.bind(getView().getBinding().searchContainer, this, viewModel.setClickAction(new SearchHeaderBackAction(this)));
    }
}
