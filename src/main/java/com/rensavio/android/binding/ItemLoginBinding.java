/*
 * Binds a login form to a LoginViewModel in both directions. Observable fields of the view model
 * fill the phone and password inputs, the code button's text, enabled state and background, and
 * the labels that depend on code mode, while two inverse listeners copy typed text back into the
 * phone and password fields. Each watched object has a registration index whose change handler
 * sets one bit in dirtyFlags, and executeBindings redraws only the affected views. Clicks on three
 * text views go through numbered callbacks into _internalCallbackOnClick, which forwards them to
 * the current view model; listeners are attached only on a full refresh.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.LoginViewModel;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ItemLoginBinding extends ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout backgroundLayout;
    public final TextView forgetPasswordText;
    public final TextView getCodeText;
    public final EditText passwordInput;
    private final LinearLayout rootLayout;
    public final TextView switchLoginText;
    public final EditText usernameInput;
    private final View.OnClickListener codeClickListener;
    private final View.OnClickListener switchClickListener;
    private final View.OnClickListener forgetClickListener;
    /**
     * llCode is the same view as backgroundLayout (slot 3), and etInput is the same view as
     * passwordInput (slot 1).
     */
    public final RelativeLayout llCode;
    public final EditText etInput;
    /**
     * Field initializers run before the constructor body, so both watchers exist before
     * invalidateAll schedules the pass that attaches them.
     */
    private InverseBindingListener usernameListener = new LoginUsernameWatcher(this);
    private InverseBindingListener passwordListener = new LoginPasswordWatcher(this);
    // Bit mask of bindings waiting to be refreshed
    private long dirtyFlags = -1L;
    /**
     * Package-private so the watcher classes can read the current view model when text changes; it
     * is null until setViewModel runs.
     */
    LoginViewModel viewModel;

    public ItemLoginBinding(DataBindingComponent component, View view) {
        // Seven observables, indices 0 to 6: phone, codeMode's field, sendCodeText, password, the
        // view model, sendEnabled's field and buttonBackground's field.
        super(component, view, 7);
        Object aobj[] = mapBindings(component, view, 7, sIncludes, sViewsWithIds);
        // Slots follow binding order in the layout, not field order: slot 2 is the phone input and
        // slot 1 the password input.
        usernameInput = (EditText) aobj[2];
        usernameInput.setTag(null);
        passwordInput = (EditText) aobj[1];
        passwordInput.setTag(null);
        rootLayout = (LinearLayout) aobj[0];
        rootLayout.setTag(null);
        backgroundLayout = (RelativeLayout) aobj[3];
        backgroundLayout.setTag(null);
        forgetPasswordText = (TextView) aobj[5];
        forgetPasswordText.setTag(null);
        getCodeText = (TextView) aobj[4];
        getCodeText.setTag(null);
        switchLoginText = (TextView) aobj[6];
        switchLoginText.setTag(null);
        this.llCode = (RelativeLayout) aobj[3];
        this.etInput = (EditText) aobj[1];
        setRootTag(view);
        // The numbers are callback ids routed back to _internalCallbackOnClick: 1 sends a code, 2
        // is the forgot-password action, 3 toggles code mode.
        codeClickListener = new OnClickListener(this, 1);
        switchClickListener = new OnClickListener(this, 3);
        forgetClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    public static ItemLoginBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // Any tag other than this layout's key, a missing tag included, throws a RuntimeException
        // naming the tag.
        if (!"layout/item_login_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        } else {
            return new ItemLoginBinding(dataBindingComponent, view);
        }
    }

    /**
     * Bit 1, registration 0 (phone); read by the 145 mask.
     */
    private boolean onChangeUsername(ObservableField<String> observablefield, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 16, registration 4; it is part of every field mask, so a view model change recomputes
     * every bound value.
     */
    private boolean onChangeViewModel(LoginViewModel loginviewmodel, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 16L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 2, registration 1 (codeMode's field); it selects the 146 branch that redraws the hint
     * and the mode labels.
     */
    private boolean onChangeUseSmsFlag(ObservableField<Boolean> observablefield, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 4 for sendCodeText, mask 148.
     */
    private boolean onChangeCode(ObservableField<String> observablefield, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 4L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 8 for password, mask 152.
     */
    private boolean onChangePassword(ObservableField<String> observablefield, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 8L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 32 for sendEnabled's field, mask 176.
     */
    private boolean onChangeButtonEnabled(ObservableField<Boolean> observablefield, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 32L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 64 for buttonBackground's field, mask 208.
     */
    private boolean onChangeBackground(ObservableField<Drawable> observablefield, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 64L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Reads viewModel at click time, so a click while no view model is set does nothing instead of
     * throwing; unknown ids are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        switch (i) {
            case 1: {
                LoginViewModel loginviewmodel = viewModel;
                if (loginviewmodel != null) {
                    loginviewmodel.onSendCodeClick(view);
                }
                break;
            }
            case 2: {
                LoginViewModel loginviewmodel = viewModel;
                if (loginviewmodel != null) {
                    loginviewmodel.onForgetPasswordClick(view);
                }
                break;
            }
            case 3: {
                LoginViewModel loginviewmodel = viewModel;
                if (loginviewmodel != null) {
                    loginviewmodel.onCodeModeToggle(view);
                }
                break;
            }
            default:
                break;
        }
    }

    public void setViewModel(LoginViewModel loginviewmodel) {
        // Registers the new view model at index 4, marks bit 16 and asks for a rebind;
        // notifyPropertyChanged uses the same id 2 that setVariable accepts.
        updateRegistration(4, loginviewmodel);
        viewModel = loginviewmodel;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 16L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            // Reading and zeroing the mask under one lock keeps a bit set during this pass for the
            // next pass.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        RxProperty<Drawable> backgroundProperty = null;
        String hint = null;
        Boolean codeEnabled = null;
        String switchText = null;
        String codeText = null;
        Drawable drawable = null;
        LoginViewModel loginviewmodel = viewModel;
        String username = null;
        ObservableField<Drawable> backgroundField = null;
        String forgetText = null;
        String password;
        Boolean forgetVisible;
        // Masks are one field bit plus 16 (view model) and 128 (full refresh): 145 phone, 146 code
        // mode, 148 code text, 152 password, 176 enabled, 208 background, 255 any. Typing a
        // password, for example, sets only bit 8, so only the 152 branch reads and rewrites the
        // password.
        if ((255L & l) != 0L) {
            if ((208L & l) != 0L) {
                if (loginviewmodel != null) {
                    backgroundProperty = loginviewmodel.buttonBackground;
                }
                // buttonBackground is an RxProperty; the ObservableField returned by its getGet()
                // is what gets registered at index 6, so the binding reacts to that field rather
                // than to the property.
                if (backgroundProperty != null) {
                    backgroundField = backgroundProperty.getGet();
                }
                updateRegistration(6, backgroundField);
                if (backgroundField != null) {
                    drawable = backgroundField.get();
                }
            }
            if ((176L & l) != 0L) {
                RxProperty<Boolean> enabledProperty;
                if (loginviewmodel != null) {
                    enabledProperty = loginviewmodel.sendEnabled;
                } else {
                    enabledProperty = null;
                }
                ObservableField<Boolean> enabledField;
                if (enabledProperty != null) {
                    enabledField = enabledProperty.getGet();
                } else {
                    enabledField = null;
                }
                updateRegistration(5, enabledField);
                if (enabledField != null) {
                    // codeEnabled stays null if any link in the chain is null.
                    codeEnabled = enabledField.get();
                }
            }
            if ((145L & l) != 0L) {
                ObservableField<String> usernameField;
                if (loginviewmodel != null) {
                    usernameField = loginviewmodel.phone;
                } else {
                    usernameField = null;
                }
                updateRegistration(0, usernameField);
                if (usernameField != null) {
                    username = usernameField.get();
                }
            }
            if ((148L & l) != 0L) {
                ObservableField<String> codeField;
                if (loginviewmodel != null) {
                    codeField = loginviewmodel.sendCodeText;
                } else {
                    codeField = null;
                }
                updateRegistration(2, codeField);
                if (codeField != null) {
                    codeText = codeField.get();
                }
            }
            if ((152L & l) != 0L) {
                ObservableField<String> passwordField;
                if (loginviewmodel != null) {
                    passwordField = loginviewmodel.password;
                } else {
                    passwordField = null;
                }
                updateRegistration(3, passwordField);
                if (passwordField != null) {
                    password = passwordField.get();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
            if ((146L & l) != 0L) {
                RxProperty<Boolean> useSmsProperty;
                if (loginviewmodel != null) {
                    useSmsProperty = loginviewmodel.codeMode;
                } else {
                    useSmsProperty = null;
                }
                ObservableField<Boolean> useSmsField;
                if (useSmsProperty != null) {
                    useSmsField = useSmsProperty.getGet();
                } else {
                    useSmsField = null;
                }
                updateRegistration(1, useSmsField);
                Boolean useSms;
                if (useSmsField != null) {
                    useSms = useSmsField.get();
                } else {
                    useSms = null;
                }
                if ((146L & l) != 0L) {
                    if (Boolean.TRUE.equals(useSms)) {
                        l = l | 0x200L | 0x800L | 0x2000L;
                    } else {
                        l = l | 0x100L | 0x400L | 0x1000L;
                    }
                }
                // When the mode is on, the password box hints for the code and both the switch and
                // forget labels read use_password. When it is off, they read password, use_sms and
                // forget_password1. A null mode clears all three strings.
                if (useSms != null) {
                    if (useSms.booleanValue()) {
                        hint = getRoot().getResources().getString(R.string.confirm_code);
                    } else {
                        hint = getRoot().getResources().getString(R.string.password);
                    }
                    if (useSms.booleanValue()) {
                        switchText = getRoot().getResources().getString(R.string.use_password);
                    } else {
                        switchText = getRoot().getResources().getString(R.string.use_sms);
                    }
                    if (useSms.booleanValue()) {
                        forgetText = getRoot().getResources().getString(R.string.use_password);
                    } else {
                        forgetText = getRoot().getResources().getString(R.string.forget_password1);
                    }
                } else {
                    forgetText = null;
                    switchText = null;
                    hint = null;
                }
                // forgetVisible is true unless the mode is exactly TRUE, so a null mode yields
                // true even though the texts above are null.
                forgetVisible = !Boolean.TRUE.equals(useSms);
            } else {
                forgetVisible = null;
            }
        } else {
            forgetVisible = null;
            password = null;
        }
        // The hint, the forget label text and visibility, and the switch label are written
        // together because one branch computes them all.
        if ((146L & l) != 0L) {
            passwordInput.setHint(hint);
            TextViewBindingAdapter.setText(forgetPasswordText, forgetText);
            BaseBindingAdapter.visible(forgetPasswordText, forgetVisible);
            TextViewBindingAdapter.setText(switchLoginText, switchText);
        }
        if ((145L & l) != 0L) {
            TextViewBindingAdapter.setText(usernameInput, username);
        }
        // Bit 128 comes only from invalidateAll, so the text watchers and click listeners are
        // attached on the full refresh after construction, not on every pass.
        if ((l & 128L) != 0L) {
            // Each edit is pushed back into the view model by an inverse listener; the field
            // change then sets its own dirty bit, which schedules the matching setText branch.
            TextViewBindingAdapter.setTextWatcher(usernameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, usernameListener);
            TextViewBindingAdapter.setTextWatcher(passwordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, passwordListener);
            forgetPasswordText.setOnClickListener(forgetClickListener);
            getCodeText.setOnClickListener(codeClickListener);
            switchLoginText.setOnClickListener(switchClickListener);
        }
        if ((l & 152L) != 0L) {
            TextViewBindingAdapter.setText(passwordInput, password);
        }
        if ((l & 208L) != 0L) {
            // The background layout receives whatever drawable was read, null included.
            ViewBindingAdapter.setBackground(backgroundLayout, drawable);
        }
        if ((l & 176L) != 0L) {
            // Boolean.TRUE.equals turns a null enabled value into false, disabling the code
            // button.
            getCodeText.setEnabled(Boolean.TRUE.equals(codeEnabled));
        }
        if ((l & 148L) != 0L) {
            TextViewBindingAdapter.setText(getCodeText, codeText);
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
            // Only bit 128 is needed, since every mask in executeBindings includes it.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Dispatch by registration index; the cases match the updateRegistration calls in
     * executeBindings and setViewModel.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        boolean flag;
        switch (i) {
            case 0:
                flag = onChangeUsername((ObservableField) obj, j);
                break;
            case 1:
                flag = onChangeUseSmsFlag((ObservableField) obj, j);
                break;
            case 2:
                flag = onChangeCode((ObservableField) obj, j);
                break;
            case 3:
                flag = onChangePassword((ObservableField) obj, j);
                break;
            case 4:
                flag = onChangeViewModel((LoginViewModel) obj, j);
                break;
            case 5:
                flag = onChangeButtonEnabled((ObservableField) obj, j);
                break;
            case 6:
                flag = onChangeBackground((ObservableField) obj, j);
                break;
            default:
                flag = false;
                break;
        }
        return flag;
    }

    /**
     * Variable id 2 is the only one this layout accepts; other ids return false.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        switch (i) {
            case 2:
                setViewModel((LoginViewModel) obj);
                return true;
            default:
                return false;
        }
    }

    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
