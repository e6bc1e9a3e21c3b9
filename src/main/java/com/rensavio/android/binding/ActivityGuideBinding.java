/*
 * Binds the guide screen's layout to a GuideViewModel. executeBindings sets the button's enabled
 * state from the view model's isLastPage flag and attaches one click listener that calls goHome.
 * Changes are tracked in the dirtyFlags bit set: bit 1 is isLastPage, bit 2 the view model itself
 * and bit 4 a full refresh from invalidateAll. setViewModel and onFieldChange set bits, and
 * executeBindings takes and clears them under the same lock.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.GuideViewModel;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class ActivityGuideBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final FrameLayout frameLayout;
    public final TextView button;
    private final PercentRelativeLayout rootLayout;
    private final View.OnClickListener clickListener;
    public final FrameLayout bannerContainer;
    public final TextView lastPageView;
    private GuideViewModel viewModel;
    /**
     * Every write, and the read-and-clear in executeBindings, happens under synchronized(this), so
     * no bit set in between is lost.
     */
    private long dirtyFlags;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Only the banner container has an id; 2 is its slot in the array that mapBindings
        // returns.
        viewsWithIds.put(R.id.fl_banner, 2);
    }

    public ActivityGuideBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots for updateRegistration: slot 0 for isLastPage and
        // slot 1 for the view model.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1;
        // mapBindings collects 3 views: index 0 is the root, 1 the button and 2 the banner
        // container. frameLayout and bannerContainer both hold index 2, and button and
        // lastPageView both hold index 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.frameLayout = (FrameLayout) bindings[2];
        this.rootLayout = (PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button = (TextView) bindings[1];
        this.button.setTag(null);
        this.bannerContainer = (FrameLayout) bindings[2];
        this.lastPageView = (TextView) bindings[1];
        setRootTag(root);
        // Callback id 1 comes back as the first argument of _internalCallbackOnClick.
        this.clickListener = new OnClickListener(this, 1);
        // Replaces the -1 set above with bit 4 alone and schedules the first executeBindings.
        invalidateAll();
    }

    public static ActivityGuideBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag is accepted; any other tag, null included,
        // throws.
        if ("layout/activity_guide_0".equals(view.getTag())) {
            return new ActivityGuideBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Only property id 0 marks isLastPage dirty with bit 1; any other id returns false, so the
     * base class does not rebind. markDirtyViewModel follows the same rule with bit 2.
     */
    private boolean markDirtyBoolean(ObservableBoolean observableBoolean, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean markDirtyViewModel(GuideViewModel guideViewModel, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        GuideViewModel guideViewModel = this.viewModel;
        if (guideViewModel != null) {
            guideViewModel.goHome();
        }
    }

    public void setViewModel(GuideViewModel guideViewModel) {
        // Points slot 1 at the new view model so that changes on it reach onFieldChange.
        updateRegistration(1, guideViewModel);
        this.viewModel = guideViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        boolean z = false;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuideViewModel guideViewModel = this.viewModel;
        // Any of the three bits re-reads isLastPage and re-points slot 0 at the current view
        // model's flag; a null view model or flag leaves z false, which disables the button.
        // Example: setViewModel sets bit 2, so j is 2 and (7 & 2) is nonzero, so the button is
        // updated; (4 & 2) is zero, so the listener is not attached again.
        if ((7 & j) != 0) {
            ObservableBoolean p = guideViewModel != null ? guideViewModel.isLastPage : null;
            updateRegistration(0, p);
            if (p != null) {
                z = p.get();
            }
        }
        if ((j & 7) != 0) {
            this.button.setEnabled(z);
        }
        // Bit 4 comes only from invalidateAll, so the listener is attached once per full refresh.
        if ((j & 4) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return markDirtyBoolean((ObservableBoolean) obj, i2);
            case 1:
                return markDirtyViewModel((GuideViewModel) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setViewModel((GuideViewModel) variable);
                return true;
            default:
                return false;
        }
    }
}
