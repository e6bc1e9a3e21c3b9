/*
 * Keeps a single ImageView in step with an ImageViewModel, copying its padding, margins, size,
 * background, image source and URL, placeholder, visibility and click settings. Only the view
 * model object itself is observed. setViewModel and a whole-object change notice set bit 0x1, and
 * invalidateAll sets bit 0x2. Either bit makes executeBindings re-read all seventeen properties
 * and reapply them to the view in one pass.
 */
package io.galvafen.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import io.galvafen.recycler.ImageViewModel;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;
import com.rensavio.android.view.imagebinding.ImageBindingAdapters;

public class ItemImageViewModelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ImageView imageView;
    // variables
    private ImageViewModel viewModel;

    public ItemImageViewModelBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observable slot, used by the view model, and mapBindings collects one view
        // into the array.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[0];
        // Clears the view's tag once it has been found, so it keeps no tag after mapping.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemImageViewModelBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is any other value, including null, throws before any binding is built.
        if (!"layout/item_image_view_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImageViewModelBinding(bindingComponent, view);
    }

    public void setViewModel(ImageViewModel viewModel) {
        // Moves the slot-0 listener to the new view model, or drops it on null, so that its change
        // notices reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the id of the "viewModel" variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock that onChangeViewModel also takes,
        // so a notice arriving mid-pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are applied as they stand when the view model is null: zero sizes,
        // margins and padding, visibility false, a null URL, and a null listener with clicks
        // disabled.
        int viewModelPaddingBottom = 0;
        boolean viewModelImageVisible = false;
        int viewModelPaddingTop = 0;
        int viewModelPaddingLeft = 0;
        int viewModelBackground = 0;
        int viewModelSrcResource = 0;
        int viewModelPlaceholder = 0;
        int viewModelHeight = 0;
        int viewModelMarginLeft = 0;
        View.OnClickListener viewModelClickListener = null;
        int viewModelWidth = 0;
        ImageViewModel viewModel = this.viewModel;
        String viewModelImageUrl = null;
        boolean viewModelClickEnabled = false;
        int viewModelMarginTop = 0;
        int viewModelMarginRight = 0;
        int viewModelMarginBottom = 0;
        int viewModelPaddingRight = 0;

        // One bit test covers every property, so any notice re-reads all seventeen. The null check
        // skips the reads but not the writes below.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                    // read viewModel.paddingBottom
                    viewModelPaddingBottom = viewModel.getPaddingBottom();
                    // read viewModel.imageVisible
                    viewModelImageVisible = viewModel.isImageVisible();
                    // read viewModel.paddingTop
                    viewModelPaddingTop = viewModel.getPaddingTop();
                    // read viewModel.paddingLeft
                    viewModelPaddingLeft = viewModel.getPaddingLeft();
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                    // read viewModel.srcResource
                    viewModelSrcResource = viewModel.getSrcResource();
                    // read viewModel.placeholder
                    viewModelPlaceholder = viewModel.getPlaceholder();
                    // read viewModel.height
                    viewModelHeight = viewModel.getHeight();
                    // read viewModel.marginLeft
                    viewModelMarginLeft = viewModel.getMarginLeft();
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.getClickListener();
                    // read viewModel.width
                    viewModelWidth = viewModel.getWidth();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.clickEnabled
                    viewModelClickEnabled = viewModel.isClickEnabled();
                    // read viewModel.marginTop
                    viewModelMarginTop = viewModel.getMarginTop();
                    // read viewModel.marginRight
                    viewModelMarginRight = viewModel.getMarginRight();
                    // read viewModel.marginBottom
                    viewModelMarginBottom = viewModel.getMarginBottom();
                    // read viewModel.paddingRight
                    viewModelPaddingRight = viewModel.getPaddingRight();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Every adapter runs on each pass, in this order, even when only one property
                // changed.
                BaseBindingAdapter.background(this.imageView, viewModelBackground);
                ViewBindingAdapter.setPaddingBottom(this.imageView, viewModelPaddingBottom);
                ViewBindingAdapter.setPaddingLeft(this.imageView, viewModelPaddingLeft);
                ViewBindingAdapter.setPaddingRight(this.imageView, viewModelPaddingRight);
                ViewBindingAdapter.setPaddingTop(this.imageView, viewModelPaddingTop);
                ImageBindingAdapters.setSrcResource(this.imageView, viewModelSrcResource);
                BaseBindingAdapter.visible(this.imageView, viewModelImageVisible);
                BaseBindingAdapter.setHeight(this.imageView, viewModelHeight);
                BaseBindingAdapter.setWidth(this.imageView, viewModelWidth);
                BaseBindingAdapter.setMargin(this.imageView, viewModelMarginLeft, viewModelMarginTop, viewModelMarginRight, viewModelMarginBottom);
                // The placeholder int goes through Converters.convertColorToDrawable, so it is
                // treated as a colour, not a resource id, and handed to the URL loader with a
                // possibly null URL.
                ImageBindingAdapters.loadUrlWithPlaceholder(this.imageView, viewModelImageUrl, Converters.convertColorToDrawable(viewModelPlaceholder));
                // Click handling is switched by isClickEnabled, independently of whether a
                // listener is present.
                ViewBindingAdapter.setOnClick(this.imageView, viewModelClickListener, viewModelClickEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ImageViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets 0x1 and asks for a rebind; a notice for any other fieldId is
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setViewModel((ImageViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

}
