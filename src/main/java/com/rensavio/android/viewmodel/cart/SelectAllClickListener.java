/*
 * Click listener for the select-all control: it inverts isAllSelected first and then passes the
 * new value to changeChooseState, so the items follow the flag's updated state.
 */
package com.rensavio.android.viewmodel.cart;

import android.view.View;

class SelectAllClickListener implements View.OnClickListener {
    final CartViewModel host;

    SelectAllClickListener(CartViewModel host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (host.isAllSelected.getValue()){
            host.isAllSelected.setValue(false);
        }else {
            host.isAllSelected.setValue(true);
        }
        host.changeChooseState(host.isAllSelected.getValue());
    }
}
