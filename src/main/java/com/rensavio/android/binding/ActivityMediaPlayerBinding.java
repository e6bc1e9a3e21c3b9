/*
 * Binds the media player screen's view model to its views: a cover URL drives the image and
 * visibility of previousButton, a loading flag drives nextButton's visibility, and a title fills
 * titleText. Observable fields report changes through onFieldChange, which sets bits in
 * dirtyFlags. A later executeBindings pass reads and clears those bits, re-reads only the values
 * whose bits are set, and updates the matching views. The included controller and loading layouts
 * are invalidated and flushed along with this binding on every pass.
 */
package com.rensavio.android.binding;

import android.view.View;

import com.rensavio.android.R;

import io.galvafen.library.rx.RxProperty;

public class ActivityMediaPlayerBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here are found by resource id rather than by binding tag. Each number is the
     * slot the constructor reads from the bindings array, so slots 7 to 10 must stay in step with
     * the casts below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven binding slots in total. Root index 1 (bottomLayout) includes item_player_controller
        // at index 5 and item_video_loading at index 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"item_player_controller", "item_video_loading"}, new int[]{5, 6}, new int[]{R.layout.item_player_controller, R.layout.item_video_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surface_view, 7);
        sViewsWithIds.put(R.id.action_back, 8);
        sViewsWithIds.put(R.id.iv_start, 9);
        sViewsWithIds.put(R.id.iv_poster, 10);
    }

    public final android.widget.ImageView backButton;
    public final ItemVideoLoadingBinding loadingView;
    public final android.widget.ImageView previousButton;
    public final android.widget.ImageView nextButton;
    private final android.widget.RelativeLayout topLayout;
    public final android.widget.RelativeLayout bottomLayout;
    public final android.view.SurfaceView surfaceView;
    public final android.widget.TextView titleText;
    public final PlayerControllerBinding playerController;
    /**
     * Same object as playerController, both read from slot 5. Likewise loading repeats
     * loadingView, surface repeats surfaceView and rlyContainer repeats bottomLayout, so either
     * name reaches one view.
     */
    public final PlayerControllerBinding llyExoController;
    public final ItemVideoLoadingBinding loading;
    public final android.view.SurfaceView surface;
    public final android.widget.RelativeLayout rlyContainer;
    public final android.widget.ImageView ivStart;
    public final android.widget.ImageView ivPoster;
    /**
     * May be null. Every read in executeBindings is guarded, and with no view model the bound
     * values stay null or false.
     */
    private com.rensavio.android.viewmodel.activity.news.MediaPlayerViewModel viewModel;
    /**
     * Holds one pending-update bit per source, as listed in the table at the end of the class. It
     * starts with all bits set, then invalidateAll in the constructor narrows it to 0x40, which
     * every mask in executeBindings includes.
     */
    private long dirtyFlags = -1;

    public ActivityMediaPlayerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6);
        // Walks the view tree once and fills 11 slots; slots 5 and 6 come back as binding objects
        // for the included layouts, not plain views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[8];
        this.loadingView = (ItemVideoLoadingBinding) bindings[6];
        this.previousButton = (android.widget.ImageView) bindings[2];
        // Clears the binding tag on each view that carries an expression (slots 0 to 4). Views
        // found only by id keep their tags.
        this.previousButton.setTag(null);
        this.nextButton = (android.widget.ImageView) bindings[3];
        this.nextButton.setTag(null);
        this.topLayout = (android.widget.RelativeLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.surfaceView = (android.view.SurfaceView) bindings[7];
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.playerController = (PlayerControllerBinding) bindings[5];
        this.llyExoController = (PlayerControllerBinding) bindings[5];
        this.loading = (ItemVideoLoadingBinding) bindings[6];
        this.surface = (android.view.SurfaceView) bindings[7];
        this.rlyContainer = (android.widget.RelativeLayout) bindings[1];
        this.ivStart = (android.widget.ImageView) bindings[9];
        this.ivPoster = (android.widget.ImageView) bindings[10];
        setRootTag(root);
        // Runs only after every field is assigned, because it also invalidates playerController
        // and loadingView.
        invalidateAll();
    }

    public static ActivityMediaPlayerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag matches this layout's marker. Any other tag, including
        // null, throws.
        if (!"layout/activity_media_player_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMediaPlayerBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the include bindings are asked, so their own locks are never
        // taken while this one is held.
        if (playerController.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the view model variable. Any other id returns false so the caller knows this
            // binding did not take the value.
            case 2:
                setViewModel((com.rensavio.android.viewmodel.activity.news.MediaPlayerViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.rensavio.android.viewmodel.activity.news.MediaPlayerViewModel viewModel) {
        // Moves slot 2's listener from the old view model to the new one before the field is
        // replaced.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in all three read masks, so a new view model refreshes every bound view.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        // Only schedules a pass; views change when executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 0x40, which covers
            // everything.
            dirtyFlags = 0x40L;
        }
        this.playerController.invalidateAll();
        this.loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler sets its bit only for
        // fieldId 0 and returns true so a rebind follows; any other fieldId is ignored and returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeVideoPath((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModel((com.rensavio.android.viewmodel.activity.news.MediaPlayerViewModel) object, fieldId);
            case 3:
                return onChangeLoadingView((ItemVideoLoadingBinding) object, fieldId);
            case 4:
                return onChangePlayerController((PlayerControllerBinding) object, fieldId);
            case 5:
                return onChangeLoading((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVideoPath(android.databinding.ObservableField<java.lang.String> videoPath, int fieldId) {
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

    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> title, int fieldId) {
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

    private boolean onChangeViewModel(com.rensavio.android.viewmodel.activity.news.MediaPlayerViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * No view in this layout reads bit 0x8 or 0x10. They only keep hasPendingBindings true until
     * the next pass clears them.
     */
    private boolean onChangeLoadingView(ItemVideoLoadingBinding loadingView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePlayerController(PlayerControllerBinding playerController, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoading(android.databinding.ObservableField<java.lang.Boolean> loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and causes another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.rensavio.android.viewmodel.activity.news.MediaPlayerViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelLoadingGet = null;
        java.lang.String viewModelVideoPathGet = null;
        java.lang.String viewModelTitleGet = null;
        RxProperty<java.lang.String> viewModelTitleProperty = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean viewModelVideoPathNotEmpty = false;
        RxProperty<java.lang.String> viewModelVideoPathProperty = null;
        android.databinding.ObservableField<java.lang.String> viewModelVideoPath = null;
        RxProperty<java.lang.Boolean> viewModelLoadingProperty = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;

        // 0x67 is the union of the three masks below. A title change alone sets 0x2: 0x2 & 0x45
        // and 0x2 & 0x64 are 0, 0x2 & 0x46 is 0x2, so only the title is re-read and only titleText
        // changes.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // The value watched in slot 0 (bit 0x1) comes from getCoverUrl.
                    viewModelVideoPathProperty = viewModel.getCoverUrl();
                }
                if (viewModelVideoPathProperty != null) {
                    viewModelVideoPath = viewModelVideoPathProperty.getGet();
                }
                // Runs even when the field is null, so the listener on a previous field is dropped
                // when the view model or its property changes.
                updateRegistration(0, viewModelVideoPath);

                if (viewModelVideoPath != null) {
                    viewModelVideoPathGet = viewModelVideoPath.get();
                }

                // Computed from the same snapshot string that is given to the image loader, so
                // visibility and image never disagree.
                viewModelVideoPathNotEmpty = io.galvafen.utils.util.Strings.isNotEmpty(viewModelVideoPathGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelLoadingProperty = viewModel.getLoading();
                }
                if (viewModelLoadingProperty != null) {
                    viewModelLoading = viewModelLoadingProperty.getGet();
                }
                updateRegistration(5, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {
                if (viewModel != null) {
                    viewModelTitleProperty = viewModel.getTitle();
                }
                if (viewModelTitleProperty != null) {
                    viewModelTitle = viewModelTitleProperty.getGet();
                }
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadSrcUrl(this.previousButton, viewModelVideoPathGet);
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.previousButton, viewModelVideoPathNotEmpty);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Hidden only when loading is exactly TRUE. Null or FALSE both give !false, so the
            // button is shown.
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.nextButton, !java.lang.Boolean.TRUE.equals(viewModelLoadingGet));
        }
        if ((dirtyFlags & 0x46L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // The included layouts are flushed on every pass, whatever bits were set.
        playerController.executePendingBindings();
        loadingView.executePendingBindings();
    }
    /* flag mapping
    flag 0 (0x1L): viewModel.videoPath
    flag 1 (0x2L): viewModel.title
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): loadingView
    flag 4 (0x10L): playerController
    flag 5 (0x20L): viewModel.loading
    flag 6 (0x40L): invalidate all
    flag mapping end*/
}
