/*
 * Backs a label row for a product's promotional activity. The constructor copies title, id and
 * type from a ProductActivitiesEntity and stores the given label, and fluent setters can override
 * the title, hint and action text. On attach, the type decides the minus flag, the action text and
 * the hint. Taps go through a HomeEntryClickListener built with this view model.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemActivitiesLabelBinding;
import com.rensavio.android.entity.ProductActivitiesEntity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.utils.util.Strings;

public class ProductActivitiesLabelViewModel extends BaseViewModel<AdapterInterface<ItemActivitiesLabelBinding>> {
    /**
     * The constructor replaces this initial text with the entity title.
     */
    private ObservableField<String> title = new ObservableField<>("满100减50");
    private ObservableField<String> id = new ObservableField<>("满100减50");
    ObservableField<String> type = new ObservableField<>();
    private ObservableField<String> hintText = new ObservableField<>();
    private ObservableField<String> label = new ObservableField<>();
    private ObservableField<String> skipHop = new ObservableField<>();
    private ObservableBoolean minusFlag = new ObservableBoolean(false);
    ProductActivitiesEntity entity;


    public ProductActivitiesLabelViewModel(ProductActivitiesEntity entity, String label) {
        this.entity = entity;
        this.label.set(label);
        this.title.set(this.entity.getTitle());
        this.id.set(entity.getId());
        this.type.set(entity.getType());

    }

    public View.OnClickListener getClickListener() {
        return new HomeEntryClickListener(this);
    }

    public ProductActivitiesLabelViewModel setTitle(String title) {
        this.title.set(title);
        return this;
    }

    public ProductActivitiesEntity getEntity() {
        return entity;
    }

    /**
     * Sets skipHop, but onViewAttached overwrites it, so a value set before attach does not last.
     */
    public ProductActivitiesLabelViewModel setActionText(String skipHop) {
        this.skipHop.set(skipHop);
        return this;
    }

    public ObservableField<String> getSkipHop() {
        return skipHop;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    /**
     * onViewAttached overwrites this too, for every type.
     */
    public ProductActivitiesLabelViewModel setHintText(String hintText) {
        this.hintText.set(hintText);
        return this;
    }

    public ObservableField<String> getHintText() {
        return hintText;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_activities_label;
    }

    @Override
    public void onViewAttached(View view) {
        // Example: type "minus" sets minusFlag and, because it is not "limit", gets the skip text
        // and the minus hint. Type "limit" gets an empty skip text and the limit hint. Any other
        // type gets the skip text and the minus hint.
        minusFlag.set(Strings.isEquals(type.get(), "minus"));
        skipHop.set(Strings.isEquals(type.get(), "limit") ? "" : getStrings(R.string.menu_skiphop));
        hintText.set(Strings.isEquals(type.get(), "limit") ? getStrings(R.string.hint_limit_activites) : getStrings(R.string.hint_minus_activites));

    }
}
