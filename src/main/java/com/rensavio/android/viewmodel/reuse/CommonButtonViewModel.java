/*
 * Text button whose click runs a supplied action and whose background follows a selected flag,
 * which defaults to true. The background property is created only in onViewAttached, so
 * toggleSelected does nothing until the view is attached.
 */
package com.rensavio.android.viewmodel.reuse;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.IncludeCommonButtonBinding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action0;

/**
 * description：确定按钮
 */
public class CommonButtonViewModel extends BaseViewModel<ViewInterface<IncludeCommonButtonBinding>> {
    public Action0 onClick;
    public String text;
    public RxProperty<Boolean> selected = new RxProperty<>(true);
    public RxProperty<Drawable> background;

    public CommonButtonViewModel(String text, Action0 onClick) {
        this.text = text;
        this.onClick = onClick;
    }

    public CommonButtonViewModel(String text, Action0 onClick, boolean selected) {
        this(text, onClick);
        // Replaces the default property object, not only its value.
        this.selected = new RxProperty<>(selected);

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_common_button;
    }

    @Override
    public void onViewAttached(View view) {
        // Selected picks the primary rounded shape, and unselected picks the other rounded shape.
        background = new RxProperty<>(selected.getValue() ? getDrawables(R.drawable.shape_bg_primary_corner_5dp) :
                getDrawables(R.drawable.shape_bg_cccccc_corner_5dp));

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

    /**
     * Example: selected true becomes false and the background switches from the primary shape to
     * the other one, and a second call restores both.
     */
    public void toggleSelected() {
        if (selected != null && background != null) {
            selected.setValue(!selected.getValue());
            background.setValue(selected.getValue() ? getDrawables(R.drawable.shape_bg_primary_corner_5dp) :
                    getDrawables(R.drawable.shape_bg_cccccc_corner_5dp));
        }
    }


}
