/*
 * Carries text typed into an ImproveUserInfoBinding's input field back into its item's value
 * property, the reverse of the binding that shows that value. The binding creates one instance
 * over itself and passes it to the text watcher adapter, which calls onChange after edits.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rensavio.android.viewmodel.item.UserInfoViewModel2;

import io.galvafen.library.rx.RxProperty;

class EditTextInverseListener implements InverseBindingListener {
    final ImproveUserInfoBinding binding;

    EditTextInverseListener(ImproveUserInfoBinding binding) {
        this.binding = binding;
    }

    /**
     * Walks item, then valueProperty, then its get field, and stops silently at the first null, so
     * edits made while no item is bound are dropped. Setting the field can notify the binding's
     * observed slot 0, which sets dirty bit 0x1 and refreshes the input text.
     */
    @Override
    public void onChange() {
        // Inverse of item.valueProperty.get.get
        //         is item.valueProperty.get.set(text)
        String text = TextViewBindingAdapter.getTextString(binding.etInput);
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.valueProperty
        RxProperty<String> itemValueProperty = null;
        // item.valueProperty != null
        boolean itemValuePropertyJavaLangObjectNull = false;
        // item.valueProperty.get != null
        boolean itemValuePropertyGetJavaLangObjectNull = false;
        // item
        UserInfoViewModel2 item = binding.item;
        // item.valueProperty.get
        ObservableField<String> itemValuePropertyGet = null;


        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemValueProperty = item.getValueProperty();

            itemValuePropertyJavaLangObjectNull = (itemValueProperty) != (null);
            if (itemValuePropertyJavaLangObjectNull) {


                itemValuePropertyGet = itemValueProperty.getGet();

                itemValuePropertyGetJavaLangObjectNull = (itemValuePropertyGet) != (null);
                if (itemValuePropertyGetJavaLangObjectNull) {

                    itemValuePropertyGet.set(text);
                }
            }
        }
    }
}
