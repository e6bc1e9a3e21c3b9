/*
 * Binds a row of five order-status entries to a MineOrdersViewModel. Four counts, each held in an
 * ObservableField<Integer>, are shown through MineOrdersViewModel.setCount, and five clickable
 * views pass taps to view-model methods. Each change source sets one bit in mDirtyFlags: 0x1
 * delivered, 0x2 waiting-deliver, 0x4 waiting-pay, 0x8 view model, 0x10 after-market and 0x20 full
 * refresh. requestRebind schedules a pass, and executeBindings takes and clears the bits, then
 * re-reads and redraws only what those bits reach. Listener slots 0–4 of updateRegistration pair
 * with the first five bits, and onFieldChange routes each slot's notification back to its bit.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.MineOrdersViewModel;

@SuppressWarnings("unchecked")
public class ItemMineOrderBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that have no binding expression to slots 10–13 in the array
     * mapBindings returns, so the constructor can reach them by index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_pay, 10);
        sViewsWithIds.put(R.id.tv_shipment, 11);
        sViewsWithIds.put(R.id.tv_delivery, 12);
        sViewsWithIds.put(R.id.tv_aftermarket, 13);
    }

    // views
    public final TextView tvAftermarket;

    public final TextView tvDelivery;

    public final TextView tvPay;

    public final TextView tvShipment;

    private final LinearLayout layoutRoot;

    private final TextView tvPayLabel;

    private final RelativeLayout layoutPay;

    private final TextView tvPayCount;

    private final RelativeLayout layoutShipment;

    private final TextView tvShipmentCount;

    private final RelativeLayout layoutDelivery;

    private final TextView tvDeliveryCount;

    private final RelativeLayout layoutAftermarket;

    private final TextView tvAftermarketCount;

    // variables
    private MineOrdersViewModel mViewModel;

    // listeners
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Each OnClickListener carries a source id 1–5 that _internalCallbackOnClick switches on; they
     * are built once and attached in executeBindings only when the full-refresh bit 0x20 is set.
     */
    private final android.view.View.OnClickListener mCallback1;

    private final android.view.View.OnClickListener mCallback4;

    private final android.view.View.OnClickListener mCallback3;

    private final android.view.View.OnClickListener mCallback5;

    // Dirty flag value
    private long mDirtyFlags = -1L;


    /**
     * Expects a root view inflated from the item_mine_order layout; 5 is the number of observable
     * slots, which must cover the ids 0–4 used with updateRegistration.
     */
    public ItemMineOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        // Collects 14 views: slots 0–9 hold the tagged views that have bindings, and 10–13 hold
        // the id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.tvAftermarket = (TextView) bindings[13];
        this.tvDelivery = (TextView) bindings[12];
        this.tvPay = (TextView) bindings[10];
        this.tvShipment = (TextView) bindings[11];
        this.layoutRoot = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it is mapped; setRootTag below then records this
        // binding on the root view.
        this.layoutRoot.setTag(null);
        this.tvPayLabel = (TextView) bindings[1];
        this.tvPayLabel.setTag(null);
        this.layoutPay = (RelativeLayout) bindings[2];
        this.layoutPay.setTag(null);
        this.tvPayCount = (TextView) bindings[3];
        this.tvPayCount.setTag(null);
        this.layoutShipment = (RelativeLayout) bindings[4];
        this.layoutShipment.setTag(null);
        this.tvShipmentCount = (TextView) bindings[5];
        this.tvShipmentCount.setTag(null);
        this.layoutDelivery = (RelativeLayout) bindings[6];
        this.layoutDelivery.setTag(null);
        this.tvDeliveryCount = (TextView) bindings[7];
        this.tvDeliveryCount.setTag(null);
        this.layoutAftermarket = (RelativeLayout) bindings[8];
        this.layoutAftermarket.setTag(null);
        this.tvAftermarketCount = (TextView) bindings[9];
        this.tvAftermarketCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 5);
        // Marks everything dirty, so the first pass attaches the listeners and reads every count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 instead of OR-ing replaces any pending bits, but 32 alone still reaches
            // every mask in executeBindings (41, 42, 44, 56 and the listener check) because each
            // includes 0x20, so every count is re-read and every listener re-attached.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted; any other id returns false so the
        // caller knows this layout has no such variable.
        switch (variableId) {
            case 2:
                setViewModel((com.rensavio.android.viewmodel.item.MineOrdersViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(MineOrdersViewModel ViewModel) {
        // Slot 3 listens to the view model itself, so a whole-object change on it sets bit 0x8
        // through onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in every count mask (41, 42, 44, 56), so a new view model re-reads all
            // four fields and re-registers their listeners; it is not in 32, so the click
            // listeners are not re-attached.
            mDirtyFlags |= 8L;
        }
        // Tells observers of this binding that variable 2 changed, then schedules a pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving while this
            // pass runs sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.databinding.ObservableField<Integer> viewModelDeliveredCount = null;
        java.lang.Integer viewModelDeliveredCountGet = null;
        android.databinding.ObservableField<Integer> viewModelWaitingDeliverCount = null;
        java.lang.Integer viewModelWaitingDeliverCountGet = null;
        android.databinding.ObservableField<Integer> viewModelWaitingPayCount = null;
        java.lang.Integer viewModelWaitingPayCountGet = null;
        MineOrdersViewModel viewModel = mViewModel;
        java.lang.Integer viewModelAfterMarketCountGet = null;
        android.databinding.ObservableField<Integer> viewModelAfterMarketCount = null;

        // 63 covers all six bits; no field is read when no bit is set.
        if ((dirtyFlags & 63) != 0) {


            // 41 is 32 | 8 | 1, so the delivered count is re-read on a full refresh, a new view
            // model or a change to its own field. For example, a waiting-pay change sets only 0x4,
            // and 41 & 4 is 0, so this block is skipped.
            if ((dirtyFlags & 41) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveredCount
                        viewModelDeliveredCount = viewModel.deliveredCount;
                    }
                    // Moves slot 0's listener to the field object the view model currently holds,
                    // so a replaced field is followed; this runs even when the view model is null.
                    updateRegistration(0, viewModelDeliveredCount);


                    // A null view model or null field leaves the value null, which safeUnbox turns
                    // into 0 before setCount.
                    if (viewModelDeliveredCount != null) {
                        // read viewModel.deliveredCount.get()
                        viewModelDeliveredCountGet = viewModelDeliveredCount.get();
                    }
            }
            // 42 is 32 | 8 | 2, the waiting-deliver count's bits.
            if ((dirtyFlags & 42) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waitingDeliverCount
                        viewModelWaitingDeliverCount = viewModel.waitingDeliverCount;
                    }
                    updateRegistration(1, viewModelWaitingDeliverCount);


                    if (viewModelWaitingDeliverCount != null) {
                        // read viewModel.waitingDeliverCount.get()
                        viewModelWaitingDeliverCountGet = viewModelWaitingDeliverCount.get();
                    }
            }
            // 44 is 32 | 8 | 4, the waiting-pay count's bits.
            if ((dirtyFlags & 44) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waitingPayCount
                        viewModelWaitingPayCount = viewModel.waitingPayCount;
                    }
                    updateRegistration(2, viewModelWaitingPayCount);


                    if (viewModelWaitingPayCount != null) {
                        // read viewModel.waitingPayCount.get()
                        viewModelWaitingPayCountGet = viewModelWaitingPayCount.get();
                    }
            }
            // 56 is 32 | 16 | 8; the after-market field uses bit 0x10 and slot 4, because bit 0x8
            // and slot 3 belong to the view model.
            if ((dirtyFlags & 56) != 0) {


                    if (viewModel != null) {
                        // read viewModel.afterMarketCount
                        viewModelAfterMarketCount = viewModel.afterMarketCount;
                    }
                    updateRegistration(4, viewModelAfterMarketCount);


                    if (viewModelAfterMarketCount != null) {
                        // read viewModel.afterMarketCount.get()
                        viewModelAfterMarketCountGet = viewModelAfterMarketCount.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 32) != 0) {

            // Attached only on a full refresh; the callbacks read mViewModel at click time, so a
            // later setViewModel needs no re-attach.
            this.tvPayLabel.setOnClickListener(mCallback1);
            this.layoutPay.setOnClickListener(mCallback2);
            this.layoutShipment.setOnClickListener(mCallback3);
            this.layoutDelivery.setOnClickListener(mCallback4);
            this.layoutAftermarket.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 44) != 0) {

            // Each count goes to its own view under the same mask that read it: waiting-pay to
            // tvPayCount, waiting-deliver to tvShipmentCount, delivered to tvDeliveryCount and
            // after-market to tvAftermarketCount.
            MineOrdersViewModel.setCount(this.tvPayCount, safeUnbox(viewModelWaitingPayCountGet));
        }
        if ((dirtyFlags & 42) != 0) {

            MineOrdersViewModel.setCount(this.tvShipmentCount, safeUnbox(viewModelWaitingDeliverCountGet));
        }
        if ((dirtyFlags & 41) != 0) {

            MineOrdersViewModel.setCount(this.tvDeliveryCount, safeUnbox(viewModelDeliveredCountGet));
        }
        if ((dirtyFlags & 56) != 0) {

            MineOrdersViewModel.setCount(this.tvAftermarketCount, safeUnbox(viewModelAfterMarketCountGet));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot maps to its one
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeCountOne((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeCountTwo((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeCountThree((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModel((MineOrdersViewModel) object, fieldId);
            case 4 :
                return onChangeCountFour((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true; a change reported under any other property id
     * is ignored and returns false.
     */
    private boolean onChangeCountOne(ObservableField<Integer> CountOne, int fieldId) {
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
    private boolean onChangeCountTwo(ObservableField<Integer> CountTwo, int fieldId) {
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
    private boolean onChangeCountThree(ObservableField<Integer> CountThree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The same rule holds for the view model: only fieldId 0 sets 0x8, so a change it reports
     * under a specific property id does not refresh the counts here.
     */
    private boolean onChangeViewModel(MineOrdersViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCountFour(ObservableField<Integer> CountFour, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 tvPayLabel, 2
        // layoutPay, 3 layoutShipment, 4 layoutDelivery, 5 layoutAftermarket.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                MineOrdersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once into a local, so the null check and the call use the
                // same object even if setViewModel runs meanwhile; with no view model the tap is
                // dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The tapped view is passed on to the view model.
                    viewModel.openAllOrders(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                MineOrdersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openPendingPayment(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                MineOrdersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openPendingDelivery(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                MineOrdersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openDelivering(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                MineOrdersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openAftermarket(callbackArg_0);
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }

    public static ItemMineOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag item_mine_order_0; a view with any other tag or none
        // throws a RuntimeException.
        if (!"layout/item_mine_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineOrderBinding(bindingComponent, view);
    }
}
