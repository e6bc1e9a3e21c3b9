/*
 * Button with observable text and background and a replaceable enabled property, configured
 * through chained setters that each return this. Clicks run the supplied action when one is set.
 */
package com.rensavio.android.viewmodel.reuse;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.IncludeCommonButton2Binding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action0;

/**
 * description：确定按钮
 */
public class CommonIconButtonViewModel extends BaseViewModel<ViewInterface<IncludeCommonButton2Binding>> {
    public Action0 onClick;
    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<Drawable> background = new ObservableField<>();
    public RxProperty<Boolean> enabled = new RxProperty<>(true);

    public CommonIconButtonViewModel(String text, Action0 onClick) {
        this.text.set(text);
        this.onClick = onClick;
    }

    public CommonIconButtonViewModel setBackgroundRes(int backgroundRes) {
        // onViewAttached keeps this background.
        this.background.set(getDrawables(backgroundRes));
        return this;
    }

    /**
     * Swaps in the caller's property object, so anything still holding the previous object keeps
     * its own value and stops tracking this button.
     */
    public CommonIconButtonViewModel setEnabledProperty(RxProperty<Boolean> enabled) {
        this.enabled = enabled;
        return this;
    }


    public CommonIconButtonViewModel setText(String text) {
        this.text.set(text);
        return this;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_common_button2;
    }

    @Override
    public void onViewAttached(View view) {
        // The default drawable is used only when no background was set before attach, so a value
        // from setBackgroundRes is kept.
        if (background.get() == null) {
            background.set(getDrawables(R.color.fd4c5b));
        }
    }

    /**
     * 按钮点击事件
     */
    public void invokeClick() {
        // A null action makes the click do nothing.
        if (onClick != null) {
            onClick.call();
        }
    }

    public ObservableField<Drawable> getBackground() {
        return background;
    }


}
