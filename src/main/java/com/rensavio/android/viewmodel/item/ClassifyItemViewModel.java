/*
 * Grid cell for one child category: it shows the category's image and name and opens its product
 * list on tap. The same class is used as an empty filler cell when built with expanded set to
 * true. Filler cells have no entity, draw a plain white background and ignore clicks, while real
 * cells get a ripple background.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ClassificationViewModelBinding;
import com.rensavio.android.entity.CommonEntity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

//分类二级页面 - RecyclerView - Item
public class ClassifyItemViewModel extends BaseViewModel<AdapterInterface<ClassificationViewModelBinding>> {

    CommonEntity entity;
    /**
     * True only for filler cells; the click listener and onViewAttached both read it to choose
     * their behaviour.
     */
    ObservableBoolean expanded = new ObservableBoolean(false);
    private ObservableField<String> image = new ObservableField<>("");
    private ObservableField<String> title = new ObservableField<>("");
    private ObservableField<Drawable> drawable = new ObservableField<>();

    @Override
    public int getItemLayoutId() {
        return R.layout.item_classification_view_model;
    }

    public ClassifyItemViewModel(CommonEntity entity) {
        this.entity = entity;
        image.set(entity.getImage());
        title.set(entity.getName());
    }

    /**
     * Filler constructor: entity stays null, and image and title keep their empty strings.
     */
    public ClassifyItemViewModel(boolean expanded) {
        this.expanded.set(expanded);
    }

    public ObservableBoolean getExpanded() {
        return expanded;
    }

    public ObservableField<Drawable> getDrawable() {
        return drawable;
    }

    public ObservableField<String> getImage() {
        return image;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    /**
     * Returns a new listener on each call; the listener reads the current expanded value when
     * clicked.
     */
    public View.OnClickListener getClickListener() {
        return new ClassifyItemClickListener(this);
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_classification_default;
    }

    @Override
    public void onViewAttached(View view) {
        Drawable background = expanded.get() ? getDrawables(R.color.white) : getDrawables(R.drawable.ripple_white);
        drawable.set(background);
    }
}
