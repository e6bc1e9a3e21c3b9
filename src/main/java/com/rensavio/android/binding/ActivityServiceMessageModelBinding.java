/*
 * Wraps a layout that has a root FrameLayout and three id-mapped containers, and exposes those
 * containers as fields once bind() has checked the root's layout tag. A model registered at
 * observable slot 0 sets dirty bit 0x1 when it reports a change, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the instance lock but sets nothing on the
 * views.
 */
package com.rensavio.android.binding;

import android.view.View;

import com.rensavio.android.R;

public class ActivityServiceMessageModelBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each id to its slot in the array that mapBindings returns. Slot 0 is the root, so these
     * ids fill slots 1 to 3.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.ll_title, 1);
        viewIds.put(R.id.lly_header, 2);
        viewIds.put(R.id.fly_content, 3);
    }
    // views
    public final android.widget.FrameLayout flyContent;
    public final android.widget.LinearLayout llTitle;
    public final android.widget.LinearLayout llyHeader;
    private final android.widget.FrameLayout rootLayout;
    public final android.widget.LinearLayout entranceLayout;
    public final android.widget.LinearLayout includeHeader;

    public ActivityServiceMessageModelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // There are four slots: the root plus the three ids above. entranceLayout and
        // includeHeader read slots 1 and 2 again, so they hold the same views as llTitle and
        // llyHeader.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
        this.flyContent = (android.widget.FrameLayout) bindings[3];
        this.llTitle = (android.widget.LinearLayout) bindings[1];
        this.llyHeader = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that bind() checked. setRootTag then ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        this.entranceLayout = (android.widget.LinearLayout) bindings[1];
        this.includeHeader = (android.widget.LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a full refresh replaces any pending bits, the
                // all-ones start value included, with the single bit 0x2.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.rensavio.android.viewmodel.activity.notification.ServiceMessageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Any other field id leaves the bits alone and
     * returns false.
     */
    private boolean onModelChanged(com.rensavio.android.viewmodel.activity.notification.ServiceMessageViewModel ModelRef, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static ActivityServiceMessageModelBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag fails this check too, since equals(null) is false, and the exception carries
        // the tag that was found.
        if (!"layout/activity_service_message_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServiceMessageModelBinding(bindingComponent, view);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
