/*
 * Writes the text of the binding's minPriceEdit back into the min-price field of its bound
 * PriceRangeViewModel, acting as the inverse side of a two-way text binding.
 */
package com.rensavio.android.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.rensavio.android.viewmodel.item.PriceRangeViewModel;

class FirstFieldInverseListener
    implements InverseBindingListener
{
    final PriceRangeBinding binding;

    FirstFieldInverseListener(PriceRangeBinding priceRangebinding)
    {
        binding = priceRangebinding;
    }

    @Override
    public void onChange()
    {
        String s = TextViewBindingAdapter.getTextString(binding.minPriceEdit);
        boolean flag;
        boolean flag1;
        // The item is read on each change, not cached, so whichever view model the binding holds
        // now receives the text; a null item or null min-price field drops it.
        PriceRangeViewModel pricerangeviewmodel = binding.item;
        if(pricerangeviewmodel != null)
            flag = true;
        else
            flag = false;
        if(flag)
        {
            ObservableField<String> observablefield = pricerangeviewmodel.getMinPrice();
            if(observablefield != null)
                flag1 = true;
            else
                flag1 = false;
            if(flag1)
                observablefield.set(s);
        }
    }
}
