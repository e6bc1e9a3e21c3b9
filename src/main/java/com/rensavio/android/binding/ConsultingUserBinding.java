/*
 * Binds a consulting list row with a text line and a round icon to a ConsultingUserViewModel. The
 * view model and its message, image placeholder and avatar URL observables are each watched under
 * a local field id, and a change sets one dirty bit and requests a rebind. executeBindings takes
 * and clears the bits, re-reads and re-registers only the flagged sources, then writes the text
 * and then the icon as needed. A new view model sets bit 0x8, which both updates include.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensavio.android.viewmodel.item.ConsultingUserViewModel;

public class ConsultingUserBinding extends ViewDataBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout root;
    private final android.widget.TextView tvName;
    private final android.widget.ImageView ivIcon;
    // variables
    private ConsultingUserViewModel viewModel;

    /**
     * Bits: 0x1 message, 0x2 placeholder, 0x4 avatar URL, 0x8 view model, 0x10 full invalidation.
     * invalidateAll in the constructor replaces the starting -1 with 0x10.
     */
    private long dirtyFlags = -1L;

    public ConsultingUserBinding(
            android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 4 local field ids, 0 to 3, are watched by this binding.
        super(bindingComponent, root, 4);
        // Gathers 3 views into bindings[0..2]; unlike the icon-first row layout, the text sits at
        // index 1 and the icon at index 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[2];
        this.ivIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ConsultingUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged exactly with this layout string is accepted; any other tag, null
        // included, throws.
        if (!"layout/item_consulting_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConsultingUserBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone lies inside both masks, 0x19 and 0x1e, so the first pass fills text and
            // icon.
            dirtyFlags = 0x10L;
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
            // Variable id 2 is the only accepted id; others return false, and a wrong type fails
            // the cast.
            case 2 :
                setViewModel((ConsultingUserViewModel) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ConsultingUserViewModel viewModel) {
        // Moves the listener to the new view model under local id 3, whose changes set bit 0x8.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local id; true means a bit was set and a rebind follows, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeName((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangePlaceholder(
                        (android.databinding.ObservableField<Drawable>) object, fieldId);
            case 2:
                return onChangeIconUrl((android.databinding.ObservableField<String>) object,
                                       fieldId);
            case 3:
                return onChangeViewModel((ConsultingUserViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeName(android.databinding.ObservableField<String> ObservableFieldString,
                                 int fieldId) {
        // Only field id 0 sets the bit; other ids return false, as in the handlers below.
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

    private boolean onChangePlaceholder(
            android.databinding.ObservableField<Drawable> ObservableFieldDrawable, int fieldId) {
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

    private boolean onChangeIconUrl(android.databinding.ObservableField<String> ObservableFieldString,
                                    int fieldId) {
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

    private boolean onChangeViewModel(ConsultingUserViewModel ConsultingUserViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so changes arriving mid-pass set bits for a
        // further pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<String> viewModelIconUrl = null;
        android.databinding.ObservableField<String> viewModelName = null;
        android.databinding.ObservableField<Drawable> viewModelImagePlaceHolder = null;
        java.lang.String viewModelIconUrlGet = null;
        java.lang.String viewModelName1 = null;
        android.graphics.drawable.Drawable viewModelImagePlaceHolderGet = null;
        ConsultingUserViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the message bit, view model or full invalidation; the text is read from
            // getMessage.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelName = viewModel.getMessage();
                }
                // Re-registers id 0 on the current message observable; with no view model it is
                // cleared and the text becomes null.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.message.get()
                    viewModelName1 = viewModelName.get();
                }
            }
            // 0x1e holds both the placeholder and URL bits, because the loader takes both values
            // in one call.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.imagePlaceHolder
                    viewModelImagePlaceHolder = viewModel.getImagePlaceHolder();
                    // read viewModel.avatarUrl
                    viewModelIconUrl = viewModel.getAvatarUrl();
                }
                // Both image sources are re-registered together, so a view model swap moves both
                // listeners.
                updateRegistration(1, viewModelImagePlaceHolder);
                updateRegistration(2, viewModelIconUrl);
                if (viewModelImagePlaceHolder != null) {
                    // read viewModel.imagePlaceHolder.get()
                    viewModelImagePlaceHolderGet = viewModelImagePlaceHolder.get();
                }
                if (viewModelIconUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelIconUrlGet = viewModelIconUrl.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Writes the message text, or null when there is no view model or message.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName,
                    viewModelName1);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Loads the avatar URL into ivIcon with the placeholder; both are null when their
            // sources are missing.
            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadRoundUrl(this.ivIcon,
                    viewModelIconUrlGet, viewModelImagePlaceHolderGet);
        }
    }
}
