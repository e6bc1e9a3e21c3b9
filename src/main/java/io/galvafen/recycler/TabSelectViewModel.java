package io.galvafen.recycler;

import android.support.design.widget.TabLayout;

import io.galvafen.binding.BottomTabBinding;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * 切换tab 操作
 */

public abstract class TabSelectViewModel<T extends ViewInterface<BottomTabBinding>> extends BaseViewModel<T> implements TabLayout.OnTabSelectedListener {

}
