/*
 * Holds one selectable feature option for a list row. The constructor copies the id and name from
 * a CommonEntity into observable fields. The click listener it hands out flips the shared selected
 * flag, which starts false.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ProductFeaturesChildBinding;
import com.rensavio.android.entity.CommonEntity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * Description: feature child category
 */
public class FeatureChildViewModel extends BaseViewModel<ViewInterface<ProductFeaturesChildBinding>> {
    private ObservableField<String> name = new ObservableField<>();
    /**
     * Package-private so FeatureToggleListener, in the same package, can read and flip it.
     */
    ObservableBoolean selected = new ObservableBoolean(false);

    public ObservableField<String> getName() {
        return name;
    }

    private ObservableField<String> id = new ObservableField<>();
    private CommonEntity entity;

    public FeatureChildViewModel(CommonEntity entity) {
        this.entity = entity;
        this.id.set(entity.getId());
        this.name.set(entity.getName());
    }

    public ObservableField<String> getId() {
        return id;
    }

    public ObservableBoolean getSelected() {
        return selected;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_features_child;
    }

    @Override
    public void onViewAttached(View view) {

    }

    /**
     * Each call makes a new listener bound to this view model, so every tap on the row inverts
     * selected.
     */
    public View.OnClickListener createClickListener() {
        return new FeatureToggleListener(this);
    }
}
