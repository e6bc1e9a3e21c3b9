/*
 * Drives one expandable filter category. Its title comes from the entity's name, and its children
 * are built lazily into FeatureChildViewModel objects that are added to a flexbox when the row
 * expands. A tap calls toggle. The first expand builds the children through an Rx chain of helper
 * classes, and later expands rebind the cached featureItems. Collapse removes the child views and
 * resets the arrow. The expanded flag, arrow icon and featureItems are package-visible because
 * those helpers read and write them. Selected children become filter text for the enclosing list.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.rensavio.android.R;
import com.rensavio.android.binding.ScreeningProductFeaturesBinding;
import com.rensavio.android.entity.CommonEntity;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.utils.util.Collections;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class ScreeningFeaturesViewModel extends BaseViewModel<AdapterInterface<ScreeningProductFeaturesBinding>> {
    ObservableField<Drawable> arrowIcon = new ObservableField<>();
    /**
     * The constructor overwrites this default with the entity's name.
     */
    private ObservableField<String> title = new ObservableField<>("商品特性");
    ObservableBoolean expanded = new ObservableBoolean(false);
    private List<CommonEntity> entities = new ArrayList<>();
    /**
     * Cache of built child view models. It stays empty until the first successful expand, and
     * getSelectedFeatureText also reads it.
     */
    List<FeatureChildViewModel> featureItems = new ArrayList<>();
    private CommonEntity entity;

    public ScreeningFeaturesViewModel(CommonEntity entity) {
        this.entity = entity;
        title.set(entity.getName());
        // entity.getData() must not be null, since ArrayList.addAll throws a NullPointerException
        // on a null collection.
        this.entities.addAll(this.entity.getData());
    }

    /**
     * 根据展开状态获取对应箭头
     * @return Drawable
     */
    final Drawable getArrowDrawable() {
        // Gives the up arrow when expanded and the down arrow when collapsed; both getters return
        // null while no view is attached.
        return expanded.get() ? getUpArrowDrawable() : getDownArrowDrawable();
    }

    private Drawable getUpArrowDrawable() {
        return !isAttach() ? null : getDrawables(R.drawable.ic_up_arrow);
    }

    private Drawable getDownArrowDrawable() {
        return !isAttach() ? null : getDrawables(R.drawable.ic_down_arrow);
    }

    /**
     * 加载特性子项
     */
    private void loadFeatureItems() {
        // doOnSubscribe clears the old child views, then nulls are filtered out and each remaining
        // entity is wrapped. toList gathers the results, and the flatMap stores that list in
        // featureItems before binding it. toList emits exactly once, even for an empty list, which
        // then leads to an empty binding stream.
        Observable.from(entities)
                .subscribeOn(Schedulers.immediate())
                .doOnSubscribe(new ClearFeatureViewAction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new NonNullEntityFilter(this))
                .map(new FeatureItemMapper(this))
                .toList()
                .flatMap(new FeatureItemsFlatMapper(this))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    /**
     * 加载特性子项
     */
    final Observable<FeatureChildViewModel> createFeatureObservable() {
        // An empty cache gives an empty stream, so nothing is bound and expanded stays false.
        // Otherwise the lifecycle compose ties the subscription to this view model.
        return Collections.isEmpty(featureItems) ? Observable.empty() : Observable.from(featureItems)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new RefreshArrowAction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new NonNullFeatureFilter(this))
                .doOnNext(new BindFeatureAction(this))
                .compose(RxVMLifecycle.bindViewModel(this));
    }

    public ObservableField<Drawable> getArrowIcon() {
        return arrowIcon;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableBoolean getExpanded() {
        return expanded;
    }

    /**
     * 获取点击事件
     * @return View.OnClickListener
     */
    public View.OnClickListener getClickListener() {
        return new ToggleClickListener(this);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_screening_product_features;
    }

    @Override
    public void onViewAttached(View view) {
        // The arrow is set once the view exists, because the drawable getters return null until
        // then.
        arrowIcon.set(getArrowDrawable());
    }

    public void toggle() {
        if (expanded.get()) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        // Expanding does nothing without an attached view or when the category has no data
        // entries. The first expand builds the items, and later expands rebind the cached ones.
        if (isAttach() && !Collections.isEmpty(entities)) {
            if (Collections.isEmpty(featureItems)) {
                loadFeatureItems();
            } else {
                createFeatureObservable().subscribe(Actions.empty(), RxActions.printThrowable());
            }
        }
    }

    public void collapse() {
        if (isAttach()) {
            FlexboxLayout flexboxLayout = getView().getBinding().featureFlexbox;
            for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
                flexboxLayout.removeViewAt(i);
            }
            flexboxLayout.removeAllViewsInLayout();
            // The flag is cleared before the drawable is read, so the arrow shows its collapsed
            // state.
            expanded.set(false);
            arrowIcon.set(getArrowDrawable());
        }
    }

    /**
     * 获取选中的特性项对应文本
     * @return String
     */
    public String getSelectedFeatureText() {
        String result = "";
        for (FeatureChildViewModel item : featureItems) {
            if (item.getSelected().get()) {
                // Each selected child appends one menu_filter_id formatted piece carrying its id.
                // For example, selected children with ids 3 and 7 give the format applied to 3
                // followed directly by the format applied to 7.
                result += getStringFormatArgs(R.string.menu_filter_id, item.getId().get());
            }
        }
        return result;
    }

    @Override
    public void onDestroy() {
        getView().getViewHolder().setIsRecyclable(false);
        super.onDestroy();
    }
}
