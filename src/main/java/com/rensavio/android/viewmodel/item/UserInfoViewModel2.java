package com.rensavio.android.viewmodel.item;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ImproveUserInfoBinding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.utils.util.Strings;

/**
 * The type User info view model.
 */
public class UserInfoViewModel2 extends BaseViewModel<AdapterInterface<ImproveUserInfoBinding>> {
    /**
     * All getters read through to this builder, so later changes to it show up here.
     */
    private UserInfoBuilder builder;

    private UserInfoViewModel2(UserInfoBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_improve_user_info;
    }

    public int getMinLines() {
        return builder.minLines;
    }

    public int getMaxLines() {
        return builder.maxLines;
    }


    public String getText() {
        return builder.text;
    }


    public static class UserInfoBuilder {
        private String text;
        private boolean editable = false;
        /**
         * Left null unless set; getValue then throws NullPointerException.
         */
        private RxProperty<String> valueProperty;
        private TextViewBindingAdapter.AfterTextChanged textWatcher;
        private boolean required = false;
        /**
         * setEnabled writes into this property, while setEnabledProperty replaces it, so call
         * order matters.
         */
        private RxProperty<Boolean> enabled = new RxProperty<>(true);
        /**
         * The defaults give five min lines and one max line, so callers should set both.
         */
        private int minLines = 5;
        private int maxLines = 1;
        /**
         * No setter exists here, so this stays null and getDisplayText always takes the formatted
         * branch.
         */
        private String emptyMessage;

        public UserInfoBuilder setMinLines(int minLines) {
            this.minLines = minLines;
            return this;
        }

        public UserInfoBuilder setTextWatcher(TextViewBindingAdapter.AfterTextChanged textWatcher) {
            this.textWatcher = textWatcher;
            return this;
        }

        public UserInfoBuilder setValueProperty(RxProperty<String> valueProperty) {
            this.valueProperty = valueProperty;
            return this;
        }

        public UserInfoBuilder setText(String text) {
            this.text = text;
            return this;
        }


        public UserInfoBuilder setEditable(boolean editable) {
            this.editable = editable;
            return this;
        }

        /**
         * The model keeps this builder by reference, so use one builder per model.
         */
        public UserInfoViewModel2 build() {
            return new UserInfoViewModel2(this);
        }

        public UserInfoBuilder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public UserInfoBuilder setEnabledProperty(RxProperty<Boolean> enabled) {
            this.enabled = enabled;
            return this;
        }

        public UserInfoBuilder setRequired(boolean required) {
            this.required = required;
            return this;
        }

        /**
         * Changes the current property, which may be one shared with other rows.
         */
        public UserInfoBuilder setEnabled(boolean enabled) {
            this.enabled.setValue(enabled);
            return this;
        }
    }


    public RxProperty<String> getValueProperty() {
        return builder.valueProperty;
    }

    public String getValue() {
        // Needs setValueProperty to have been called first.
        return builder.valueProperty.getValue();
    }

    public boolean isEditable() {
        return builder.editable;
    }

    public TextViewBindingAdapter.AfterTextChanged getTextWatcher() {
        return builder.textWatcher;
    }

    public boolean isRequired() {
        return builder.required;
    }

    public RxProperty<Boolean> getEnabledProperty() {
        return builder.enabled;
    }

    /**
     * Empty without text; otherwise the empty message, or the formatted default when that is unset.
     *
     * @return the display text
     */
    public String getDisplayText() {
        // Empty text gives an empty string rather than the formatted message.
        if (Strings.isEmpty(builder.text)) return "";
        else if (Strings.isEmpty(builder.emptyMessage)) return getStringFormatArgs(R.string.info_empty, builder.text);
        return builder.emptyMessage;
    }
}
