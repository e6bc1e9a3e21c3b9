/*
 * Binds a TabSelectViewModel to a bottom bar that contains a TabLayout, and drives two nested
 * StubViewBinding children built from the same included layout. In dirtyFlags, bits 1 and 2 track
 * the first and second stub, bit 4 tracks the view model and bit 8 marks a full invalidation.
 * executeBindings installs the view model as the tab-selected listener, applies fixed tab styling
 * only after a full invalidation, and then flushes both children. hasPendingBindings and
 * invalidateAll also cascade to the children, so the parent and its children refresh as one unit.
 */
package io.galvafen.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rensavio.android.R;
import io.galvafen.recycler.TabSelectViewModel;

public class BottomTabBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseIntArray;
    private final RelativeLayout rootLayout;
    public final StubViewBinding firstStub;
    public final LinearLayout bottomLayout;
    public final StubViewBinding secondStub;
    public final TabLayout tabLayout;
    private TabSelectViewModel viewModel;
    private long dirtyFlags = -1L;

    static {
        // Five binding slots in all; slot 1, the RelativeLayout, contains two includes of
        // include_stub_view_model, which mapBindings places into slots 3 and 4 as child bindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1, new String[]{"include_stub_view_model", "include_stub_view_model"
        }, new int[]{3, 4}, new int[]{R.layout.include_stub_view_model, R.layout.include_stub_view_model});
        // Null because no view here is looked up by id; each view is reached by its tag or through
        // an include.
        sparseIntArray = null;
    }

    public BottomTabBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots, matching onFieldChange: 0 is the first stub, 1 the second stub
        // and 2 the view model.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.tabLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[0];
        this.bottomLayout.setTag(null);
        // Slot 4 becomes firstStub and slot 3 becomes secondStub, the reverse of the order in
        // which the includes are declared in the static block.
        this.firstStub = (StubViewBinding) bindings[4];
        this.secondStub = (StubViewBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static BottomTabBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/include_base_bottom_tab_view_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BottomTabBinding(bindingComponent, view);
    }

    public void setViewModel(TabSelectViewModel viewModel) {
        // Slot 2 now observes the new view model, replacing whatever that slot observed before.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TabSelectViewModel viewModel = this.viewModel;
        // Mask 12 covers bits 4 and 8, so the listener is rebound after a view model change or a
        // full invalidation; with a null model a null listener is passed.
        if ((dirtyFlags & 12L) != 0L) {
            this.tabLayout.setOnTabSelectedListener(viewModel);
        }
        // Runs only after invalidateAll (bit 8): color 0 is fully transparent in ARGB, and gravity
        // 0 and mode 1 are TabLayout's GRAVITY_FILL and MODE_FIXED.
        if ((dirtyFlags & 8L) != 0L) {
            this.tabLayout.setSelectedTabIndicatorColor(0);
            this.tabLayout.setTabGravity(0);
            this.tabLayout.setTabMode(1);
        }
        // Both children are flushed on every pass, whichever bits were set, so their own pending
        // changes are applied together with the parent's.
        this.secondStub.executePendingBindings();
        this.firstStub.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A binding counts as pending if it or either child has pending work, which keeps the
        // parent from being treated as settled while a stub still needs a pass.
        if (secondStub.hasPendingBindings()) {
            return true;
        }
        if (firstStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with bit 8 alone; the children are invalidated before the
            // rebind is requested so that they are dirty when it runs.
            dirtyFlags = 8L;
        }
        secondStub.invalidateAll();
        firstStub.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Each handler reacts only to field id 0 and sets that slot's bit, which is 1, 2
                // or 4 for slots 0, 1 and 2.
                return onFirstStubChanged((StubViewBinding) observable, fieldId);
            }
            case 1: {
                return onSecondStubChanged((StubViewBinding) observable, fieldId);
            }
            case 2: {
                return onViewModelChanged((TabSelectViewModel) observable, fieldId);
            }
        }
        return false;
    }

    private boolean onFirstStubChanged(StubViewBinding stubViewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSecondStubChanged(StubViewBinding stubViewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(TabSelectViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is the view model; any other id returns false.
            case 2:
                setViewModel((TabSelectViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
