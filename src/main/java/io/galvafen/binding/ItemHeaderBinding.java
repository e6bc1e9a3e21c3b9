/*
 * Keeps a header row (a FrameLayout holding a TextView and an ImageView) in step with an
 * ItemHeaderViewModel and with twelve further observables reached through its RxProperty and
 * RxCommand getters. Each of the thirteen observables owns one bit of mDirtyFlags, and its
 * onChange handler sets that bit when it reports a change. setViewModel sets the view-model bit,
 * and invalidateAll sets a separate full-refresh bit. executeBindings takes and clears the flags
 * under the object lock, re-reads and re-registers only the observables whose masks match, then
 * pushes the values it read to the views through plain setters and binding adapters. Every path
 * that sets a bit ends in requestRebind, which has the base class schedule the next
 * executeBindings pass.
 */
package io.galvafen.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import io.galvafen.library.rx.RxCommand;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.recycler.ItemHeaderViewModel;

public class ItemHeaderBinding extends ViewDataBinding {
    /**
     * Both lookups are null, so mapBindings resolves no included layouts and no id-only views; the
     * bindings array holds just the three tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout frameLayout;
    private final ImageView imageView;
    private final TextView textView;
    // variables
    private ItemHeaderViewModel viewModel;

    public ItemHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the number of observable slots, one per localFieldId 0 to 12 handled in
        // onFieldChange; the 3 passed to mapBindings is the size of the view array it fills.
        super(bindingComponent, root, 13);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Index 0 is the root frame, 1 the text and 2 the image. Each tag is cleared once the view
        // has been found, so the views keep no tag after mapping.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        // Ties the root view to this binding instance.
        setRootTag(root);
        // Schedules the first full bind, because the 0x2000 bit it sets selects every block in
        // executeBindings.
        invalidateAll();
    }

    public static ItemHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is any other value, including null, throws here before any binding is
        // built.
        if (!"layout/item_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeaderBinding(bindingComponent, view);
    }

    public void setViewModel(ItemHeaderViewModel viewModel) {
        // Moves the slot-8 listener from the previous view model to this one, or drops it when the
        // argument is null, so that later whole-object notices reach onChangeViewModel.
        updateRegistration(8, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Setting 0x100 alone refreshes every view, because every mask tested in
            // executeBindings includes that bit.
            mDirtyFlags |= 0x100L;
        }
        // 2 is the id of the "viewModel" variable
        notifyPropertyChanged(2);
        // Asks the base class to schedule executeBindings rather than running it inline.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the same lock that the onChange handlers
        // use. A change reported during the pass therefore sets a fresh bit and leads to another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass works from one local copy of the view model, even if setViewModel replaces the
        // field meanwhile.
        ItemHeaderViewModel viewModel = this.viewModel;
        // Every local starts as null, or false for the enabled flag, so a missing view model or
        // property ends in null reaching the setters below.
        RxProperty<Integer> viewModelTextColor = null;
        ObservableField<Integer> viewModelTextColorField = null;
        Integer viewModelTextColorGet = null;
        RxProperty<Drawable> viewModelImageDrawable = null;
        ObservableField<Drawable> viewModelImageDrawableField = null;
        Drawable viewModelImageDrawableGet = null;
        RxProperty<Float> viewModelScaleX = null;
        ObservableField<Float> viewModelScaleXField = null;
        Float viewModelScaleXGet = null;
        RxProperty<Boolean> viewModelAnimateLayout = null;
        ObservableField<Boolean> viewModelAnimateLayoutField = null;
        Boolean viewModelAnimateLayoutGet = null;
        RxProperty<Integer> viewModelTextSize = null;
        ObservableField<Integer> viewModelTextSizeField = null;
        Integer viewModelTextSizeGet = null;
        RxProperty<Boolean> viewModelImageVisible = null;
        ObservableField<Boolean> viewModelImageVisibleField = null;
        Boolean viewModelImageVisibleGet = null;
        RxProperty<Integer> viewModelTextStyle = null;
        ObservableField<Integer> viewModelTextStyleField = null;
        Integer viewModelTextStyleGet = null;
        RxCommand<View.OnClickListener> viewModelUiCommand = null;
        View.OnClickListener viewModelUiCommandExec = null;
        ObservableBoolean viewModelUiCommandEnabled = null;
        boolean viewModelUiCommandEnabledGet = false;
        RxProperty<Boolean> viewModelFrameVisible = null;
        ObservableField<Boolean> viewModelFrameVisibleField = null;
        Boolean viewModelFrameVisibleGet = null;
        RxProperty<Integer> viewModelPaddingValue = null;
        ObservableField<Integer> viewModelPaddingValueField = null;
        Integer viewModelPaddingValueGet = null;
        RxProperty<Float> viewModelScaleY = null;
        ObservableField<Float> viewModelScaleYField = null;
        Float viewModelScaleYGet = null;
        RxProperty<String> viewModelText = null;
        ObservableField<String> viewModelTextField = null;
        String viewModelTextGet = null;
        // 0x3fff covers all fourteen flag bits: 0x1 to 0x1000 for slots 0 to 12, plus 0x2000 for
        // invalidateAll. Each inner mask is one property bit plus 0x100 and 0x2000. For example,
        // 0x2180 fires for a text-colour change (0x80), a new view model (0x100) or a full refresh
        // (0x2000).
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x2180L) != 0) {
                    // Each read is a chain: view model, then its RxProperty, then the
                    // ObservableField from getGet(), then the value. A null at any step leaves the
                    // rest of the chain null.
                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getColor();
                    }
                    // read viewModel.textColor.getGet()
                    if (viewModelTextColor != null) {
                        viewModelTextColorField = viewModelTextColor.getGet();
                    }
                    // Registering on every read moves the slot-7 listener to whatever field the
                    // current view model exposes. Passing null detaches it, so a replaced field no
                    // longer wakes this binding.
                    updateRegistration(7, viewModelTextColorField);
                // The value itself is read only after registering, so a change that lands right
                // after the read is still reported.
                if (viewModelTextColorField != null) {
                    // read viewModel.textColor.getGet().get()
                    viewModelTextColorGet = viewModelTextColorField.get();
                }
            }
            if ((dirtyFlags & 0x2108L) != 0) {
                    // The drawable field sits in slot 3 and owns bit 0x8, so only a drawable
                    // change, a new view model or a full refresh reaches this block.
                    if (viewModel != null) {
                        // read viewModel.imageDrawable
                        viewModelImageDrawable = viewModel.getDrawable();
                    }
                    // read viewModel.imageDrawable.getGet()
                    if (viewModelImageDrawable != null) {
                        viewModelImageDrawableField = viewModelImageDrawable.getGet();
                    }
                    updateRegistration(3, viewModelImageDrawableField);
                if (viewModelImageDrawableField != null) {
                    // read viewModel.imageDrawable.getGet().get()
                    viewModelImageDrawableGet = viewModelImageDrawableField.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    // The horizontal scale field uses slot 12 and bit 0x1000, the highest
                    // per-field bit, which gives mask 0x3100.
                    if (viewModel != null) {
                        // read viewModel.scaleX
                        viewModelScaleX = viewModel.getScaleX();
                    }
                    // read viewModel.scaleX.getGet()
                    if (viewModelScaleX != null) {
                        viewModelScaleXField = viewModelScaleX.getGet();
                    }
                    updateRegistration(12, viewModelScaleXField);
                if (viewModelScaleXField != null) {
                    // read viewModel.scaleX.getGet().get()
                    viewModelScaleXGet = viewModelScaleXField.get();
                }
            }
            if ((dirtyFlags & 0x2900L) != 0) {
                    // The animate-layout flag uses slot 11 and bit 0x800. A null anywhere in the
                    // chain leaves a null Boolean for the adapter below.
                    if (viewModel != null) {
                        // read viewModel.animateLayout
                        viewModelAnimateLayout = viewModel.getAnimateLayout();
                    }
                    // read viewModel.animateLayout.getGet()
                    if (viewModelAnimateLayout != null) {
                        viewModelAnimateLayoutField = viewModelAnimateLayout.getGet();
                    }
                    updateRegistration(11, viewModelAnimateLayoutField);
                if (viewModelAnimateLayoutField != null) {
                    // read viewModel.animateLayout.getGet().get()
                    viewModelAnimateLayoutGet = viewModelAnimateLayoutField.get();
                }
            }
            if ((dirtyFlags & 0x2300L) != 0) {
                    // The text size field uses slot 9 and bit 0x200.
                    if (viewModel != null) {
                        // read viewModel.textSize
                        viewModelTextSize = viewModel.getTextSize();
                    }
                    // read viewModel.textSize.getGet()
                    if (viewModelTextSize != null) {
                        viewModelTextSizeField = viewModelTextSize.getGet();
                    }
                    updateRegistration(9, viewModelTextSizeField);
                if (viewModelTextSizeField != null) {
                    // read viewModel.textSize.getGet().get()
                    viewModelTextSizeGet = viewModelTextSizeField.get();
                }
            }
            if ((dirtyFlags & 0x2104L) != 0) {
                    // The image-visibility value comes from getTitleEmpty() and is watched in slot
                    // 2, whose handler sets bit 0x4.
                    if (viewModel != null) {
                        // read viewModel.imageVisible
                        viewModelImageVisible = viewModel.getTitleEmpty();
                    }
                    // read viewModel.imageVisible.getGet()
                    if (viewModelImageVisible != null) {
                        viewModelImageVisibleField = viewModelImageVisible.getGet();
                    }
                    updateRegistration(2, viewModelImageVisibleField);
                if (viewModelImageVisibleField != null) {
                    // read viewModel.imageVisible.getGet().get()
                    viewModelImageVisibleGet = viewModelImageVisibleField.get();
                }
            }
            if ((dirtyFlags & 0x2110L) != 0) {
                    // The text style field uses slot 4 and bit 0x10.
                    if (viewModel != null) {
                        // read viewModel.textStyle
                        viewModelTextStyle = viewModel.getTextStyle();
                    }
                    // read viewModel.textStyle.getGet()
                    if (viewModelTextStyle != null) {
                        viewModelTextStyleField = viewModelTextStyle.getGet();
                    }
                    updateRegistration(4, viewModelTextStyleField);
                if (viewModelTextStyleField != null) {
                    // read viewModel.textStyle.getGet().get()
                    viewModelTextStyleGet = viewModelTextStyleField.get();
                }
            }
            // The RxCommand and its listener are not observed themselves. They are re-read only
            // when bit 0x400 (enabled), 0x100 or 0x2000 is set.
            if ((dirtyFlags & 0x2500L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uICommand
                        viewModelUiCommand = viewModel.getClickCommand();
                    }

                if (viewModelUiCommand != null) {
                    // read viewModel.uICommand.getExec()
                    viewModelUiCommandExec = viewModelUiCommand.getExec();
                    // read viewModel.uICommand.getEnabled()
                    viewModelUiCommandEnabled = viewModelUiCommand.getEnabled();
                }
                // Only the enabled ObservableBoolean is registered, in slot 10, so enabling or
                // disabling the command re-runs this block and the click setup below.
                updateRegistration(10, viewModelUiCommandEnabled);


                // With no command or no enabled observable, the flag stays false.
                if (viewModelUiCommandEnabled != null) {
                    // read viewModel.uICommand.getEnabled().get()
                    viewModelUiCommandEnabledGet = viewModelUiCommandEnabled.get();
                }
            }
            if ((dirtyFlags & 0x2102L) != 0) {
                    // The frame-visibility value comes from getVisible() and is watched in slot 1
                    // with bit 0x2.
                    if (viewModel != null) {
                        // read viewModel.frameVisible
                        viewModelFrameVisible = viewModel.getVisible();
                    }
                    // read viewModel.frameVisible.getGet()
                    if (viewModelFrameVisible != null) {
                        viewModelFrameVisibleField = viewModelFrameVisible.getGet();
                    }
                    updateRegistration(1, viewModelFrameVisibleField);
                if (viewModelFrameVisibleField != null) {
                    // read viewModel.frameVisible.getGet().get()
                    viewModelFrameVisibleGet = viewModelFrameVisibleField.get();
                }
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                    // The padding value comes from getMargin() and is watched in slot 0 with bit
                    // 0x1, the lowest flag.
                    if (viewModel != null) {
                        // read viewModel.paddingValue
                        viewModelPaddingValue = viewModel.getMargin();
                    }
                    // read viewModel.paddingValue.getGet()
                    if (viewModelPaddingValue != null) {
                        viewModelPaddingValueField = viewModelPaddingValue.getGet();
                    }
                    updateRegistration(0, viewModelPaddingValueField);
                if (viewModelPaddingValueField != null) {
                    // read viewModel.paddingValue.getGet().get()
                    viewModelPaddingValueGet = viewModelPaddingValueField.get();
                }
            }
            if ((dirtyFlags & 0x2140L) != 0) {
                    // The vertical scale field uses slot 6 and bit 0x40.
                    if (viewModel != null) {
                        // read viewModel.scaleY
                        viewModelScaleY = viewModel.getScaleY();
                    }
                    // read viewModel.scaleY.getGet()
                    if (viewModelScaleY != null) {
                        viewModelScaleYField = viewModelScaleY.getGet();
                    }
                    updateRegistration(6, viewModelScaleYField);
                if (viewModelScaleYField != null) {
                    // read viewModel.scaleY.getGet().get()
                    viewModelScaleYGet = viewModelScaleYField.get();
                }
            }
            if ((dirtyFlags & 0x2120L) != 0) {
                    // The title text comes from getTitle() and is watched in slot 5 with bit 0x20.
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getTitle();
                    }
                    // read viewModel.text.getGet()
                    if (viewModelText != null) {
                        viewModelTextField = viewModelText.getGet();
                    }
                    updateRegistration(5, viewModelTextField);
                if (viewModelTextField != null) {
                    // read viewModel.text.getGet().get()
                    viewModelTextGet = viewModelTextField.get();
                }
            }
        }
        // The write phase reuses the same masks, so a view is touched only when its value was
        // re-read above; locals for skipped blocks stay null and are never applied.
        if ((dirtyFlags & 0x2900L) != 0) {
                io.galvafen.library.ui.bindingadapter.viewgroup.BaseBindingAdapter.setAnimateLayoutChanges(this.frameLayout, viewModelAnimateLayoutGet);
        }
        // A null value leaves the padding as it was. Only horizontal padding is set, with both
        // sides taking the same value: 16 gives left 16 and right 16.
        if ((dirtyFlags & 0x2101L) != 0 && viewModelPaddingValueGet != null) {
                ViewBindingAdapter.setPaddingLeft(this.frameLayout, viewModelPaddingValueGet.intValue());
                ViewBindingAdapter.setPaddingRight(this.frameLayout, viewModelPaddingValueGet.intValue());
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                // Scale is applied only when the build SDK level is at least 11 and a value is
                // present. A null value keeps the frame's current scale.
                if (getBuildSdkInt() >= 11 && viewModelScaleXGet != null) {
                    this.frameLayout.setScaleX(viewModelScaleXGet);
                }
        }
        if ((dirtyFlags & 0x2140L) != 0) {

                if (getBuildSdkInt() >= 11 && viewModelScaleYGet != null) {
                    this.frameLayout.setScaleY(viewModelScaleYGet);
                }
        }
        if ((dirtyFlags & 0x2102L) != 0) {
                // A null visibility value is passed straight to the adapter.
                io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.frameLayout, viewModelFrameVisibleGet);
        }
        if ((dirtyFlags & 0x2500L) != 0) {
                // The listener and the enabled flag go in together. With no command, a null
                // listener and false are passed.
                ViewBindingAdapter.setOnClick(this.frameLayout, viewModelUiCommandExec, viewModelUiCommandEnabledGet);
        }
        if ((dirtyFlags & 0x2120L) != 0) {
                // A null title is handed to the adapter unchanged.
                TextViewBindingAdapter.setText(this.textView, viewModelTextGet);
        }
        // A null colour keeps the text colour that was already set.
        if ((dirtyFlags & 0x2180L) != 0 && viewModelTextColorGet != null) {
                this.textView.setTextColor(viewModelTextColorGet.intValue());
        }
        if ((dirtyFlags & 0x2110L) != 0) {
                // The text style value, possibly null, is passed to the adapter as it is.
                io.galvafen.library.ui.bindingadapter.textview.BaseBindingAdapter.setTextStyle(this.textView, viewModelTextStyleGet);
        }
        if ((dirtyFlags & 0x2300L) != 0) {
                // The size, possibly null, is forwarded as read.
                io.galvafen.library.ui.bindingadapter.textview.BaseBindingAdapter.setTextSize(this.textView, 0, viewModelTextSizeGet);
        }
        if ((dirtyFlags & 0x2108L) != 0) {
                // A null drawable clears the image.
                this.imageView.setImageDrawable(viewModelImageDrawableGet);
        }
        if ((dirtyFlags & 0x2104L) != 0) {
                // As with the frame, a null visibility value reaches the adapter unchanged.
                io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.imageView, viewModelImageVisibleGet);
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
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaddingValue((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeFrameVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeImageVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeImageDrawable((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onChangeTextStyle((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeScaleY((ObservableField<Float>) object, fieldId);
            case 7 :
                return onChangeTextColor((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModel((ItemHeaderViewModel) object, fieldId);
            case 9 :
                return onChangeTextSize((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeAnimateLayout((ObservableField<Boolean>) object, fieldId);
            case 12 :
                return onChangeScaleX((ObservableField<Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit, and only for fieldId 0. Any other fieldId returns false
     * and leaves the flags alone, so no rebind is asked for.
     */
    private boolean onChangePaddingValue(ObservableField<Integer> PaddingValue, int fieldId) {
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
    private boolean onChangeFrameVisible(ObservableField<Boolean> FrameVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImageVisible(ObservableField<Boolean> ImageVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImageDrawable(ObservableField<Drawable> ImageDrawable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTextStyle(ObservableField<Integer> TextStyle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Worked case: the title field changes and this sets 0x20. The next executeBindings sees
     * dirtyFlags 0x20, which matches only mask 0x2120, so only the title is re-read and setText
     * runs.
     */
    private boolean onChangeText(ObservableField<String> Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeScaleY(ObservableField<Float> ScaleY, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTextColor(ObservableField<Integer> TextColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads every property, since each mask contains it.
     */
    private boolean onChangeViewModel(ItemHeaderViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTextSize(ObservableField<Integer> TextSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 re-runs the click block, which re-reads both the listener and the enabled flag.
     */
    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAnimateLayout(ObservableField<Boolean> AnimateLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeScaleX(ObservableField<Float> ScaleX, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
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
                setViewModel((ItemHeaderViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

}
