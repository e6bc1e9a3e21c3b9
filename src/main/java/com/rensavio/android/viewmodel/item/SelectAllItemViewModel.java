/*
 * Select-all row whose checked property is shared with the caller. toggle flips it and reports the
 * new value, and a separate click action is passed through; both callbacks are optional.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemSelectAllBinding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.log.LoggerPrinter;

import rx.functions.Action0;
import rx.functions.Action1;

public class SelectAllItemViewModel extends BaseViewModel<ViewInterface<ItemSelectAllBinding>> {
    private LoggerPrinter logger = new LoggerPrinter(getContext());
    // 是否选择属性
    public RxProperty<Boolean> checked = new RxProperty<Boolean>(false);
    // 选择属性发生变化的回调
    private Action1<Boolean> onCheckedChange;
    // 点击事件的回调
    private Action0 onClickAction;

    /**
     * The given checked property replaces the initialiser and is used as passed, so the caller
     * sees each toggle.
     */
    public SelectAllItemViewModel(RxProperty<Boolean> checked, Action1<Boolean> onCheckedChange, Action0 onClickAction) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.onClickAction = onClickAction;
    }

    /**
     * 选择状态改变事件
     * 将checked状态取反，调用changed方法，通知外部变换内容
     */
    public void toggle() {
        // The flipped value is written before the callback runs, so the callback gets the new
        // state; for example, false becomes true and true is passed.
        checked.setValue(!checked.getValue());
        if (onCheckedChange != null) {
            onCheckedChange.call(checked.getValue());
        }
    }

    /**
     * 通知外部进行点击事件的变化
     */
    public void invokeClickAction() {
        // Independent of toggle; checked is not changed.
        if (onClickAction != null) {
            onClickAction.call();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_select_all;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
