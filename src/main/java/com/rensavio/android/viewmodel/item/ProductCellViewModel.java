/*
 * Row view model whose settings live in a Builder it keeps by reference; getters read the
 * builder's fields, so setter calls on the builder after build still change the item. The
 * builder's titleProperty is documented as the image URL and its subtitle as the row label.
 * performAction passes that label to the configured action. Title and value are RxProperty
 * instances the caller can keep and update after the row is built.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemUserInfoBinding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

import rx.functions.Action1;

public class ProductCellViewModel extends BaseViewModel<AdapterInterface<ItemUserInfoBinding>> {

    private Builder cell;

    public ProductCellViewModel(Builder cell) {
        this.cell = cell;
    }

    @Override
    public void onViewAttached(View view) {

    }

    /**
     * Writes into the builder's titleProperty, the same property getTitle reads and the Builder
     * documents as the image URL, not the subtitle.
     */
    public void setTitle(String title) {
        cell.titleProperty.setValue(title);
    }

    public boolean isSelected() {
        return cell.selected;
    }

    public boolean isEnabled() {
        return cell.enabled;
    }

    public String getTitle() {
        return cell.titleProperty.getValue();
    }

    public String getSubtitle() {
        return cell.subtitle;
    }

    public Action1<String> getAction() {
        return cell.action;
    }

    public RxProperty<String> getMoreText() {
        return cell.valueProperty;
    }

    /**
     * Does nothing when no action was set; otherwise calls it with the subtitle, e.g. a builder
     * given setTitle("Nickname") calls the action with "Nickname".
     */
    public void performAction() {
        if (cell.action != null) {
            cell.action.call(getSubtitle());
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_user_info;
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_head_portrait_default;
    }

    public static class Builder {
        /**
         * Both flags default to false, so a row is unselected and disabled unless setSelected or
         * setEnabled says otherwise.
         */
        private boolean selected = false;
        private boolean enabled = false;
        /**
         * Defaults to a fresh property holding "", replaced as a whole by setImage.
         */
        private RxProperty<String> titleProperty = new RxProperty<>("");
        private String subtitle = "";
        /**
         * May stay null; performAction checks for it.
         */
        private Action1<String> action;
        private RxProperty<String> valueProperty = new RxProperty<>("");

        public Builder() {

        }

        /**
         * The row image URL; the item exposes it as its title.
         */
        public Builder setImage(RxProperty<String> titleProperty) {
            this.titleProperty = titleProperty;
            return this;
        }

        /**
         * The row label; the item exposes it as its subtitle, which the row shows as its title.
         */
        public Builder setTitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setAction(Action1<String> action) {
            this.action = action;
            return this;
        }

        public Builder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        /**
         * Hands over this builder itself, not a copy, so item and builder share state.
         */
        public ProductCellViewModel build() {
            return new ProductCellViewModel(this);
        }

        public Builder setValue(RxProperty<String> valueProperty) {
            this.valueProperty = valueProperty;
            return this;
        }

        /**
         * Writes into the current value property, so call setValue(RxProperty) first if both are used;
         * otherwise the value lands in the property that gets replaced.
         */
        public Builder setValue(String value) {
            valueProperty.setValue(value);
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
    }

}
