/*
 * Binds a news item cell. A view model supplies an image URL, a placeholder drawable, a corner
 * radius, a title, a video flag and a click listener, which go to a frame layout, an image, an
 * overlay image and a text view. setViewModel and the six observable slots each set one bit in
 * dirtyFlags and request a rebind. executeBindings snapshots and clears the bits under the lock,
 * then re-reads only the properties covered by a set bit and updates only the matching views. The
 * slots are 0 image URL, 1 placeholder, 2 title, 3 video flag, 4 corner radius and 5 the view
 * model itself.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.android.percent.support.PercentFrameLayout;

import com.rensavio.android.view.imagebinding.ImageBindingAdapters;
import com.rensavio.android.viewmodel.item.NewsItemViewModel;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ItemMainSelectNewsBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }

    // variables
    private NewsItemViewModel viewModel;
    /**
     * Bits 0x1 to 0x20 follow slots 0 to 5, and 0x40 means invalidate everything; -1 keeps every
     * bit set until the constructor's invalidateAll narrows it to 0x40.
     */
    private long dirtyFlags = -1L;
    // views
    private final PercentFrameLayout rootLayout;
    private final ImageView imageView;
    private final ImageView overlayImage;
    private final TextView titleText;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask tested by executeBindings, so it forces every view to refresh.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            case 2:
                // Variable id 2 is the view model; the cast throws ClassCastException if another
                // type is passed.
                setViewModel((NewsItemViewModel) variable);
                return true;
            default:
                variableSet = false;
        }
                return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onImageUrlChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onImagePlaceHolderChanged((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onVideoChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onCornerRadiusChanged((ObservableInt) object, fieldId);
            case 5 :
                return onViewModelChange((NewsItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler maps one slot to one bit, slot n setting 1 << n; for example, slot 4 (corner
     * radius) sets 0x10.
     */
    private boolean onImageUrlChanged(ObservableField<String> Field, int fieldId) {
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
    private boolean onImagePlaceHolderChanged(ObservableField<Drawable> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVideoChanged(ObservableBoolean Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCornerRadiusChanged(ObservableInt Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChange(NewsItemViewModel ViewModelField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImagePlaceHolder = null;
        boolean viewModelVideo = false;
        android.databinding.ObservableInt viewModelCornerRadius = null;
        int viewModelCornerRadiusGet = 0;
        android.graphics.drawable.Drawable viewModelImagePlaceHolderGet = null;

        // 0x7f covers every bit, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x73 joins full invalidation, view model, corner radius, placeholder and URL; all
            // three values feed one loadCornersUrl call, so a change to any of them reloads the
            // image with all three current values.
            if ((dirtyFlags & 0x73L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.imageUrl
                    viewModelImageUrl = null;
                    // read viewModel.imagePlaceHolder
                    viewModelImagePlaceHolder = null;
                    // read viewModel.cornerRadius
                    viewModelCornerRadius = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelImageUrl = viewModel.getImageUrl();
                        viewModelImagePlaceHolder = viewModel.getImagePlaceHolder();
                        viewModelCornerRadius = viewModel.getCornerRadius();
                    }
                // Registering hooks slots 0, 1 and 4 to the current observables; passing null when
                // there is no view model drops the old listener on that slot.
                updateRegistration(0, viewModelImageUrl);
                updateRegistration(1, viewModelImagePlaceHolder);
                updateRegistration(4, viewModelCornerRadius);


                // With no view model, the image gets a null URL, a null placeholder and radius 0.
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
                if (viewModelImagePlaceHolder != null) {
                    viewModelImagePlaceHolderGet = viewModelImagePlaceHolder.get();
                }
                if (viewModelCornerRadius != null) {
                    viewModelCornerRadiusGet = viewModelCornerRadius.get();
                }
            }
            // 0x64 covers full invalidation, the view model and the title bit 0x4; the title field
            // is re-registered at slot 2 before its value is read.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.title
                    android.databinding.ObservableField<java.lang.String> viewModelTitleField = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelTitleField = viewModel.getTitle();
                    }
                updateRegistration(2, viewModelTitleField);


                if (viewModelTitleField != null) {
                    viewModelTitle = viewModelTitleField.get();
                }
            }
            // 0x68 adds the video bit 0x8; with no view model or field the flag stays false.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.video
                    viewModelVideo = false;
                    // read viewModel.video
                    android.databinding.ObservableBoolean viewModelVideo__Nullable = null;


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelVideo__Nullable = viewModel.getVideo();
                    }
                updateRegistration(3, viewModelVideo__Nullable);


                if (viewModelVideo__Nullable != null) {
                    viewModelVideo = viewModelVideo__Nullable.get();
                }
            }

            // The click listener comes from a plain getter with no observable slot, so it is
            // refreshed only when the view model is replaced or everything is invalidated (mask
            // 0x60).
            if ((dirtyFlags & 0x60L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                    if (viewModelJavaLangObjectNull) {


                        viewModelClickListener = viewModel.getClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null view model passes a null listener, which removes any earlier one.
            rootLayout.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x73L) != 0) {

            ImageBindingAdapters.loadCornersUrl(this.imageView, viewModelImageUrlGet, viewModelImagePlaceHolderGet, viewModelCornerRadiusGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BaseBindingAdapter.visible(this.overlayImage, viewModelVideo);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The title text gets null when there is no view model or title field.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    public static ItemMainSelectNewsBinding bind( View view,  DataBindingComponent bindingComponent) {
        // The tag holds the layout name of this binding.
        if (!"layout/item_main_select_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainSelectNewsBinding(bindingComponent, view);
    }

    public ItemMainSelectNewsBinding(DataBindingComponent bindingComponent,  View root) {
        // Six observable slots, 0 to 5, as dispatched in onFieldChange.
        super(bindingComponent, root, 6);
        // Four views at fixed indices: 0 the root layout, 1 the image, 2 the overlay image and 3
        // the title text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = ((PercentFrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.imageView = ((ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.overlayImage = ((ImageView) bindings[2]);
        this.overlayImage.setTag(null);
        this.titleText = ((TextView) bindings[3]);
        this.titleText.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel( NewsItemViewModel ViewModel) {
        // Slot 5 watches the view model itself: a change with field id 0 sets 0x20 through
        // onViewModelChange, and 0x20 is in every mask, so every property is re-read.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that property id 2, the same id setVariable accepts,
        // has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
