/*
 * Writes the text of the binding's maxPriceEdit back into the max-price field of its bound
 * PriceRangeViewModel, acting as the inverse side of a two-way text binding.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rensavio.android.viewmodel.item.PriceRangeViewModel;

class SecondFieldInverseListener
    implements InverseBindingListener
{
    final PriceRangeBinding binding;

    SecondFieldInverseListener(PriceRangeBinding priceRangebinding)
    {
        binding = priceRangebinding;
    }

    @Override
    public void onChange()
    {
        String s = TextViewBindingAdapter.getTextString(binding.maxPriceEdit);
        boolean flag;
        boolean flag1;
        // The item is read on each change, not cached, so whichever view model the binding holds
        // now receives the text; a null item or null max-price field drops it.
        PriceRangeViewModel pricerangeviewmodel = binding.item;
        if(pricerangeviewmodel != null)
            flag = true;
        else
            flag = false;
        if(flag)
        {
            ObservableField<String> observablefield = pricerangeviewmodel.getMaxPrice();
            if(observablefield != null)
                flag1 = true;
            else
                flag1 = false;
            if(flag1)
                observablefield.set(s);
        }
    }
}
