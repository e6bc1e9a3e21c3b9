/*
 * Backs one selectable attribute-value chip. The label is taken from the entity's value at
 * construction, and selection is held in an ObservableBoolean. Each click goes through
 * AttributeClickListener to the callback together with the current selection. Clicking does not
 * flip the selection by itself; only setSelected changes it.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemProductAttributeFlexBoxChildBinding;
import com.rensavio.android.entity.CommonAttributesValuesEntity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action2;

/**
 * attribute flex box child view model
 */
public class AttributeFlexBoxChildViewModel
        extends BaseViewModel<ViewInterface<ItemProductAttributeFlexBoxChildBinding>> {
    private ObservableField<String> label = new ObservableField<>();
    ObservableBoolean selected = new ObservableBoolean(false); //是否选中
    private CommonAttributesValuesEntity entity;
    /**
     * Package-private so AttributeClickListener can read it; when null, clicks do nothing.
     */
    Action2<Boolean, AttributeFlexBoxChildViewModel> callback; //此selected是否为选中状态 和 当前child viewmodel

    public AttributeFlexBoxChildViewModel(CommonAttributesValuesEntity entity, Action2<Boolean, AttributeFlexBoxChildViewModel> callback) {
        this.entity = entity;
        // The label is set once here; nothing else in this class updates it from the entity.
        label.set(entity.getValue());
        this.callback = callback;
    }

    public ObservableField<String> getLabel() {
        return label;
    }

    /**
     * set selected status
     *
     * @param selected selected status
     */
    public void setSelected(boolean selected) {
        // Changing the observable refreshes bound views but does not invoke the callback.
        this.selected.set(selected);
    }

    /**
     * 注意了 observableBoolean 的get 方法的返回值是boolean 不是 Boolean
     */
    public ObservableBoolean getSelected() {
        return selected;
    }

    public CommonAttributesValuesEntity getEntity() {
        return entity;
    }

    /**
     * A new listener is created on each call; it reads callback and selected at click time, not
     * when it is created.
     */
    public View.OnClickListener getClickListener() {
        return new AttributeClickListener(this);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_attribute_flex_box_child;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
