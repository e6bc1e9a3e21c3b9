/*
 * Home-screen row holding a titled, horizontal news list. On view attach it rebuilds only when it
 * has no items yet or the news list no longer matches the built items. A rebuild clears the row
 * layout, binds a title view model and a recycler view model into it, adds a fade-in animator and
 * edge spacing, and then loads the news. Loading streams the entities through ClearNewsAction,
 * NewsValidFilter, NewsItemMapper and NewsListLoadAction, which share this object's itemViewModels
 * and adapter.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemMainSelectNewsAllBinding;
import com.rensavio.android.entity.NewsInfoEntity;
import com.rensavio.android.widget.decoration.EdgeSpacingDecoration;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.RecyclerViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Strings;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class NewsListViewModel extends BaseViewModel<AdapterInterface<ItemMainSelectNewsAllBinding>> {

    private List<NewsInfoEntity> newsList;

    /**
     * Items built by the last load, compared against newsList on re-attach; package-visible so the
     * helper actions can clear and fill it.
     */
    List<NewsItemViewModel> itemViewModels = new ArrayList<>();
    private RecyclerViewModel recyclerViewModel;
    private LinearLayoutManager layoutManager;

    /**
     * init title
     */
    private NewsTitleViewModel titleViewModel;


    public NewsListViewModel(List<NewsInfoEntity> newsList) {
        this.newsList = newsList;
    }

    /**
     * Reports a change when either list is empty, the sizes differ, or any position has a
     * different id or title. For example, two items whose second title changed from "A" to "B"
     * return true at i = 1, while equal ids and titles in the same order return false.
     */
    private boolean isDataChanged() {

        boolean changed = false;

        if (Collections.isEmpty(itemViewModels) || Collections.isEmpty(newsList)) {
            changed = true;
        } else {

            if (itemViewModels.size() == newsList.size()) {

                for (int i = 0; i < newsList.size(); i++) {
                    NewsItemViewModel viewModel = itemViewModels.get(i);
                    NewsInfoEntity newsInfoEntity = newsList.get(i);
                    NewsInfoEntity oldNews = viewModel.getNews();
                    if (!Strings.isEquals(oldNews.getId(), newsInfoEntity.getId())
                            || !Strings.isEquals(oldNews.getTitle(), newsInfoEntity.getTitle())) {
                        changed = true;
                        break;
                    }
                }
            } else {
                changed = true;
            }
        }

        return changed;
    }


    private void setupRecycler() {
        // Removes views bound by an earlier setup, so the title and the list are not added twice.
        getView().getBinding().newsAllLayout.removeAllViews();
        initTitleViewModel();
        // init layoutManager
        initRecycler();
        // bind viewModels
        ViewModelHelper.bind(getView().getBinding().newsAllLayout, this, titleViewModel);
        ViewModelHelper.bind(getView().getBinding().newsAllLayout, this, recyclerViewModel);

        RecyclerViewModel.initRecyclerFadeInAnimator(getRecyclerView(), RecyclerViewModel.getInterpolator(), 500);
        getRecyclerView().addItemDecoration(new EdgeSpacingDecoration(
                this.getDimensionPixelOffsets(R.dimen.dp_10),
                this.getDimensionPixelOffsets(R.dimen.dp_15)));
        loadNews();
    }

    /**
     * toList gathers every valid item, so the adapter is filled once per load; NewsValidFilter
     * drops null entities before mapping.
     */
    private void loadNews() {
        // prepare adapter datas
        Observable.from(newsList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ClearNewsAction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new NewsValidFilter(this))
                .map(new NewsItemMapper(this))
                .toList()
                .doOnNext(new NewsListLoadAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    /**
     * Creates the recycler lazily, so callers get an adapter even before setupRecycler has run.
     */
    final ViewModelAdapter getAdapter() {
        if (recyclerViewModel == null)
            initRecycler();
        return recyclerViewModel.getAdapter();
    }

    private RecyclerView getRecyclerView() {
        if (recyclerViewModel == null)
            initRecycler();
        return recyclerViewModel.getRecyclerView();
    }

    /**
     * 初始化标题栏
     */
    public void initTitleViewModel() {
        // Built once and reused on every later rebuild.
        if (titleViewModel == null)
            titleViewModel = new NewsTitleViewModel()
                    .setEnabled(false)
                    .setSelectedTitle(getStrings(R.string.menu_select_news))
                    .setTitle(getStrings(R.string.menu_news));
    }

    /**
     * Each call replaces both the layout manager and the recycler view model, so every rebuild in
     * setupRecycler works with a new adapter.
     */
    protected RecyclerViewModel<BaseViewModel, ViewDataBinding> initRecycler() {
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewModel = new RecyclerViewModel<BaseViewModel, ViewDataBinding>(getContext(), R.layout.item_home_news_recycler);
        recyclerViewModel.layoutManager(layoutManager);
        return recyclerViewModel;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_main_select_news_all;
    }

    @Override
    public void onDestroy() {
        // Stops the RecyclerView from reusing this holder before the view model is destroyed.
        getView().getViewHolder().setIsRecyclable(false);
        super.onDestroy();
    }

    @Override
    public void onViewAttached(View view) {
        // The first branch is also covered by isDataChanged, which returns true when
        // itemViewModels is empty.
        if (Collections.isEmpty(itemViewModels)) {
            setupRecycler();
        } else if (isDataChanged()) {
            setupRecycler();
        }
    }
}
