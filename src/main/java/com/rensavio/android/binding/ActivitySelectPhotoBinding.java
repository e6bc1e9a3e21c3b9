/*
 * Binds the select photo layout, whose root RelativeLayout holds an include_recycler layout with
 * its own IncludeRecyclerBinding plus a header and a footer. The class has no values of its own to
 * bind. Its work is keeping the nested binding in step: invalidateAll, hasPendingBindings and
 * executeBindings each also act on includeRecycler. The child is therefore invalidated with this
 * binding, counts toward its pending state, and runs inside its pass. Local id 0 is dispatched to
 * onChangeIncludeRecycler (bit 0x1) and local id 1 to onChangeSelectViewModel (bit 0x2), while 0x4
 * marks a full invalidation.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.photo.SelectPhotoViewModel;

import io.galvafen.library.databinding.IncludeRecyclerBinding;

public class ActivitySelectPhotoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final IncludeRecyclerBinding includeRecycler;
    public final LinearLayout llFooter;
    public final LinearLayout llHeader;
    private final RelativeLayout rlRoot;
    public final IncludeRecyclerBinding recyclerView;
    public final LinearLayout toolbar;
    public final LinearLayout footer;
    private long mDirtyFlags = -1;

    static {
        // Sized 4 to match the view array; setIncludes tells mapBindings that under the root, at
        // index 0, the include_recycler layout fills slot 1, so that slot holds a binding object
        // rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_recycler"}, new int[]{1}, new int[]{R.layout.include_recycler});
        sViewsWithIds = new SparseIntArray();
        // Header and footer are reached through their ids in slots 2 and 3.
        sViewsWithIds.put(R.id.lly_header, 2);
        sViewsWithIds.put(R.id.lly_footer, 3);
    }

    public ActivitySelectPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots, local ids 0 and 1, as dispatched by onFieldChange.
        super(bindingComponent, root, 2);
        Object[] os = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeRecycler = ((IncludeRecyclerBinding) os[1]);
        this.llFooter = ((LinearLayout) os[3]);
        this.llHeader = ((LinearLayout) os[2]);
        this.rlRoot = ((RelativeLayout) os[0]);
        this.rlRoot.setTag(null);
        // recyclerView reads the same slot as includeRecycler, toolbar the same as llHeader and
        // footer the same as llFooter, so each is a second reference to one object.
        this.recyclerView = (IncludeRecyclerBinding) os[1];
        this.toolbar = (LinearLayout) os[2];
        this.footer = (LinearLayout) os[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivitySelectPhotoBinding bind(View v, DataBindingComponent component) {
        if ("layout/activity_select_photo_0".equals(v.getTag())) {
            return new ActivitySelectPhotoBinding(component, v);
        }
        throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
    }

    private boolean onChangeSelectViewModel(SelectPhotoViewModel selectViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludeRecycler(IncludeRecyclerBinding includeRecycler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The casts rely on each local id being registered only with its matching type.
                return onChangeIncludeRecycler((IncludeRecyclerBinding) object, fieldId);
            case 1:
                return onChangeSelectViewModel((SelectPhotoViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit 0x4.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child first means its bindings rerun on the pass that this
        // requestRebind schedules.
        includeRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested layout counts as pending here, so this returns true while
        // either binding is dirty.
        if (includeRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 2 is reported as handled but not stored, so it binds nothing.
            case 2:
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The nested binding runs as part of this pass on every call, whatever dirtyFlags held.
        includeRecycler.executePendingBindings();
    }
}
