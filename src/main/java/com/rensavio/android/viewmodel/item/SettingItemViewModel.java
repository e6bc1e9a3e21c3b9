/*
 * Settings row built from a Builder. The view model keeps the builder as its configuration and
 * reads the title, description, enabled and checked flags, divider height and click action from it
 * on demand. Because the builder is kept by reference, later changes to it also show in rows
 * already built from it.
 */
package com.rensavio.android.viewmodel.item;

import android.support.annotation.DimenRes;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemSettingBinding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

import rx.functions.Action0;

public class SettingItemViewModel extends BaseViewModel<AdapterInterface<ItemSettingBinding>> {

    private Builder config;

    public SettingItemViewModel(Builder config) {
        this.config = config;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_setting;
    }

    @Override
    public void onViewAttached(View view) {

    }

    public RxProperty<String> getTitle() {
        if (null != config.title) {
            return config.title;
        } else {
            // An explicit title property wins over a resource id, and with neither an empty
            // property is returned. A resource-based title gives a new property on each call.
            return config.titleResId == 0 ? (new RxProperty<String>()) : (new RxProperty<>(getStrings(config.titleResId)));
        }
    }

    public String getDescription() {
        // A subtitle id of 0, the default, gives an empty description.
        return config.subtitleResId == 0 ? "" : getStrings(config.subtitleResId);
    }

    public boolean isEnabled() {
        return config.enabled;
    }

    public boolean isChecked() {
        return config.checked;
    }

    public int getDividerHeight() {
        // Resolves the dimension resource to pixels; the default is dp_0.
        return getDimensionPixelOffsets(config.dividerHeightRes);
    }

    public void performClick() {
        // A row with no click action ignores performClick.
        if (null != config.onClick) {
            config.onClick.call();
        }
    }

    /**
     * Defaults are no title, enabled, unchecked and a dp_0 divider. Each setter returns this for
     * chaining, and each build creates a row that shares this builder.
     */
    public static final class Builder {
        private int titleResId = 0;
        private RxProperty<String> title;
        private int subtitleResId = 0;
        private Action0 onClick;
        private boolean enabled = true;
        private boolean checked = false;
        private int dividerHeightRes = R.dimen.dp_0;

        public Builder() {
        }

        public Builder setTitleResId(int titleResId) {
            this.titleResId = titleResId;
            return this;
        }

        public Builder setTitle(RxProperty<String> title) {
            this.title = title;
            return this;
        }

        public Builder setOnClick(Action0 onClick) {
            this.onClick = onClick;
            return this;
        }


        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public SettingItemViewModel build() {
            return new SettingItemViewModel(this);
        }

        public Builder setDividerHeightRes(@DimenRes int dividerHeightRes) {
            this.dividerHeightRes = dividerHeightRes;
            return this;
        }

        public Builder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }
    }
}
