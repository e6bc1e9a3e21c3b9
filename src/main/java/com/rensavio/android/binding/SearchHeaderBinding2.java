/*
 * Binds the home search header layout to a SearchHeaderViewModel and sets its two click listeners
 * on the action icon and the search bar. The scan and message containers are found by resource id
 * rather than by tag, and they are exposed as public fields without being bound to the model. The
 * item sits in observed slot 0 with dirty bit 0x1, and invalidateAll uses bit 0x2. executeBindings
 * sets both listeners again whenever either bit is set.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.SearchHeaderViewModel;

public class SearchHeaderBinding2 extends ViewDataBinding {

    private static final IncludedLayouts sIncludedLayouts = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps R.id.fl_scan to index 3 and R.id.fl_message to index 4, so mapBindings places those
        // views after the three tagged ones in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_scan, 3);
        sViewsWithIds.put(R.id.fl_message, 4);
    }

    public final LinearLayout flMessage;
    public final LinearLayout flScan;
    private final LinearLayout container;
    private final ImageView ivHeaderAction;
    private final LinearLayout llSearch;
    // variables
    private SearchHeaderViewModel item;

    public SearchHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed slot for the item; mapBindings fills five entries, three found by
        // tag and two found by id.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds);
        // The views found by id are not given setTag(null), unlike the tagged views at indices 0
        // to 2.
        this.flMessage = (LinearLayout) bindings[4];
        this.flScan = (LinearLayout) bindings[3];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.ivHeaderAction = (ImageView) bindings[1];
        this.ivHeaderAction.setTag(null);
        this.llSearch = (LinearLayout) bindings[2];
        this.llSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts only a root tagged with this layout's name and throws a RuntimeException for any
     * other.
     */
    public static SearchHeaderBinding2 bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_home_search_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchHeaderBinding2(bindingComponent, view);
    }

    /**
     * A field id 0 notification from the item sets bit 0x1 so both listeners are read again; other
     * ids return false.
     */
    private boolean onChangeItem(SearchHeaderViewModel item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Points slot 0 at the new model, sets bit 0x1 and notifies id 2, the same id setVariable
     * accepts, before scheduling a rebind.
     */
    public void setItem(SearchHeaderViewModel item) {
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes arriving during the update
        // set new bits for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.galvafen.library.core.event.extend.OnSingleClickListener itemSingleClickListener = null;
        android.view.View.OnClickListener itemSearchClickListener = null;
        SearchHeaderViewModel item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves both listeners null, and setting null removes the click listeners
            // installed for an earlier item.
            if (item != null) {
                // read item.singleClickListener
                itemSingleClickListener = item.getSingleClickListener();
                // read item.searchClickListener
                itemSearchClickListener = item.getSearchClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivHeaderAction.setOnClickListener(itemSingleClickListener);
            this.llSearch.setOnClickListener(itemSearchClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-redraw bit 0x2, which mask 0x3 in executeBindings treats like an
            // item change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setItem((SearchHeaderViewModel) variable);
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
            case 0:
                return onChangeItem((SearchHeaderViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Every bit starts set; the constructor's invalidateAll then narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

}
