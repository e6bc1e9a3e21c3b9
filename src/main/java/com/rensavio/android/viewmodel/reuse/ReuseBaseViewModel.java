package com.rensavio.android.viewmodel.reuse;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * 复用ViewModel基类
 */
public abstract class ReuseBaseViewModel<T extends ViewInterface> extends BaseViewModel<T> {

    /**
     * 当前Item Title
     */
    public String title;
}
