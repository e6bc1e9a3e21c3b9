/*
 * Forwards a click on an attribute chip to its view model's callback, passing the chip's current
 * selected state and the view model itself; with no callback the click is ignored.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

/**
 * 属性点击事件
 */
class  AttributeClickListener implements View.OnClickListener {

    final AttributeFlexBoxChildViewModel viewModel;//存放当前属性的 property view model

    AttributeClickListener(AttributeFlexBoxChildViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        if (viewModel.callback != null) {
            //boolean 是否选中，object 当前ViewModel
            viewModel.callback.call(viewModel.selected.get(), viewModel);
        }
    }
}
