/*
 * Shows stored search keywords as chips in a flexbox, with a clear action behind a confirmation
 * dialog. refresh reads the history from SearchHistoryManager. If any entries exist, it streams a
 * copy through a pipeline that empties the flexbox, drops entries without a name, turns names into
 * child view models and binds each one. The visible flag follows whether any history exists, and
 * both attaching the view and confirming the clear end in refresh.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.binding.ItemSearchHistoryBinding;
import com.rensavio.android.entity.SeachHistoryEntity;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.util.database.SearchHistoryManager;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Collections;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * Description: 搜索关键字历史ViewModel
 */
public class SearchHistoryViewModel extends BaseViewModel<ViewInterface<ItemSearchHistoryBinding>> {
    /**
     * 搜索历史关键字管理
     */
    SearchHistoryManager history = SearchHistoryManager.getInstance(AppContext.getApp());
    /**
     * Starts true; refresh sets it from whether any history exists.
     */
    private ObservableBoolean visible = new ObservableBoolean(true);
    /**
     * Handed unchanged to every child chip; it may be null, since the chip listener checks it.
     */
    Action1<String> onSelect;

    public SearchHistoryViewModel(Action1<String> onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_search_history;
    }

    @Override
    public void onViewAttached(View view) {
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 绑定搜索历史关键字数据源
     *
     * @param seachHistories {@link List<SeachHistoryEntity>}
     */
    private void bindHistory(List<SeachHistoryEntity> seachHistories) {
        // doOnSubscribe empties the flexbox before any item is emitted, so a refresh replaces the
        // chips instead of adding to them. Filtering, mapping and binding then run on the main
        // thread, and the subscription is tied to the view model's lifecycle.
        Observable.from(seachHistories)
            .subscribeOn(Schedulers.immediate())
            .doOnSubscribe(new ClearHistoryViewsAction(this))
            .observeOn(AndroidSchedulers.mainThread())
            .filter(new SearchNameNotEmptyFilter(this))
            .map(new SearchNameMapper(this))
            .map(new SearchHistoryChildMapper(this))
            .doOnNext(new SearchHistoryBindAction(this))
            .compose(RxVMLifecycle.bindViewModel(this))
            .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    /**
     * 弹出确认清空搜索历史对话框
     */
    final void showClearConfirm() {
        // The confirm callback clears the stored history and then calls refresh.
        CommonUtils.showAlertDialog(getContext(), getStrings(R.string.hint_confirm_clear_history), new ConfirmClearHistoryCallback(this))
            .show();
    }

    /**
     * 刷新视图，若历史数据不为空，则加载到View上
     */
    public void refresh() {
        List<SeachHistoryEntity> realmName = history.getHistoryList();
        if (Collections.isNotEmpty(realmName)) {
            // The entries are copied into a new list, so the pipeline iterates its own list rather
            // than the manager's.
            List<SeachHistoryEntity> result = new ArrayList<>();
            result.addAll(realmName);
            bindHistory(result);
            setVisible(true);
        } else {
            // With no history, the existing chips are not removed; the section is only hidden
            // through the visible flag.
            setVisible(false);
        }
    }

    public void setVisible(boolean visible) {
        this.visible.set(visible);
        // Besides setting the observable, notifyChange is called on the view model as a whole.
        notifyChange();
    }

    /**
     * 清空历史记录按钮点击事件
     *
     * @return 清空历史记录点击事件监听{@link View.OnClickListener}
     */
    public View.OnClickListener clearClickListener() {
        return new ClearHistoryClickListener(this);
    }

    public ObservableBoolean getVisible() {
        return visible;
    }
}
