/*
 * Binds an editable user-info row to an EditUserInfoViewModel. The edit text shows the view
 * model's text, hint and line limit, and a clear icon follows hasText and calls clear when tapped.
 * Text flows both ways: executeBindings writes the field into the view, and
 * EditUserInfoTextWatcher writes typed text back into the field. Dirty bits are 1 for the text
 * field, 2 for hasText, 4 for maxLines, 8 for the view model and 16 for a full refresh, and
 * executeBindings gates each view update on a mask of them.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rensavio.android.viewmodel.item.EditUserInfoViewModel;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ItemEditUserInfoBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Public so that EditUserInfoTextWatcher can read the typed text from it.
     */
    public final AppCompatEditText editText;
    private final ImageView clearIcon;
    private final LinearLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Package-private so that EditUserInfoTextWatcher can read it directly.
     */
    EditUserInfoViewModel viewModel;
    private InverseBindingListener textWatcher;
    private long dirtyFlags;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public ItemEditUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Four observable slots: 0 is the text field, 1 hasText, 2 maxLines and 3 the view model.
        super(bindingComponent, root, 4);
        // The same instance is handed to setTextWatcher on every hint and watcher rebind.
        this.textWatcher = new EditUserInfoTextWatcher(this);
        this.dirtyFlags = -1;
        // Three views: index 0 is the root layout, 1 the edit text and 2 the clear icon.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.editText = (AppCompatEditText) bindings[1];
        this.editText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon = (ImageView) bindings[2];
        this.clearIcon.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static ItemEditUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_edit_user_info_0".equals(view.getTag())) {
            return new ItemEditUserInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean markDirtyBoolean(ObservableBoolean observableBoolean, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Property id 0 marks the text field dirty with bit 1. The other mark methods follow the same
     * rule with bits 2, 4 and 8.
     */
    private boolean markDirtyText(ObservableField<String> observableField, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean markDirtyInt(ObservableInt observableInt, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean markDirtyViewModel(EditUserInfoViewModel editUserInfoViewModel, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        EditUserInfoViewModel editUserInfoViewModel = this.viewModel;
        if (editUserInfoViewModel != null) {
            editUserInfoViewModel.clear();
        }
    }

    public void setViewModel(EditUserInfoViewModel editUserInfoViewModel) {
        updateRegistration(3, editUserInfoViewModel);
        this.viewModel = editUserInfoViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Variable id 2 is the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        boolean u;
        String hint;
        String text;
        int i;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RxProperty<String> textProperty = null;
        ObservableField<String> textField = null;
        hint = null;
        text = null;
        TextViewBindingAdapter.AfterTextChanged c = null;

        EditUserInfoViewModel viewModel = this.viewModel;
        // 31 covers all five bits; when j is 0, every value keeps its null, false or zero default
        // and no view update below runs.
        if ((31 & j) != 0) {
            // 25 is 16|8|1, so a full refresh, a new view model or a text change reloads the text.
            // Example: typing sets the field through the text watcher, which gives bit 1, so j is
            // 1. Only this branch and the setText step below run; the hint and maxLines are left
            // alone.
            if ((25 & j) != 0) {
                if (viewModel != null) {
                    textProperty = viewModel.textProperty;
                }
                if (textProperty != null) {
                    textField = textProperty.getGet();
                }
                // Runs even when the field is null, so slot 0 always follows what the current view
                // model offers.
                updateRegistration(0, textField);
                if (textField != null) {
                    text = textField.get();
                }
            }
            // 24 is 16|8: the hint and the after-text-changed callback depend only on the view
            // model, so only a full refresh or a new view model reloads them.
            if ((24 & j) != 0 && viewModel != null) {
                hint = viewModel.getHint();
                c = viewModel.getTextWatcher();
            }
            if ((26 & j) != 0) {
                ObservableBoolean hasText = viewModel != null ? viewModel.hasText : null;
                updateRegistration(1, hasText);

                // A missing view model or flag counts as no text.
                u = hasText != null ? hasText.get() : false;
            } else {
                u = false;
            }
            if ((28 & j) != 0) {
                ObservableInt maxLines = viewModel != null ? viewModel.maxLines : null;
                updateRegistration(2, maxLines);

                // The value from maxLines, or 0 when it is missing, is what goes to setMaxLines
                // below.
                i = maxLines != null ? maxLines.get() : 0;
            } else {
                i = 0;
            }
        } else {
            i = 0;
            hint = null;
            text = null;
            u = false;
            c = null;
        }
        if ((24 & j) != 0) {
            this.editText.setHint(hint);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, c, this.textWatcher);
        }
        // setMaxLines is skipped when the build SDK level is below 3.
        if ((28 & j) != 0 && getBuildSdkInt() >= 3) {
            this.editText.setMaxLines(i);
        }
        if ((25 & j) != 0) {
            // applySelection runs right after setText and gets the same text, so it runs on every
            // text rebind.
            TextViewBindingAdapter.setText(this.editText, text);
            EditUserInfoViewModel.applySelection(this.editText, text);
        }
        // Bit 16 comes only from invalidateAll, so the clear listener is attached once per full
        // refresh.
        if ((16 & j) != 0) {
            this.clearIcon.setOnClickListener(this.clickListener);
        }
        if ((j & 26) != 0) {
            // u is false when the view model or hasText is missing.
            BaseBindingAdapter.visible(this.clearIcon, u);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 16 alone, which every mask in executeBindings includes, so every view is
            // refreshed.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return markDirtyText((ObservableField) obj, i2);
            case 1:
                return markDirtyBoolean((ObservableBoolean) obj, i2);
            case 2:
                return markDirtyInt((ObservableInt) obj, i2);
            case 3:
                return markDirtyViewModel((EditUserInfoViewModel) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted, and a non-null value of the wrong type makes the cast
        // throw.
        switch (variableId) {
            case 2:
                setViewModel((EditUserInfoViewModel) variable);
                return true;
            default:
                return false;
        }
    }
}
