/*
 * Shows a list of filter rows: a price range header followed by one expandable feature row per
 * category, with a confirm button in the footer. When the view attaches, it subscribes to the
 * category list property and to the close-keyboard bus event. Each emitted list rebuilds the rows
 * through CommonListRefreshAction. Confirm gathers the selected feature text of every row and
 * passes it to onConfirm. The chained setters return this. setCommonListProperty must be called
 * before the view attaches, because the subscription is made at that point.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.entity.CommonEntity;
import com.rensavio.android.viewmodel.reuse.CommonIconButtonViewModel;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Strings;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class ScreeningListViewModel extends RecyclerRefreshViewModel<ViewInterface<ActivityBinding>> {
    private ObservableField<String> headerTitle = new ObservableField<>();
    private ObservableField<String> headerHint = new ObservableField<>();
    /**
     * Current price range header. It is replaced on every refresh and stays null until the first
     * list arrives.
     */
    private PriceRangeViewModel builder;
    /**
     * 筛选项选择完成事件
     */
    Action1<String> onConfirm;
    private RxProperty<List<CommonEntity>> commonListProperty = new RxProperty<>();
    /**
     * Holds the same feature rows that are in the adapter, so confirm can read their selections
     * directly.
     */
    private List<ScreeningFeaturesViewModel> featureViewModels = new ArrayList<>();


    @Override
    protected int getBackgroundRes() {
        return R.color.white;
    }

    /**
     * 刷新筛选列表
     */
    void refreshFeatures(List<CommonEntity> commonEntities) {
        // The adapter and featureViewModels are cleared together so they stay in step. The header
        // is always re-added, so an empty or null list still shows the price range row.
        getAdapter().clear();
        featureViewModels.clear();
        getAdapter().add(createFeatureHeader());
        // Null entries inside the list are skipped by addFeatures.
        if (Collections.isNotEmpty(commonEntities)) {
            addFeatures(commonEntities);
        }
        toggleEmptyView();
    }

    /**
     * 添加可选项列表
     */
    private void addFeatures(List<CommonEntity> commonEntities) {
        for (CommonEntity commonEntity : commonEntities) {
            if (commonEntity != null) {
                ScreeningFeaturesViewModel featureViewModel = new ScreeningFeaturesViewModel(commonEntity);
                featureViewModels.add(featureViewModel);
                getAdapter().add(featureViewModel);
            }
        }
        // A single notify follows all the adds, rather than one per row.
        getAdapter().notifyDataSetChanged();
    }

    /**
     * 刷新数据列表
     */
    private void observeCommonList() {
        // Each new list is handled on the main thread, and the lifecycle compose ends the
        // subscription together with this view model.
        commonListProperty.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new CommonListRefreshAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), RxActions.printThrowable("observableCommonList_"));
    }


    private PriceRangeViewModel createFeatureHeader() {
        // headerHint feeds the maximum price and headerTitle the minimum price of the new header.
        builder = new PriceRangeViewModel().setMaxPrice(headerHint).setMinPrice(headerTitle);
        return builder;
    }

    /**
     * 设置文本框失去焦点
     */
    final void refreshHeader() {
        // Returns early when the view is detached or before the first refresh has built a header.
        if (!isAttach() || builder == null) {
            return;
        }
        builder.clearInputFocus();
    }

    @Override
    public void initFooter(ViewGroup footerView) {
        super.initFooter(footerView);
        // The footer gets a reusable icon button labelled with menu_confirm, with
        // ConfirmClickAction as its action.
        ViewModelHelper.bind(footerView, this, new CommonIconButtonViewModel(getStrings(R.string.menu_confirm), new ConfirmClickAction(this)));
    }

    public ScreeningListViewModel setHeaderTitle(ObservableField<String> headerTitle) {
        this.headerTitle = headerTitle;
        return this;
    }

    public ScreeningListViewModel setCommonListProperty(RxProperty<List<CommonEntity>> commonListProperty) {
        this.commonListProperty = commonListProperty;
        return this;
    }

    public ScreeningListViewModel setOnConfirm(Action1<String> onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    /**
     * 收集筛选结果并返回
     *
     * @return String
     */
    public String getSelectedFeatures() {
        String result = "";
        for (ScreeningFeaturesViewModel featureViewModel : featureViewModels) {
            // Rows with no selected children contribute nothing. For example, rows giving "a" and
            // "" produce "a".
            if (!Strings.isEmpty(featureViewModel.getSelectedFeatureText())) {
                result += featureViewModel.getSelectedFeatureText();
            }
        }
        return Strings.isNotEmpty(result) ? result.substring(0, result.length()) : result;
    }

    public ScreeningListViewModel setHeaderHint(ObservableField<String> headerHint) {
        this.headerHint = headerHint;
        return this;
    }

    /**
     * 监听关闭键盘事件，设置文本框失去焦点
     */
    public void observeCloseKeyboard() {
        // Events posted on the bus under "close_key_board", with any payload type, are handled on
        // the main thread and clear the header's input focus.
        RxBus.getDefault().receiveEvent(Object.class, "close_key_board")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new CloseKeyboardAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observeEvent"));
    }

    @Override
    public void onViewAttached(View view) {
        // Both subscriptions are made on attach. Pull-to-refresh is disabled, so the list changes
        // only through the property.
        observeCloseKeyboard();
        setEnableFooterElevation(false);
        getRootView().setClickable(true);
        getSwipeRefreshLayout().setEnabled(false);
        observeCommonList();
    }
}
