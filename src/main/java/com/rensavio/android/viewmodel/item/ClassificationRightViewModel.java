/*
 * Item view model for a category title on the right side of the classification page: it copies the
 * category name into an observable title and hands out a click listener that opens that category's
 * product list.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ClassificationRightTitleBinding;
import com.rensavio.android.entity.CommonEntity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

public class ClassificationRightViewModel extends BaseViewModel<AdapterInterface<ClassificationRightTitleBinding>> {
    private ObservableField<String> title = new ObservableField<>();
    /**
     * Package-private so ClassificationClickListener can read the category id; the constructor
     * needs it non-null because it reads the name at once.
     */
    CommonEntity entity;

    public ClassificationRightViewModel(CommonEntity entity) {
        this.entity = entity;
        this.title.set(entity.getName());
    }

    /**
     * Creates a new listener on each call; each one reads the entity when clicked, not when
     * created.
     */
    public View.OnClickListener getClickListener() {
        return new ClassificationClickListener(this);
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_classfication_right_title;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
