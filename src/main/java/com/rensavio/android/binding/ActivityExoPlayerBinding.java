/*
 * Binds an ExoPlayerViewModel to the views of the activity_exo_player layout. The cover image at
 * slot 2 loads the model's coverUrl and is shown only when that URL is not empty. The image at
 * slot 3 hides while loading is true and calls play() when clicked. The title text takes both its
 * text and its visibility from the model. Each observed ObservableField is registered under a
 * local id, and a change to it sets one bit in mDirtyFlags. executeBindings then reads and clears
 * those bits and rewrites only the views they select. The included loading layout is invalidated,
 * checked and rebound together with this binding.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.view.imagebinding.ImageBindingAdapters;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;
import io.galvafen.utils.util.Strings;

/**
 * Implementing OnClickListener.Listener lets the single mCallback, created with source id 1, route
 * clicks on mboundView3 back into _internalCallbackOnClick.
 */
public class ActivityExoPlayerBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables are static and shared by every instance, and they tell mapBindings where the
     * include and the views with ids but no expressions land.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 9 binding slots. The include inside the view at index 1 (frameContainer)
        // puts item_video_loading at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"item_video_loading"}, new int[]{5}, new int[]{com.rensavio.android.R.layout.item_video_loading});
        // Views that have ids but no binding expressions take the slots after the bound ones:
        // exo_player gets 6, action_back gets 7 and iv_poster gets 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rensavio.android.R.id.exo_player, 6);
        sViewsWithIds.put(com.rensavio.android.R.id.action_back, 7);
        sViewsWithIds.put(com.rensavio.android.R.id.iv_poster, 8);
    }

    // views
    public final android.widget.ImageView backButton;
    public final com.google.android.exoplayer2.ui.SimpleExoPlayerView exoPlayer;
    public final android.widget.FrameLayout frameContainer;
    public final android.widget.ImageView mboundView2;
    public final android.widget.ImageView mboundView3;
    public final android.widget.TextView titleText;
    public final com.rensavio.android.binding.ItemVideoLoadingBinding loadingLayout;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Built once in the constructor and never replaced, so executeBindings attaches it only on the
     * invalidate bit 0x40.
     */
    private final android.view.View.OnClickListener mCallback;
    public final android.widget.FrameLayout rlyContainer;
    public final android.widget.ImageView ivPoster;
    public final com.rensavio.android.binding.ItemVideoLoadingBinding loading;
    /**
     * May be null, so every read in executeBindings and in the click callback checks it first.
     */
    private com.rensavio.android.viewmodel.activity.news.ExoPlayerViewModel mViewModel;

    public ActivityExoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 reserves local observable ids 0 to 5, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 6);
        // mapBindings walks the view tree into 9 slots. Slots 0 to 4 are the bound views, 5 is the
        // included loading layout, and 6 to 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[7];
        this.exoPlayer = (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[6];
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        // Clearing the tag removes the layout's binding marker once the view has been located.
        this.frameContainer.setTag(null);
        this.loadingLayout = (com.rensavio.android.binding.ItemVideoLoadingBinding) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        // rlyContainer and frameContainer both hold the view in slot 1, and loading and
        // loadingLayout both hold the include in slot 5.
        this.rlyContainer = (android.widget.FrameLayout) bindings[1];
        this.ivPoster = (android.widget.ImageView) bindings[8];
        this.loading = (com.rensavio.android.binding.ItemVideoLoadingBinding) bindings[5];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Overwrites the all-ones initial flag value with 0x40, so the first pass runs every read
        // and write block, including attaching the click listener.
        invalidateAll();
    }

    public static ActivityExoPlayerBinding bind(View view, DataBindingComponent component) {
        // A root tagged with anything else, including a null tag, makes the equals check fail and
        // throws before any binding is built.
        if (!"layout/activity_exo_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExoPlayerBinding(component, view);
    }

    public void setViewModel(com.rensavio.android.viewmodel.activity.news.ExoPlayerViewModel ViewModel) {
        // Registering the model under local id 3 routes its change notifications to onFieldChange
        // case 3, which sets bit 0x8.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in all four read masks (0x49, 0x68, 0x4a, 0x4c), so replacing the model
            // re-reads every property.
            mDirtyFlags |= 0x8L;
        }
        // Property id 2 is the same variable id that setVariable maps to setViewModel.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rensavio.android.viewmodel.activity.news.ExoPlayerViewModel viewModel = mViewModel;
        java.lang.String viewModelCoverUrlGetGet = null;
        boolean viewModelCoverUrlNotEmpty = false;
        java.lang.Boolean viewModelLoadingNot = null;
        java.lang.String viewModelTitleGetGet = null;
        java.lang.Boolean viewModelTitleVisibleGetGet = null;

        // 0x6f is the union of the four read masks. When only 0x10 is set, for example, no
        // property is read and only the child include rebinds at the end.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x49 is invalidate 0x40, model 0x8 and cover field 0x1. A change to the cover field
            // alone sets 0x1, so only this block and the cover image writes run.
            if ((dirtyFlags & 0x49L) != 0) {
                RxProperty<java.lang.String> viewModelCoverUrl = null;
                ObservableField<java.lang.String> viewModelCoverUrlGet = null;

                if (viewModel != null) {
                    // read viewModel.coverUrl
                    viewModelCoverUrl = viewModel.getCoverUrl();
                }
                if (viewModelCoverUrl != null) {
                    // read viewModel.coverUrl.get
                    viewModelCoverUrlGet = viewModelCoverUrl.getGet();
                }
                // Registers whichever field the model now returns, even null, under id 0, so
                // change tracking follows the current field.
                updateRegistration(0, viewModelCoverUrlGet);


                if (viewModelCoverUrlGet != null) {
                    // read viewModel.coverUrl.get.get()
                    viewModelCoverUrlGetGet = viewModelCoverUrlGet.get();
                }


                // read io.galvafen.utils.util.Strings.isNotEmpty(viewModel.coverUrl.get.get())
                viewModelCoverUrlNotEmpty = Strings.isNotEmpty(viewModelCoverUrlGetGet);
            }
            // 0x68 is invalidate 0x40, the loading field 0x20 and model 0x8.
            if ((dirtyFlags & 0x68L) != 0) {
                RxProperty<java.lang.Boolean> viewModelLoading = null;
                ObservableField<java.lang.Boolean> viewModelLoadingGet = null;

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                if (viewModelLoading != null) {
                    // read viewModel.loading.get
                    viewModelLoadingGet = viewModelLoading.getGet();
                }
                updateRegistration(5, viewModelLoadingGet);


                // read !viewModel.loading.get.get()
                viewModelLoadingNot = !(viewModelLoadingGet != null && java.lang.Boolean.TRUE.equals(viewModelLoadingGet.get()));
            }
            // 0x4a is invalidate 0x40, model 0x8 and the title field 0x2.
            if ((dirtyFlags & 0x4aL) != 0) {
                RxProperty<java.lang.String> viewModelTitle = null;
                ObservableField<java.lang.String> viewModelTitleGet = null;

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                if (viewModelTitle != null) {
                    // read viewModel.title.get
                    viewModelTitleGet = viewModelTitle.getGet();
                }
                updateRegistration(1, viewModelTitleGet);


                if (viewModelTitleGet != null) {
                    // read viewModel.title.get.get()
                    viewModelTitleGetGet = viewModelTitleGet.get();
                }
            }
            // 0x4c is invalidate 0x40, model 0x8 and the title-visibility field 0x4.
            if ((dirtyFlags & 0x4cL) != 0) {
                RxProperty<java.lang.Boolean> viewModelTitleVisible = null;
                ObservableField<java.lang.Boolean> viewModelTitleVisibleGet = null;

                if (viewModel != null) {
                    // read viewModel.titleVisible
                    viewModelTitleVisible = viewModel.getTitleVisible();
                }
                if (viewModelTitleVisible != null) {
                    // read viewModel.titleVisible.get
                    viewModelTitleVisibleGet = viewModelTitleVisible.getGet();
                }
                updateRegistration(2, viewModelTitleVisibleGet);


                if (viewModelTitleVisibleGet != null) {
                    // read viewModel.titleVisible.get.get()
                    viewModelTitleVisibleGetGet = viewModelTitleVisibleGet.get();
                }
            }
        }
        // Each write block uses the same mask as its read block, so a view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0x49L) != 0) {

            ImageBindingAdapters.loadSrcUrl(this.mboundView2, viewModelCoverUrlGetGet);
            BaseBindingAdapter.visible(this.mboundView2, viewModelCoverUrlNotEmpty);
        }
        // Only invalidateAll sets 0x40, so the listener is attached once per invalidation. Each
        // click reads whichever model is current at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BaseBindingAdapter.visible(this.mboundView3, viewModelLoadingNot);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            BaseBindingAdapter.visible(this.titleText, viewModelTitleVisibleGetGet);
        }
        // The included layout is rebound at the end of every pass, whether or not any of this
        // binding's own bits were set.
        loadingLayout.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any earlier bits, since 0x40 alone already
            // selects every block.
            mDirtyFlags = 0x40L;
        }
        // The child include is invalidated too, so its views are also fully rewritten on the next
        // pass.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this binding has any bit set or the included layout reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        switch (variableId) {
            case 2:
                setViewModel((com.rensavio.android.viewmodel.activity.news.ExoPlayerViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local id to one dirty bit: 0 to 0x1 for the cover URL, 1 to 0x2 for the title,
        // 2 to 0x4 for title visibility, 3 to 0x8 for the model, 4 to 0x10 for the loading layout
        // and 5 to 0x20 for loading. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeUrlField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeTitleField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeTitleVisibleField((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModel((com.rensavio.android.viewmodel.activity.news.ExoPlayerViewModel) object, fieldId);
            case 4:
                return onChangeLoadingLayout((com.rensavio.android.binding.ItemVideoLoadingBinding) object, fieldId);
            case 5:
                return onChangeLoadingField((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUrlField(android.databinding.ObservableField<java.lang.String> UrlField, int fieldId) {
        // Only fieldId 0 marks the bit and returns true. Any other property id returns false and
        // sets nothing.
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

    private boolean onChangeTitleField(android.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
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

    private boolean onChangeTitleVisibleField(android.databinding.ObservableField<java.lang.Boolean> TitleVisibleField, int fieldId) {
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

    private boolean onChangeViewModel(com.rensavio.android.viewmodel.activity.news.ExoPlayerViewModel ViewModel, int fieldId) {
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

    private boolean onChangeLoadingLayout(com.rensavio.android.binding.ItemVideoLoadingBinding LoadingLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x10 lies outside every read mask, so it only makes hasPendingBindings true
                    // and leads to a pass in which just the child include rebinds.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoadingField(android.databinding.ObservableField<java.lang.Boolean> LoadingField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.rensavio.android.viewmodel.activity.news.ExoPlayerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The model is read once into a local, so the null check and the call use the same
        // reference. With no model set, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked because mCallback, with id 1, is the only callback this
            // binding creates.
            viewModel.play();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
