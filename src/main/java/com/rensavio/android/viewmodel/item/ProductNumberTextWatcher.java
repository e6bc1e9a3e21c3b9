/*
 * After-text-changed hook for the quantity field that checks typed digits against stock while the
 * user types. The quantity itself is written only when the digits exceed the limit and get
 * clamped.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;

import io.galvafen.utils.util.Strings;

/**
 * Description: Title:商品数量
 * <p>
 * 逻辑:(1): 输入框为0，则设置输入框为1
 * (2): 如果text的值不为空且与当前数量不同，则校验数量是否超出库存
 */
class ProductNumberTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
    final ProductNumberViewModel viewModel;

    ProductNumberTextWatcher(ProductNumberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (Strings.isEquals("0", s.toString())) {
            // syncText resets the field to "1" only when the text differs from the quantity, so
            // "0" stays when the quantity itself is 0.
            viewModel.syncText();
        } else {
            if (!Strings.isEmpty(s.toString())) {
                // Text beyond int range is not a valid quantity and is ignored.
                Integer curValue;
                try {
                    curValue = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Text equal to the current quantity is skipped, for example after the focus
                // listener rewrites the field, so no check repeats for an unchanged value.
                if (!curValue.equals(viewModel.quantity.getValue())) {
                    viewModel.isValidQuantity(curValue);
                }
            }
        }
    }
}
