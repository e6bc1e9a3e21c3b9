/*
 * View model for a fixed layout that carries no data. It reports the given layout id as its item
 * layout and does nothing when its view is attached.
 */
package io.galvafen.ui.recycler;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.View;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * <p>只显示一个布局的 ViewModel（分隔线、间距、空视图等）</p>
 */
public class LayoutViewModel extends BaseViewModel<ViewInterface<ViewDataBinding>> {
    @LayoutRes
    private final int layoutId;

    public LayoutViewModel(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public int getItemLayoutId() {
        return layoutId;
    }

    /**
     * Nothing is wired up here, since the layout has no data or listeners.
     */
    @Override
    public void onViewAttached(View view) {

    }
}
