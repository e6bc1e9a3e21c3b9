/*
 * Supplies an EditText layout through data binding. text holds the bound input, and every other
 * getter reads the Builder held in config, often combining a show flag with an icon id where -1
 * means no icon. Icon getters return 0 when hidden, and click getters return null when the
 * listener or the icon is missing. The editor-action listener routes the IME action back through
 * config. onViewAttached does nothing, so all behaviour lives in the getters the layout reads.
 */
package io.galvafen.recycler;

import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.TextView;

import io.galvafen.viewmodel.R;
import io.galvafen.binding.EditTextBinding;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * <p>
 * EditText view model
 * </p>
 */

public class EditTextViewModel extends BaseViewModel<ViewInterface<EditTextBinding>> {
    /**
     * 用于绑定EditText 关键字
     */
    private ObservableField<String> text = new ObservableField<>();

    /**
     * Package-private so EditorActionListener can reach onEditorAction. No constructor here sets
     * it, and the getters dereference it directly, so it must be non-null before the layout binds.
     */
    Builder config;

    public ObservableField<String> getText() {
        return text;
    }

    public boolean isEnable() {
        return config.enable;
    }

    public int getMaxCharacters() {
        return config.maxCharacters;
    }

    /**
     * 获取输入框提示文本(EditText hint)
     *
     * @return String
     */
    public String getHint() {
        return config.hint;
    }

    /**
     * 获取错误提示文本
     *
     * @return String
     */
    public String getErrorText() {
        return config.errorText;
    }

    /**
     * 获取左边icon，不显示时为0
     *
     * @return int
     */
    public int getLeftIcon() {
        // Returns the drawable id only when showLeftIcon is true and leftIcon is not -1; for
        // example, showLeftIcon false with an icon set still gives 0.
        return config.showLeftIcon && config.leftIcon != -1 ? config.leftIcon : 0;
    }

    /**
     * 获取右边icon，不显示时为0
     *
     * @return int
     */
    public int getRightIcon() {
        return config.showRightIcon && config.rightIcon != -1 ? config.rightIcon : 0;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_edittext_view_model;
    }

    /**
     * 获取EditText 键盘样式
     *
     * @return int
     */
    public int getInputType() {
        return config.inputType;
    }

    /**
     * 获取EditText 键盘回车样式
     *
     * @return int
     */
    public int getImeOptions() {
        return config.imeOptions;
    }

    /**
     * 获取显示状态
     *
     * @return boolean
     */
    public boolean isVisible() {
        return config.visible;
    }

    public boolean hasMaxCharacters() {
        // Zero or a negative value means no limit: 20 returns true, while 0 returns false.
        return config.maxCharacters > 0;
    }

    /**
     * 是否有动画效果
     *
     * @return boolean
     */
    public boolean isShowFloatingLabel() {
        // A disabled field never shows the floating label, whatever showFloatingLabel says.
        if (!config.enable) {
            return false;
        }
        return config.showFloatingLabel;
    }

    /**
     * 是否左边显示icon
     *
     * @return
     */
    public boolean isShowLeftIcon() {
        return config.leftIcon != -1 && config.showLeftIcon;
    }

    /**
     * 是否右边显示icon
     *
     * @return
     */
    public boolean isShowRightIcon() {
        return config.rightIcon != -1 && config.showRightIcon;
    }

    /**
     * 是否左边显示icon在输入框内
     *
     * @return
     */
    public boolean isShowLeftIconInside() {
        return config.leftIcon != -1 && config.showLeftIconInsideEditText;
    }

    /**
     * 是否右边显示icon在输入框内
     *
     * @return
     */
    public boolean isShowRightIconInside() {
        return config.leftIcon != -1 && config.showRightIconInsideEditText;
    }

    /**
     * 获取左边icon 点击事件
     *
     * @return
     */
    public View.OnClickListener getLeftIconClick() {
        // Null when no listener is set or when leftIcon is -1, so a listener without an icon is
        // dropped.
        return config.leftIconClick == null || config.leftIcon == -1 ? null : config.leftIconClick;
    }


    /**
     * 获取右边icon 点击事件
     *
     * @return
     */
    public View.OnClickListener getRightIconClick() {
        return config.rightIconClick == null || config.rightIcon == -1 ? null : config.rightIconClick;
    }

    public TextViewBindingAdapter.AfterTextChanged getAfterTextChanged() {
        return config.afterTextChanged;
    }


    public TextView.OnEditorActionListener getEditorActionListener() {
        // Builds a new listener on each call. The listener reads config when an event arrives, so
        // later config changes still apply.
        return new EditorActionListener(this);
    }

    @Override
    public void onViewAttached(View view) {

    }

    /**
     * Callback type for onEditorAction; it receives the TextView the action came from.
     */
    public interface IconClickListener {
        void onClick(View view);
    }

    /**
     * Holds the configuration read by the getters. Its fields are private apart from
     * onEditorAction and it has no setters here, so the outer class reads them through
     * nested-class access.
     */
    public static class Builder {
        private String content;
        private String hint;
        private String errorText;
        private int maxCharacters;
        private int inputType;
        private int imeOptions;
        @DrawableRes
        private int leftIcon;
        @DrawableRes
        private int rightIcon;
        private boolean visible;
        private boolean enable;
        private boolean showFloatingLabel;
        private boolean showLeftIcon;
        private boolean showRightIcon;
        private boolean showLeftIconInsideEditText;
        private boolean showRightIconInsideEditText;
        private View.OnClickListener leftIconClick;
        private View.OnClickListener rightIconClick;
        private TextViewBindingAdapter.AfterTextChanged afterTextChanged;
        /**
         * Package-private so EditorActionListener can invoke it; when it is null, editor actions
         * are left unhandled.
         */
        IconClickListener onEditorAction;

        @Override
        public String toString() {
            // Lists every field, including the listener objects through their own toString.
            return "Builder{" +
                    "content='" + content + '\'' +
                    ", hint='" + hint + '\'' +
                    ", errorText='" + errorText + '\'' +
                    ", maxCharacters=" + maxCharacters +
                    ", inputType=" + inputType +
                    ", imeOptions=" + imeOptions +
                    ", leftIcon=" + leftIcon +
                    ", rightIcon=" + rightIcon +
                    ", visible=" + visible +
                    ", enable=" + enable +
                    ", showFloatingLabel=" + showFloatingLabel +
                    ", showLeftIcon=" + showLeftIcon +
                    ", showRightIcon=" + showRightIcon +
                    ", showLeftIconInsideEditText=" + showLeftIconInsideEditText +
                    ", showRightIconInsideEditText=" + showRightIconInsideEditText +
                    ", leftIconClick=" + leftIconClick +
                    ", rightIconClick=" + rightIconClick +
                    ", afterTextChanged=" + afterTextChanged +
                    ", onEditorAction=" + onEditorAction +
                    '}';
        }
    }

}
