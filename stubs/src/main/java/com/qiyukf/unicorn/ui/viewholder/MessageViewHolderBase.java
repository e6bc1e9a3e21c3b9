// Stand-in for the NetEase Qiyu (Unicorn) SDK's MessageViewHolderBase (base of the shipped order/refund view holders).
package com.qiyukf.unicorn.ui.viewholder;

import android.content.Context;
import android.view.View;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public abstract class MessageViewHolderBase {
    protected Context context;
    protected IMMessage message;
    protected View view;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void bindData();

    protected View findView(int id) {
        return view.findViewById(id);
    }

    /** A bot button was tapped; there is no conversation to send it to. */
    protected void onActionClick(String action, String params, String label) {
    }
}
