/*
 * Filter in the selection stream that keeps every item whose view-model id differs from the tapped
 * row's, so that row is never deselected right after being selected.
 */
package com.rensavio.android.viewmodel.activity.pay;

import com.rensavio.android.viewmodel.item.misc.PayWayViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.utils.util.Strings;

import rx.functions.Func1;

/**
 * 过滤不是当前项VM的ViewModel
 */
class DifferentItemFilter implements Func1<BaseViewModel, Boolean> {
    final ChoosePayModeViewModel owner;
    final PayWayViewModel item;

    DifferentItemFilter(ChoosePayModeViewModel owner, PayWayViewModel item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Boolean call(BaseViewModel vm) {
        return !Strings.isEquals(vm.getViewModelId(), item.getViewModelId());
    }
}
