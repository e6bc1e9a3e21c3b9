package com.rensavio.android.viewmodel.item;

import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemEditBinding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

import rx.functions.Action0;

/**
 * The type Action item view model.
 */
public class ActionItemViewModel extends BaseViewModel<AdapterInterface<ItemEditBinding>> {
    /**
     * Every getter reads through this builder, so later changes to the builder show up in this
     * model.
     */
    private ActionItemBuilder builder;

    public ActionItemViewModel(ActionItemBuilder builder) {
        this.builder = builder;
    }

    /**
     * Perform action.
     */
    public void performAction() {
        // A null action makes a tap do nothing instead of throwing.
        if (builder.action != null) {
            builder.action.call();
        }
    }

    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_edit;
    }

    /**
     * Every caller sets the disabled flag on all rows but the last, so it marks the rows followed
     * by a divider.
     */
    public boolean isDividerVisible() {
        return builder.disabled;
    }

    /**
     * The visible flag is false only for rows shown read-only (appointment details when not making
     * one).
     */
    public boolean isEditable() {
        return builder.visible;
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

    /**
     * The type Action item builder.
     */
    public static class ActionItemBuilder {
        private boolean disabled = false;
        private boolean visible = true;
        private String hint = "";
        private String label = "";
        private Action0 action;
        /**
         * Each builder gets its own empty property unless a shared one is passed in.
         */
        private RxProperty<String> valueProperty = new RxProperty<>("");
        private int minLines = 1;
        /**
         * No check keeps minLines at or below maxLines; callers must set a consistent pair.
         */
        private int maxLines = 5;
        private int inputType = InputType.TYPE_CLASS_TEXT;
        private int maxLength = 0;
        private boolean required = false;

        public ActionItemBuilder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public ActionItemBuilder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public ActionItemBuilder setRequired(boolean required) {
            this.required = required;
            return this;
        }

        /**
         * Sets min lines.
         *
         * @param minLines the min lines
         * @return this builder
         */
        public ActionItemBuilder setMinLines(int minLines) {
            this.minLines = minLines;
            return this;
        }

        /**
         * Sets value property.
         *
         * @param valueProperty the value property
         * @return this builder
         */
        public ActionItemBuilder setValueProperty(RxProperty<String> valueProperty) {
            this.valueProperty = valueProperty;
            return this;
        }

        /**
         * Sets hint.
         *
         * @param hint the hint
         * @return this builder
         */
        public ActionItemBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        /**
         * Sets action.
         *
         * @param action the action
         * @return this builder
         */
        public ActionItemBuilder setAction(Action0 action) {
            this.action = action;
            return this;
        }

        /**
         * Sets disabled.
         *
         * @param disabled the disabled
         * @return this builder
         */
        public ActionItemBuilder setDisabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        /**
         * Build action item view model.
         *
         * @return the action item view model
         */
        public ActionItemViewModel build() {
            // The model keeps a reference to this builder rather than a copy, so one builder
            // should build one model.
            return new ActionItemViewModel(this);
        }

        /**
         * Sets max lines.
         *
         * @param maxLines the max lines
         * @return this builder
         */
        public ActionItemBuilder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        /**
         * Sets label.
         *
         * @param label the label
         * @return this builder
         */
        public ActionItemBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * Sets visible.
         *
         * @param visible the visible
         * @return this builder
         */
        public ActionItemBuilder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }
    }


    /**
     * Gets action.
     *
     * @return the action
     */
    public Action0 getAction() {
        return builder.action;
    }

    /**
     * Gets hint.
     *
     * @return the hint
     */
    public String getHint() {
        return builder.hint;
    }

    /**
     * Gets value property.
     *
     * @return the value property
     */
    public RxProperty<String> getValueProperty() {
        return builder.valueProperty;
    }

    /**
     * Gets label.
     *
     * @return the label
     */
    public String getLabel() {
        return builder.label;
    }

    /**
     * Gets min lines.
     *
     * @return the min lines
     */
    public int getMinLines() {
        return builder.minLines;
    }

    /**
     * Gets value text.
     *
     * @return the value text
     */
    public String getValueText() {
        // Reads the current value at call time; it is not a snapshot taken at build.
        return builder.valueProperty.getValue();
    }

    /**
     * Gets max lines.
     *
     * @return the max lines
     */
    public int getMaxLines() {
        return builder.maxLines;
    }
}
