/*
 * Binds one selectable attribute chip: the view model's label fills labelText, its selected flag
 * sets frameLayout's selected state through SelectedBindingAdapters, and its click listener is
 * attached to labelText. Each observable source has a dirty bit, 1 for the label (registration 0),
 * 2 for selected (registration 1) and 4 for the item (registration 2), while bit 8 marks a full
 * rebind. executeBindings snapshots the bits once and writes only the views whose inputs changed.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rensavio.android.view.selectedbinding.SelectedBindingAdapters;
import com.rensavio.android.viewmodel.item.AttributeFlexBoxChildViewModel;

public class ItemProductAttributeFlexBoxChildBinding extends ViewDataBinding
{

    private final FrameLayout frameLayout;
    private final TextView labelText;
    // Pending-change bits; the highest bit requests a full rebind.
    private long dirtyFlags;
    private AttributeFlexBoxChildViewModel item;

    public ItemProductAttributeFlexBoxChildBinding(DataBindingComponent component, View view)
    {
        super(component, view, 3);
        dirtyFlags = -1L;
        // Two views are mapped; viewsWithIds is null, so none is looked up by id.
        Object aobj[] = mapBindings(component, view, 2, includes, viewsWithIds);
        frameLayout = (FrameLayout)aobj[0];
        frameLayout.setTag(null);
        labelText = (TextView)aobj[1];
        labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static ItemProductAttributeFlexBoxChildBinding bind(View view, DataBindingComponent databindingcomponent)
    {
        if(!"layout/item_product_attribute_flex_box_child_0".equals(view.getTag()))
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        else
            return new ItemProductAttributeFlexBoxChildBinding(databindingcomponent, view);
    }

    /**
     * Registration 1 is the selected flag; change id 0 sets bit 2 so the next pass reapplies the
     * selection state.
     */
    private boolean onSelectedChange(ObservableBoolean observableboolean, int i)
    {
        boolean flag;
        switch(i)
        {
        case 0:
            synchronized(this)
            {
                dirtyFlags = 2L | dirtyFlags;
            }
            flag = true;
            break;

        default:
            flag = false;
            break;
        }
        return flag;
    }

    private boolean onLabelChange(ObservableField<String> observablefield, int i)
    {
        boolean flag;
        switch(i)
        {
        case 0:
            synchronized(this)
            {
                dirtyFlags = 1L | dirtyFlags;
            }
            flag = true;
            break;

        default:
            flag = false;
            break;
        }
        return flag;
    }

    private boolean onItemChange(AttributeFlexBoxChildViewModel attributeflexboxchildviewmodel, int i)
    {
        boolean flag;
        switch(i)
        {
        case 0:
            synchronized(this)
            {
                dirtyFlags = 4L | dirtyFlags;
            }
            flag = true;
            break;

        default:
            flag = false;
            break;
        }
        return flag;
    }

    public void setItem(AttributeFlexBoxChildViewModel attributeflexboxchildviewmodel)
    {
        // Registering slot 2 makes later changes to the new item set bit 4 through onItemChange,
        // and stops watching the previous item.
        updateRegistration(2, attributeflexboxchildviewmodel);
        item = attributeflexboxchildviewmodel;
        synchronized(this)
        {
            dirtyFlags = 4L | dirtyFlags;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long l;
        synchronized(this)
        {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        ObservableField<String> observablefield = null;
        String s = null;
        AttributeFlexBoxChildViewModel attributeflexboxchildviewmodel = item;
        View.OnClickListener onclicklistener;
        boolean flag;
        // Mask 15 is any bit; when none is set every value defaults and no view is touched below.
        if((l & 15L) != 0L)
        {
            // Mask 13 is bits 1, 4 and 8, so the label is reread for a label change, a new item or
            // a full rebind, but not when only selected changed. Example: a label change alone
            // gives l = 1; 1 & 13 = 1 so the text is rebound, while 1 & 14 and 1 & 12 are 0,
            // leaving selection and listener alone.
            if((l & 13L) != 0L)
            {
                if(attributeflexboxchildviewmodel != null)
                    observablefield = attributeflexboxchildviewmodel.getLabel();
                updateRegistration(0, observablefield);
                if(observablefield != null)
                    s = observablefield.get();
            }
            // Mask 14 is bits 2, 4 and 8; a null item or null flag yields false, so the view is
            // shown unselected.
            if((l & 14L) != 0L)
            {
                ObservableBoolean observableboolean;
                if(attributeflexboxchildviewmodel != null)
                    observableboolean = attributeflexboxchildviewmodel.getSelected();
                else
                    observableboolean = null;
                updateRegistration(1, observableboolean);
                if(observableboolean != null)
                    flag = observableboolean.get();
                else
                    flag = false;
            } else
            {
                flag = false;
            }
            // Mask 12 is only bits 4 and 8: the click listener is not observed, so it is reread
            // only when the item is replaced or everything is invalidated, and a null item clears
            // it.
            if((l & 12L) != 0L && attributeflexboxchildviewmodel != null)
                onclicklistener = attributeflexboxchildviewmodel.getClickListener();
            else
                onclicklistener = null;
        } else
        {
            onclicklistener = null;
            s = null;
            flag = false;
        }
        if((l & 14L) != 0L)
            SelectedBindingAdapters.setViewSelected(frameLayout, flag);
        if((l & 12L) != 0L)
            labelText.setOnClickListener(onclicklistener);
        if((l & 13L) != 0L)
            TextViewBindingAdapter.setText(labelText, s);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            boolean flag;
            if(dirtyFlags != 0L)
                flag = true;
            else
                flag = false;
            return flag;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Bit 8 alone lies in masks 12, 13, 14 and 15, so every view is rebound on the next
            // pass.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        boolean flag;
        switch(i)
        {
        // Slots route by registration number: 0 label, 1 selected, 2 item; unknown slots return
        // false.
        case 0:
            flag = onLabelChange((ObservableField)obj, j);
            break;

        case 1:
            flag = onSelectedChange((ObservableBoolean)obj, j);
            break;

        case 2:
            flag = onItemChange((AttributeFlexBoxChildViewModel)obj, j);
            break;

        default:
            flag = false;
            break;
        }
        return flag;
    }

    @Override
    public boolean setVariable(int i, Object obj)
    {
        boolean flag;
        switch(i)
        {
        default:
            flag = false;
            break;

        case 2:
            setItem((AttributeFlexBoxChildViewModel)obj);
            flag = true;
            break;
        }
        return flag;
    }

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null, as no view in this layout is captured by id.
     */
    private static final SparseIntArray viewsWithIds = null;

}
