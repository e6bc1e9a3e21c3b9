/*
 * Home search header row that hands out two click listeners and attaches a message button to its
 * message area. The search listener opens product search, and the single-click listener asks for
 * camera permission using the clicked view.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.SearchHeaderBinding2;
import com.rensavio.android.viewmodel.reuse.MessageButtonViewModel;

import io.galvafen.library.core.event.extend.OnSingleClickListener;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * The type Search header view model.
 */
public class SearchHeaderViewModel extends BaseViewModel<ViewInterface<SearchHeaderBinding2>> {


    @Override
    public void onViewAttached(View view) {
        // The binding happens on attach because flMessage is reachable only once the view and its
        // binding exist. A new MessageButtonViewModel is created on each attach.
        ViewModelHelper.bind(getView().getBinding().flMessage, this, new MessageButtonViewModel());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_home_search_header;
    }

    public View.OnClickListener getSearchClickListener() {
        return new SearchClickListener(this);
    }

    public OnSingleClickListener getSingleClickListener() {
        return new SingleClickListener(this);
    }
}
