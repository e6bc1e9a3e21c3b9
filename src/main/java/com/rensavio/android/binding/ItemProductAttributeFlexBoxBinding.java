/*
 * Binds one product attribute row: the view model's title text goes into nameText, and flexBox is
 * exposed for callers to fill. Setting the item, or a change in the item or its title field, ORs a
 * bit into dirtyFlags and requests a rebind; executeBindings then takes and clears the bits and
 * rewrites the text. Bit 1 tracks the title field (registration 0), bit 2 the item (registration
 * 1) and bit 4 a full rebind.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.ProductAttributeViewModel;

public class ItemProductAttributeFlexBoxBinding extends ViewDataBinding
{

    private final LinearLayout container;
    private final TextView nameText;
    // Pending-change bits; the highest bit requests a full rebind.
    private long dirtyFlags;
    private ProductAttributeViewModel item;
    public final FlexboxLayout flexBox;

    public ItemProductAttributeFlexBoxBinding(DataBindingComponent component, View view)
    {
        super(component, view, 2);
        dirtyFlags = -1L;
        // Maps the layout's 3 views into an array; flexBox sits at index 2 through viewsWithIds,
        // and container and nameText have their tags cleared once captured.
        Object aobj[] = mapBindings(component, view, 3, includes, viewsWithIds);
        flexBox = (FlexboxLayout)aobj[2];
        container = (LinearLayout)aobj[0];
        container.setTag(null);
        nameText = (TextView)aobj[1];
        nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static ItemProductAttributeFlexBoxBinding bind(View view, DataBindingComponent databindingcomponent)
    {
        // A binding is only built on a view carrying this layout's tag; a null or different tag
        // fails the equals check and throws.
        if(!"layout/item_product_attribute_flex_box_0".equals(view.getTag()))
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        else
            return new ItemProductAttributeFlexBoxBinding(databindingcomponent, view);
    }

    /**
     * Registration 0 is the item's title field; only change id 0 marks bit 1, other ids return
     * false.
     */
    private boolean onNameChange(ObservableField<String> observablefield, int i)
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

    private boolean onItemChange(ProductAttributeViewModel productattributeviewmodel, int i)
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

    public void setItem(ProductAttributeViewModel productattributeviewmodel)
    {
        // Swapping registration 1 stops watching the old item and watches the new one, so a
        // replaced item no longer dirties this binding.
        updateRegistration(1, productattributeviewmodel);
        item = productattributeviewmodel;
        synchronized(this)
        {
            dirtyFlags = 2L | dirtyFlags;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        String s = null;
        long l;
        synchronized(this)
        {
            // Flags are read and cleared under the lock, so a change arriving while binding runs
            // sets fresh bits and causes another pass instead of being lost.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        ProductAttributeViewModel productattributeviewmodel = item;
        // Mask 7 is bits 1, 2 and 4. With a null item, registration 0 is set to null, dropping the
        // old title listener, and nameText gets null text.
        if((l & 7L) != 0L)
        {
            ObservableField<String> observablefield;
            if(productattributeviewmodel != null)
                observablefield = productattributeviewmodel.getTitle();
            else
                observablefield = null;
            updateRegistration(0, observablefield);
            if(observablefield != null)
                s = observablefield.get();
        }
        if((l & 7L) != 0L)
            TextViewBindingAdapter.setText(nameText, s);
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
            // Replaces the flags with bit 4 alone, which lies inside mask 7, so the next pass
            // rereads the title.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        boolean flag;
        switch(i)
        {
        case 0:
            flag = onNameChange((ObservableField)obj, j);
            break;

        case 1:
            flag = onItemChange((ProductAttributeViewModel)obj, j);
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

        // Only variable id 2 is accepted; other ids return false, and a wrong object type throws
        // on the cast.
        case 2:
            setItem((ProductAttributeViewModel)obj);
            flag = true;
            break;
        }
        return flag;
    }

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static 
    {
        viewsWithIds = new SparseIntArray();
        // Lets mapBindings place the view with this id at index 2, the flexBox.
        viewsWithIds.put(R.id.flexbox, 2);
    }


}
