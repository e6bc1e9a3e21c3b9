/*
 * Binds a rating header, a LinearLayout holding a rating bar and a text view, to a
 * CommentsHeaderViewModel. The model's getProgress() supplies an ObservableFloat. executeBindings
 * reads that value, formats it through the R.string.rating_point resource, and writes the number
 * to the rating bar and the formatted text to pointsText. A change to the float sets bit 0x1, a
 * change to the model sets bit 0x2, and invalidateAll sets 0x4; the next pass consumes these bits
 * under the instance lock.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.CommentsHeaderViewModel;
import com.rensavio.android.widget.MaterialClickRatingBar;

public class ItemCommentsHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    public final MaterialClickRatingBar ratingBar;
    private final TextView pointsText;
    private CommentsHeaderViewModel viewModel;
    /**
     * Bits: 0x1 for the rating float, 0x2 for the view model, 0x4 for a full invalidation. The
     * initial -1 keeps the binding pending until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1;

    public ItemCommentsHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 holds the float from getProgress() and 1 holds the model.
        super(bindingComponent, root, 2);
        // Three mapped views: 0 is the container root, 1 the rating bar and 2 the points text.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.pointsText = (TextView) bindings[2];
        this.pointsText.setTag(null);
        this.ratingBar = (MaterialClickRatingBar) bindings[1];
        this.ratingBar.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public static ItemCommentsHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_comments_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentsHeaderBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to the float handler and slot 1 to the model handler. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onRatingChanged((ObservableFloat) object, fieldId);
            case 1:
                return onViewModelChanged((CommentsHeaderViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onRatingChanged(ObservableFloat field1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(CommentsHeaderViewModel viewModel1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(CommentsHeaderViewModel viewModel) {
        // Moves slot 1 to the new model so that a replaced model stops triggering rebinds.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes arriving during the pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelRatingText = null;
        android.databinding.ObservableFloat viewModelRating = null;
        com.rensavio.android.viewmodel.item.CommentsHeaderViewModel viewModel = this.viewModel;
        float viewModelRatingGet = 0.0F;


        // 0x7 covers every bit, so any pending change re-reads the float and rewrites both views
        // together.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.rating
                    viewModelRating = viewModel.getProgress();
                }
                // Points slot 0 at the float the model returns now. A null clears the slot.
                updateRegistration(0, viewModelRating);


                // The text is formatted even without a model or float. In that case the value
                // stays 0.0F, so the text is formatted from 0 and the bar is set to 0.
                if (viewModelRating != null) {
                    // read viewModel.rating.get()
                    viewModelRatingGet = viewModelRating.get();
                }

                // read getRoot().getResources().getString(R.string.rating_point, viewModel.rating.get())
                viewModelRatingText = getRoot().getResources().getString(R.string.rating_point, viewModelRatingGet);
        }
        // Uses the same mask as the read block, so both views are written only in a pass that just
        // computed their values.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.pointsText, viewModelRatingText);
            RatingBarBindingAdapter.setRating(this.ratingBar, viewModelRatingGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted and forwarded to setViewModel. Any other id returns
        // false.
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setViewModel((CommentsHeaderViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
