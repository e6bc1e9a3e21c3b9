/*
 * Binds an EditTextViewModel to a text input row: a RelativeLayout container that holds a
 * TextInputLayout with its edit text and two icon ImageViews. Text flows both ways. The model's
 * ObservableField is pushed into the edit text, and EditTextInverseListener, attached as the text
 * watcher, writes the user's edits back into that field. In dirtyFlags, bit 1 marks a text change,
 * bit 2 a view model change and bit 4 a full invalidation. When bit 2 or 4 is set, executeBindings
 * reads every property, decides whether each icon sits inside or outside the field, and applies
 * padding, hint, error, counter and icon settings; a text change alone updates only the text.
 */
package io.galvafen.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavio.android.view.imagebinding.ImageBindingAdapters;
import io.galvafen.library.R;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;
import io.galvafen.recycler.EditTextViewModel;
import io.galvafen.utils.util.Strings;

public class EditTextBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray = null;
    public final ImageView clearIcon;
    public final ImageView trailingIcon;
    private final RelativeLayout container;
    private final TextInputLayout inputLayout;
    /**
     * Package-private, like viewModel below, so EditTextInverseListener can read the current text
     * and the field it writes to.
     */
    final TextInputEditText editText;
    EditTextViewModel viewModel;
    /**
     * The same listener instance is handed to setTextWatcher on each rebind; it holds this binding
     * and copies edited text into viewModel.getText().
     */
    private InverseBindingListener textWatcherListener = new EditTextInverseListener(this);
    private long dirtyFlags = -1L;

    public EditTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 is the text field and 1 is the view model.
        super(bindingComponent, root, 2);
        // Five views, all found by tag: 0 is the container, 1 and 2 are the icons, 3 is the input
        // layout and 4 is the edit text.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray);
        this.clearIcon = (ImageView) bindings[1];
        this.clearIcon.setTag(null);
        this.trailingIcon = (ImageView) bindings[2];
        this.trailingIcon.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[3];
        this.inputLayout.setTag(null);
        this.editText = (TextInputEditText) bindings[4];
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static EditTextBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/include_edittext_view_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditTextBinding(bindingComponent, view);
    }

    public void setViewModel(EditTextViewModel viewModel) {
        // Slot 1 now observes this model, so its field-0 notifications reach onViewModelChanged
        // and set bit 2.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets bits for the next pass.
            this.dirtyFlags = 0L;
        }
        EditTextViewModel viewModel = this.viewModel;
        int leftIcon;
        boolean visible;
        boolean hasMaxCharacters;
        View.OnClickListener rightIconClick;
        View.OnClickListener leftIconClick;
        boolean errorEnabled;
        int inputType;
        boolean enable;
        String text;
        boolean showRightIconInside;
        int imeOptions;
        float editTextPaddingRight;
        boolean showLeftIcon;
        boolean showFloatingLabel;
        TextViewBindingAdapter.AfterTextChanged afterTextChanged;
        int rightIcon;
        String errorMessage;
        boolean showRightIcon;
        float editTextPaddingLeft;
        int maxCharacters;
        TextView.OnEditorActionListener editorActionListener;
        boolean showLeftIconInside;
        // Mask 7 covers bits 1, 2 and 4, so the text field is re-read on any change, while the
        // property reads below need bit 2 or 4 (mask 6).
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 6L) != 0L) {
                // With a null model every property falls back to false, 0 or null, which later
                // hides the container and both icons and disables the input.
                if (viewModel != null) {
                    showFloatingLabel = viewModel.isShowFloatingLabel();
                    visible = viewModel.isVisible();
                    afterTextChanged = viewModel.getAfterTextChanged();
                    hasMaxCharacters = viewModel.hasMaxCharacters();
                    rightIcon = viewModel.getRightIcon();
                    rightIconClick = viewModel.getRightIconClick();
                    errorMessage = viewModel.getErrorText();
                    leftIconClick = viewModel.getLeftIconClick();
                    showRightIconInside = viewModel.isShowRightIconInside();
                    showRightIcon = viewModel.isShowRightIcon();
                    imeOptions = viewModel.getImeOptions();
                    showLeftIconInside = viewModel.isShowLeftIconInside();
                    inputType = viewModel.getInputType();
                    maxCharacters = viewModel.getMaxCharacters();
                    enable = viewModel.isEnable();
                    showLeftIcon = viewModel.isShowLeftIcon();
                    editorActionListener = viewModel.getEditorActionListener();
                    leftIcon = viewModel.getLeftIcon();
                } else {
                    showFloatingLabel = false;
                    visible = false;
                    afterTextChanged = null;
                    hasMaxCharacters = false;
                    rightIcon = 0;
                    rightIconClick = null;
                    errorMessage = null;
                    leftIconClick = null;
                    showRightIconInside = false;
                    showRightIcon = false;
                    imeOptions = 0;
                    showLeftIconInside = false;
                    inputType = 0;
                    maxCharacters = 0;
                    enable = false;
                    showLeftIcon = false;
                    editorActionListener = null;
                    leftIcon = 0;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    // Bits 1024 and 2048 later gate the hint read; one of them is set on either
                    // branch, so the hint is read whenever bit 2 or 4 is set and the model is
                    // non-null.
                    if (showFloatingLabel) {
                        dirtyFlags |= 1024L;
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 512L;
                        dirtyFlags |= 2048L;
                    }
                }
                if ((dirtyFlags & 6L) != 0L) {
                    if (showRightIconInside) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }
                if ((dirtyFlags & 6L) != 0L) {
                    if (showRightIcon) {
                        // Bit 262144 marks a shown right icon and is checked later before the
                        // right icon can count as outside the field.
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }
                if ((dirtyFlags & 6L) != 0L) {
                    if (showLeftIconInside) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }
                if ((dirtyFlags & 6L) != 0L) {
                    // Bit 256 does the same for the left icon.
                    if (showLeftIcon) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
                // Error display is switched on exactly when Strings.isNotEmpty accepts the
                // message, so a null message leaves the error state off.
                errorEnabled = Strings.isNotEmpty(errorMessage);
                // An icon drawn inside the field needs room, so the edit text gets the dp_48
                // dimension on that side; otherwise it gets dp_1.
                editTextPaddingRight = showRightIconInside ? getRoot().getResources().getDimension(R.dimen.dp_48)
                        : getRoot().getResources().getDimension(R.dimen.dp_1);
                editTextPaddingLeft = showLeftIconInside ? getRoot().getResources().getDimension(R.dimen.dp_48)
                        : getRoot().getResources().getDimension(R.dimen.dp_1);
            } else {
                showFloatingLabel = false;
                visible = false;
                afterTextChanged = null;
                hasMaxCharacters = false;
                rightIcon = 0;
                rightIconClick = null;
                errorMessage = null;
                leftIconClick = null;
                showRightIconInside = false;
                showRightIcon = false;
                errorEnabled = false;
                imeOptions = 0;
                editTextPaddingLeft = 0.0F;
                showLeftIconInside = false;
                inputType = 0;
                editTextPaddingRight = 0.0F;
                maxCharacters = 0;
                enable = false;
                showLeftIcon = false;
                editorActionListener = null;
                leftIcon = 0;
            }
            ObservableField<String> textField = null;
            if (viewModel != null) {
                textField = viewModel.getText();
            }
            // Re-registers slot 0 on the field that getText returns now, so set calls on that
            // field raise bit 1 through onTextFieldChanged; a null field leaves slot 0 observing
            // nothing.
            updateRegistration(0, textField);
            text = null;
            if (textField != null) {
                text = textField.get();
            }
        } else {
            showFloatingLabel = false;
            hasMaxCharacters = false;
            errorMessage = null;
            errorEnabled = false;
            editTextPaddingRight = 0.0F;
            editorActionListener = null;
            leftIcon = 0;
            showRightIconInside = false;
            editTextPaddingLeft = 0.0F;
            text = null;
            maxCharacters = 0;
            afterTextChanged = null;
            visible = false;
            rightIconClick = null;
            rightIcon = 0;
            leftIconClick = null;
            showRightIcon = false;
            imeOptions = 0;
            inputType = 0;
            showLeftIcon = false;
            showLeftIconInside = false;
            enable = false;
        }
        String hint;
        // For a null model the hint stays null even when the hint bits are set.
        if ((dirtyFlags & 3072L) != 0L && viewModel != null) {
            hint = viewModel.getHint();
        } else {
            hint = null;
        }
        // icons shown outside the input field pad the input layout instead of the text
        boolean showRightIconOutside = (dirtyFlags & 262144L) != 0L ? !showRightIconInside : false;
        // An icon counts as outside only when it is shown and not inside; for example, with
        // showLeftIcon true and showLeftIconInside false, bit 256 is set, so the input layout gets
        // dp_48 left padding and the edit text dp_1, and setting inside to true swaps the two
        // paddings.
        boolean showLeftIconOutside = (dirtyFlags & 256L) != 0L ? !showLeftIconInside : false;
        String floatingLabel;
        float layoutPaddingLeft;
        float layoutPaddingRight;
        if ((dirtyFlags & 6L) != 0L) {
            if (!showLeftIcon) {
                showLeftIconOutside = false;
            }
            // With the floating label on, the hint moves to the TextInputLayout and the edit
            // text's own hint is blanked; for example, with hint "Name" the layout shows "Name"
            // and the edit text shows "". With the label off, the layout gets "" and the edit text
            // shows the hint.
            floatingLabel = showFloatingLabel ? hint : "";
            if (showFloatingLabel) {
                hint = "";
            }
            if (!showRightIcon) {
                showRightIconOutside = false;
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (showLeftIconOutside) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (showRightIconOutside) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            layoutPaddingLeft = showLeftIconOutside ? getRoot().getResources().getDimension(R.dimen.dp_48)
                    : getRoot().getResources().getDimension(R.dimen.dp_1);
            layoutPaddingRight = showRightIconOutside ? getRoot().getResources().getDimension(R.dimen.dp_48)
                    : getRoot().getResources().getDimension(R.dimen.dp_1);
        } else {
            // A pass lands here only when bit 1 alone is set; these values are never applied,
            // because the view updates below also require bit 2 or 4.
            hint = null;
            floatingLabel = null;
            layoutPaddingLeft = 0.0F;
            layoutPaddingRight = 0.0F;
        }
        // Every view property except the text is applied only after a view model change or a full
        // invalidation, so a text change alone doesn't reset padding, icons or listeners.
        if ((dirtyFlags & 6L) != 0L) {
            // clearIcon takes the left icon's resource and click handler and trailingIcon takes
            // the right icon's; their visibility follows showLeftIcon and showRightIcon.
            this.clearIcon.setOnClickListener(leftIconClick);
            ImageBindingAdapters.setSrcResource(this.clearIcon, leftIcon);
            BaseBindingAdapter.visible(this.clearIcon, showLeftIcon);
            this.trailingIcon.setOnClickListener(rightIconClick);
            ImageBindingAdapters.setSrcResource(this.trailingIcon, rightIcon);
            BaseBindingAdapter.visible(this.trailingIcon, showRightIcon);
            BaseBindingAdapter.visible(this.container, visible);
            this.inputLayout.setEnabled(enable);
            this.inputLayout.setHint(floatingLabel);
            ViewBindingAdapter.setPaddingLeft(this.inputLayout, layoutPaddingLeft);
            ViewBindingAdapter.setPaddingRight(this.inputLayout, layoutPaddingRight);
            this.inputLayout.setError(errorMessage);
            this.inputLayout.setErrorEnabled(errorEnabled);
            this.inputLayout.setCounterEnabled(hasMaxCharacters);
            // The counter limit is always set from maxCharacters, but the counter is shown only
            // when hasMaxCharacters is true.
            this.inputLayout.setCounterMaxLength(maxCharacters);
            this.editText.setEnabled(enable);
            this.editText.setHint(hint);
            this.editText.setOnEditorActionListener(editorActionListener);
            ViewBindingAdapter.setPaddingLeft(this.editText, editTextPaddingLeft);
            ViewBindingAdapter.setPaddingRight(this.editText, editTextPaddingRight);
            // The edit text's background follows the enable flag through the library's edittext
            // adapter, a different class from the view BaseBindingAdapter imported above.
            io.galvafen.library.ui.bindingadapter.edittext.BaseBindingAdapter.setEditTextBackground(this.editText, enable);
            // Attaches afterTextChanged and the inverse listener together, so each edit reaches
            // the model's callback and is also written back into its text field.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, afterTextChanged, textWatcherListener);
            // The IME options and input type are applied only when the build SDK level is at least
            // 3.
            if (getBuildSdkInt() >= 3) {
                this.editText.setImeOptions(imeOptions);
                this.editText.setInputType(inputType);
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            // The text is applied on any of bits 1, 2 and 4; with a null model or a null field the
            // edit text's text is set to null.
            TextViewBindingAdapter.setText(this.editText, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 4 alone; the next pass still re-reads everything,
            // because bit 4 meets both mask 7 and mask 6.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is registered in executeBindings with the model's text field, which is
                // what this unchecked cast relies on.
                return onTextFieldChanged((ObservableField<String>) observable, fieldId);
            }
            case 1: {
                return onViewModelChanged((EditTextViewModel) observable, fieldId);
            }
        }
        return false;
    }

    private boolean onTextFieldChanged(ObservableField<String> textField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(EditTextViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Only field id 0 dirties the binding here; the text field handler above works the
                // same way with bit 1.
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is the view model; any other id returns false.
            case 2:
                setViewModel((EditTextViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
