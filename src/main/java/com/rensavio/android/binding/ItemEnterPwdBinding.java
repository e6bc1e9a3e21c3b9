/*
 * Binds a password entry row to an EnterPwdVModel. The edit text shows the pwdText field, and
 * EnterPwdTextWatcher writes typed text back into it. A clear icon follows hasText and calls
 * clearPwd; an eye icon shows an open or closed eye drawable from pwdVisible and calls
 * togglePwdVisible. Dirty bits are 1 for hasText, 2 for the pwdVisible field, 4 for the pwdText
 * field, 8 for the view model and 16 for a full refresh. executeBindings gates each view update on
 * a mask of these bits, and callback ids 1 and 2 tell the two click listeners apart.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.password.EnterPwdVModel;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ItemEnterPwdBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final EditText editText;
    private final ImageView clearIcon;
    private final ImageView eyeIcon;
    private final LinearLayout rootLayout;
    private final View.OnClickListener clearClickListener;
    private final View.OnClickListener eyeClickListener;
    /**
     * Holds the same view as editText, index 1.
     */
    public final EditText etPassword;
    EnterPwdVModel viewModel;
    private InverseBindingListener textWatcher;
    private long dirtyFlags;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public ItemEnterPwdBinding(DataBindingComponent bindingComponent, View root) {
        // Four observable slots: 0 is hasText, 1 the pwdVisible field, 2 the pwdText field and 3
        // the view model.
        super(bindingComponent, root, 4);
        this.textWatcher = new EnterPwdTextWatcher(this);
        this.dirtyFlags = -1;
        // Four views: index 0 is the root, 1 the edit text, 2 the clear icon and 3 the eye icon.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.editText = (EditText) bindings[1];
        this.editText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon = (ImageView) bindings[2];
        this.clearIcon.setTag(null);
        this.eyeIcon = (ImageView) bindings[3];
        this.eyeIcon.setTag(null);
        this.etPassword = (EditText) bindings[1];
        setRootTag(root);
        // Ids 1 and 2 reach _internalCallbackOnClick as its first argument and choose clearPwd or
        // togglePwdVisible.
        this.clearClickListener = new OnClickListener(this, 1);
        this.eyeClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    public static ItemEnterPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_enter_pwd_0".equals(view.getTag())) {
            return new ItemEnterPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private boolean markDirtyBoolean(ObservableBoolean observableBoolean, int i) {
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

    /**
     * Handles slot 1, the Boolean pwdVisible field, with bit 2; markDirtyText handles slot 2, the
     * pwdText field, with bit 4.
     */
    private boolean markDirtyPassword(ObservableField<Boolean> observableField, int i) {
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

    private boolean markDirtyText(ObservableField<String> observableField, int i) {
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

    private boolean markDirtyViewModel(EnterPwdVModel enterPwdVModel, int i) {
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
        boolean z = true;
        EnterPwdVModel enterPwdVModel;
        switch (i) {
            case 1:
                enterPwdVModel = this.viewModel;
                if (enterPwdVModel == null) {
                    z = false;
                }
                if (z) {
                    enterPwdVModel.clearPwd();
                    return;
                }
                return;
            case 2:
                enterPwdVModel = this.viewModel;
                if (enterPwdVModel == null) {
                    z = false;
                }
                if (z) {
                    enterPwdVModel.togglePwdVisible();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void setViewModel(EnterPwdVModel enterPwdVModel) {
        updateRegistration(3, enterPwdVModel);
        this.viewModel = enterPwdVModel;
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
        boolean z = false;
        Drawable drawable;
        String password;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean hasText = null;
        TextViewBindingAdapter.AfterTextChanged a = null;
        EnterPwdVModel viewModel = this.viewModel;
        if ((31 & j) != 0) {
            // 25 is 16|8|1, so hasText is reloaded on a full refresh, on a new view model or when
            // it changes; it drives the clear icon.
            if ((25 & j) != 0) {
                if (viewModel != null) {
                    hasText = viewModel.hasText;
                }
                updateRegistration(0, hasText);

                if (hasText != null) {
                    z = hasText.get();
                }
            }
            // 24 is 16|8: the password watcher depends only on the view model.
            if ((24 & j) != 0 && viewModel != null) {
                a = viewModel.getPwdWatcher();
            }
            // 28 is 16|8|4. Example: typing writes pwdText through EnterPwdTextWatcher and sets
            // bit 4, so j is 4 and setText is the only view update that runs; both icons are left
            // alone.
            if ((28 & j) != 0) {
                RxProperty<String> passwordProperty = viewModel != null ? viewModel.pwdText : null;
                ObservableField<String> passwordField = passwordProperty != null ? passwordProperty.getGet() : null;
                updateRegistration(2, passwordField);

                password = passwordField != null ? passwordField.get() : null;
            } else {
                password = null;
            }
            // 26 is 16|8|2. Example: a change to the pwdVisible field gives j = 2, so only the eye
            // drawable is recomputed and set.
            if ((26 & j) != 0) {
                RxProperty<Boolean> pwdVisible = viewModel != null ? viewModel.pwdVisible : null;
                ObservableField<Boolean> pwdVisibleField = pwdVisible != null ? pwdVisible.getGet() : null;
                updateRegistration(1, pwdVisibleField);

                Boolean visible = pwdVisibleField != null ? pwdVisibleField.get() : null;
                if ((26 & j) != 0) {
                    if (visible != null && visible) {
                        j |= 64;
                    } else {
                        j |= 32;
                    }
                }
                // True picks ic_open_eye and false picks ic_close_eye. A missing view model,
                // property or field gives a null value and no drawable.
                if (visible != null) {
                    drawable = visible.booleanValue() ? getDrawableFromResource(getRoot(), R.drawable.ic_open_eye) : getDrawableFromResource(getRoot(), R.drawable.ic_close_eye);
                } else {
                    drawable = null;
                }
            } else {
                drawable = null;
            }
        } else {
            password = null;
            z = false;
            a = null;
            drawable = null;
        }
        if ((28 & j) != 0) {
            TextViewBindingAdapter.setText(this.editText, password);
        }
        if ((24 & j) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, a, this.textWatcher);
        }
        // Bit 16 comes only from invalidateAll, so both listeners are attached once per full
        // refresh.
        if ((16 & j) != 0) {
            this.clearIcon.setOnClickListener(this.clearClickListener);
            this.eyeIcon.setOnClickListener(this.eyeClickListener);
        }
        if ((j & 25) != 0) {
            BaseBindingAdapter.visible(this.clearIcon, z);
        }
        if ((j & 26) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.eyeIcon, drawable);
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
            // Sets bit 16 alone, which every mask in executeBindings includes.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return markDirtyBoolean((ObservableBoolean) obj, i2);
            case 1:
                return markDirtyPassword((ObservableField) obj, i2);
            case 2:
                return markDirtyText((ObservableField) obj, i2);
            case 3:
                return markDirtyViewModel((EnterPwdVModel) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setViewModel((EnterPwdVModel) variable);
                return true;
            default:
                return false;
        }
    }
}
