/*
 * Renders one product attribute as a titled flex box of value children and tracks the selected
 * child. On view attach, loadChildren maps the attribute's values into children and pre-selects
 * those found in the shared values property. A tap on a child calls SelectedChangeAction, which
 * runs deselectOthers: every other child is cleared, then ToggleSelectedAction flips the tapped
 * child, updates selectedChild, notifies onSelectChanged and posts an event. The package-private
 * fields are shared with these helper classes.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.rensavio.android.R;
import com.rensavio.android.binding.ItemProductAttributeFlexBoxBinding;
import com.rensavio.android.entity.AttributesEntity;
import com.rensavio.android.entity.CommonAttributesValuesEntity;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Strings;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action2;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class ProductAttributeViewModel extends BaseViewModel<ViewInterface<ItemProductAttributeFlexBoxBinding>> {
    private AttributesEntity attributes;
    /**
     * Selection supplied by the caller; it is only read, through containsValue, to decide the
     * initial selection.
     */
    private RxProperty<List<CommonAttributesValuesEntity>> values = new RxProperty<>();
    /**
     * The most recently selected child, or null after a tap unselects it; set by the mapper and by
     * ToggleSelectedAction.
     */
    AttributeFlexBoxChildViewModel selectedChild;
    Action2<CommonAttributesValuesEntity, Boolean> onSelectChanged;
    List<AttributeFlexBoxChildViewModel> children = new ArrayList<>();
    /**
     * Placeholder title; the constructor replaces it with the attribute's name.
     */
    private ObservableField<String> title = new ObservableField<>("商品属性");

    public ObservableField<String> getTitle() {
        return title;
    }

    public ProductAttributeViewModel(AttributesEntity attributes,
                                     RxProperty<List<CommonAttributesValuesEntity>> values,
                                     Action2<CommonAttributesValuesEntity, Boolean> onSelectChanged) {
        this.attributes = attributes;
        this.title.set(attributes.getName());
        this.onSelectChanged = onSelectChanged;
        this.values = values;
    }

    @Override
    public void onViewAttached(View view) {
        loadChildren();
    }

    void deselectOthers(final AttributeFlexBoxChildViewModel child) {
        // The other children are cleared one by one on the main thread, and doOnCompleted holds
        // the toggle until all of them are done. Example with A, B and C where B is selected:
        // tapping C clears A and B, then selects C; tapping C again leaves nothing selected.
        Observable.from(children)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new OtherSelectedFilter(this, child))
                .doOnNext(new DeselectAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .doOnCompleted(new ToggleSelectedAction(this, child))
                .subscribe(Actions.empty(), RxActions.printThrowable("onChangeSelectedState"));
    }

    boolean containsValue(CommonAttributesValuesEntity childEntity) {
        // An empty selection means nothing is pre-selected.
        if (Collections.isEmpty(values.getValue())) {
            return false;
        }
        for (CommonAttributesValuesEntity value : values.getValue()) {
            if (isSameValue(childEntity, value)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_attribute_flex_box;
    }

    /**
     * Two values match when id, product id and attribute id all compare equal through
     * Strings.isEquals; other fields are ignored.
     */
    private boolean isSameValue(CommonAttributesValuesEntity child, CommonAttributesValuesEntity value) {
        return Strings.isEquals(child.getId(), value.getId())
                && Strings.isEquals(child.getProductId(), value.getProductId())
                && Strings.isEquals(child.getAttributeId(), value.getAttributeId());
    }

    private void loadChildren() {
        // The clear runs on subscribe, so a re-attach rebuilds the children from the entity
        // instead of adding to the old ones.
        Observable.from(attributes.getValues())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(getClearAction())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new NonNullValueFilter(this))
                .map(new AttributeChildMapper(this))
                .doOnNext(new AttributeChildBinder((this)))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("addProductAttributeChildVModel"));

    }

    /**
     * Returns a new SelectedChangeAction on each call; each child calls back into this owner
     * through it.
     */
    final Action2<Boolean, AttributeFlexBoxChildViewModel> getSelectAction() {
        return new SelectedChangeAction(this);
    }

    private Action0 getClearAction() {
        return new ClearChildrenAction(this);
    }

    final FlexboxLayout getFlexBox() {
        return getView().getBinding().flexBox;
    }


    public AttributeFlexBoxChildViewModel getSelectedChild() {
        return selectedChild;
    }
}
