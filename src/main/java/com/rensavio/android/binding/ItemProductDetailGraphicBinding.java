/*
 * Binds a product-detail graphic row that carries no bound data. The constructor locates the root
 * LinearLayout and the ll_image container, and executeBindings only clears the dirty flags, so
 * binding changes no view.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.ProductGraphicViewModel;

public class ItemProductDetailGraphicBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the view with id ll_image to index 1, so mapBindings finds it by id rather than by
        // a binding tag; its tag is accordingly left alone in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_image, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.LinearLayout llImage;
    // dirty flag: bit 0 graphic, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductDetailGraphicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot (0) is reserved and two views are mapped: the root at index 0 and
        // llImage at index 1.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llImage = (android.widget.LinearLayout) bindings[1];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemProductDetailGraphicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_product_detail_graphic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductDetailGraphicBinding(bindingComponent, view);
    }

    @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                return mDirtyFlags != 0;
            }
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Bit 1 marks a full rebind. Since executeBindings reads no flags, its only
                    // effect is that hasPendingBindings reports true until the next pass.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 is reported as handled, but nothing is stored; any other id returns false.
        switch (variableId) {
            case 2 :
                return true;
        }
        return false;
    }

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onGraphicChanged((ProductGraphicViewModel) object, fieldId);
            }
            return false;
        }

        /**
         * Marks bit 0 on a catch-all change (fieldId 0) of whatever is registered at slot 0; other
         * ids are ignored.
         */
        private boolean onGraphicChanged(ProductGraphicViewModel graphic, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }

    @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Clearing the flags is the whole pass, which makes hasPendingBindings false
            // afterwards.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }
}
