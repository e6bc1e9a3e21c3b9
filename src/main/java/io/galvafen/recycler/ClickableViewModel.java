/*
 * Base view model that exposes click state to a ClickableBinding layout: clickable starts true,
 * the listener starts null, and this class has no setters for either.
 */
package io.galvafen.recycler;

import android.view.View;

import io.galvafen.viewmodel.binding.ClickableBinding;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * 注意事项： 使用时需要赋值相应的 ViewModel （选择 clickable）
 */

public abstract class ClickableViewModel<T extends ViewInterface<ClickableBinding>> extends BaseViewModel<T> {

    private View.OnClickListener clickListener = null;
    private boolean clickable = true;

    public boolean isClickable() {
        return clickable;
    }

    public View.OnClickListener getClickListener() {
        return clickListener == null ? null : clickListener;
    }
}
