/*
 * A shared after-sales block that turns a click on the refund or exchange view into a type string
 * for the caller's callback. The view id decides which type is sent. The enabled flag is only
 * stored by this class.
 */
package com.rensavio.android.viewmodel.reuse;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.IncludeAfterMarketBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action1;

/**
 * for aftermarket
 */

public class AfterMarketViewModel extends BaseViewModel<ViewInterface<IncludeAfterMarketBinding>> {

    /**
     * Public mutable statics; handleClick passes whatever these hold at the moment of the click.
     */
    public static String refundType = "refund";
    public static String exchangeType = "exchange";
    private Action1<String> callback;

    /**
     * Set once by the constructor. Nothing in this class reads it.
     */
    public boolean enabled;

    public AfterMarketViewModel(Action1<String> action, boolean enabled) {
        this.callback = action;
        this.enabled = enabled;
    }

    //============================================================= handle listener start ===========================================================

    public void handleClick(View view) {
        // With no callback, every click is ignored.
        if (callback != null) {
            // Only tv_refund and tv_barter map to a type. For example, a click on tv_barter sends
            // "exchange"; any other id produces no call.
            switch (view.getId()) {
                case R.id.tv_refund:
                    callback.call(refundType);
                    break;
                case R.id.tv_barter:
                    callback.call(exchangeType);
                    break;
            }
        }
    }
    //============================================================= handle listener end ===========================================================

    //============================================================= init start ===========================================================
    @Override
    public int getItemLayoutId() {
        return R.layout.include_after_market;
    }

    @Override
    public void onViewAttached(View view) {
    }
    //============================================================= init end ===========================================================

}
