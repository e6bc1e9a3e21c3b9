/*
 * User info row that can only be created through UserInfoBuilder. Every getter reads straight from
 * the builder, so the builder's fields are the row's state. The value lives in a caller-supplied
 * RxProperty, an optional text watcher reacts to edits, and the enabled property controls input.
 * getHint derives the placeholder from the label when no empty message is set.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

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
     * The builder is stored by reference, so changing it after build changes what this row
     * reports.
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


    /**
     * Returns the label, which also feeds getHint.
     */
    public String getText() {
        return builder.text;
    }


    public static class UserInfoBuilder {
        private String text;
        private boolean editable = false;
        /**
         * Has no default, so setValueProperty must be called before getValue, which dereferences
         * it.
         */
        private RxProperty<String> valueProperty;
        private TextViewBindingAdapter.AfterTextChanged textWatcher;
        private boolean required = false;
        /**
         * Each builder starts with its own property set to true. setEnabled writes into whichever
         * property is current, so calling setEditableProperty after setEnabled discards that
         * value, while the reverse order writes into the caller's shared property.
         */
        private RxProperty<Boolean> enabled = new RxProperty<>(true);
        private int minLines = 5;
        private int maxLines = 1;
        /**
         * No setter exists here, so this stays null and getHint always takes the formatted
         * branch.
         */
        private String emptyMessage;
        private int inputType = InputType.TYPE_CLASS_TEXT;
        private int dividerMargin = -1;

        /**
         * The binding shows the row divider by the editable flag; focus follows the editable
         * property instead.
         */
        public UserInfoBuilder setShowDivider(boolean showDivider) {
            // Shares the editable field with setEditable, so whichever of the two is called last
            // decides its value.
            this.editable = showDivider;
            return this;
        }

        public UserInfoBuilder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public UserInfoBuilder setDividerMargin(int dividerMargin) {
            this.dividerMargin = dividerMargin;
            return this;
        }

        public UserInfoBuilder setMinLines(int minLines) {
            this.minLines = minLines;
            return this;
        }

        /**
         * May be left unset, in which case getTextWatcher returns null.
         */
        public UserInfoBuilder setAfterTextChanged(TextViewBindingAdapter.AfterTextChanged textWatcher) {
            this.textWatcher = textWatcher;
            return this;
        }

        public UserInfoBuilder setValueProperty(RxProperty<String> valueProperty) {
            this.valueProperty = valueProperty;
            return this;
        }

        /**
         * Stored as text, which getText returns and getHint formats.
         */
        public UserInfoBuilder setLabel(String text) {
            this.text = text;
            return this;
        }


        public UserInfoBuilder setEditable(boolean editable) {
            this.editable = editable;
            return this;
        }

        /**
         * Each build creates a new view model over this same builder, so models built from one
         * builder share all later changes to it.
         */
        public UserInfoViewModel2 build() {
            return new UserInfoViewModel2(this);
        }

        public UserInfoBuilder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public UserInfoBuilder setEditableProperty(RxProperty<Boolean> enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Ends a group: the row shows the group divider (the binding reads it as required).
         */
        public UserInfoBuilder setGroupEnd(boolean required) {
            // The same field is returned by isRequired.
            this.required = required;
            return this;
        }

        public UserInfoBuilder setEnabled(boolean enabled) {
            // Changes the value inside the current property instead of replacing the property, so
            // every row sharing it switches together.
            this.enabled.setValue(enabled);
            return this;
        }
    }


    public RxProperty<String> getValueProperty() {
        return builder.valueProperty;
    }

    /**
     * Throws NullPointerException if no value property was set.
     */
    public String getValue() {
        return builder.valueProperty.getValue();
    }

    public int getInputType() {
        return builder.inputType;
    }

    /**
     * No caller sets IME options.
     */
    public int getImeOptions() {
        return EditorInfo.IME_NULL;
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
     * @return the hint
     */
    public String getHint() {
        // Example: label "Email" yields the info_empty string formatted with "Email", while an
        // empty label yields "".
        if (Strings.isEmpty(builder.text)) return "";
        else if (Strings.isEmpty(builder.emptyMessage)) return getStringFormatArgs(R.string.info_empty, builder.text);
        return builder.emptyMessage;
    }
}
