/*
 * The search header's single-click handler. Each call passes the clicked view to CommonUtils to
 * request camera permission.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.util.CommonUtils;

import io.galvafen.library.core.event.extend.OnSingleClickListener;

class SingleClickListener extends OnSingleClickListener {

    private final SearchHeaderViewModel owner;

    SingleClickListener(SearchHeaderViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSingleClick(View view) {
        CommonUtils.requestCameraPermission(view);
    }
}
