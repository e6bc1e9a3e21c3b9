package io.galvafen.library.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import io.galvafen.library.viewmodel.view.DialogInterface;

/**
 * Dialog showing one view model, with this dialog as its view. The view model is created on the
 * first {@link #getViewModel()} (so it can be configured before the first show) and bound when the
 * dialog is attached to its window; {@link #onAttachedToWindow()} may also be called by hand to
 * bind again with new values.
 */
public abstract class ViewModelDialog extends Dialog implements DialogInterface<ViewDataBinding> {

    private BaseViewModel viewModel;
    private ViewDataBinding binding;

    public ViewModelDialog(Context context) {
        super(context);
        // A window feature must be requested before any content is set, so this runs in the
        // constructor, ahead of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract BaseViewModel createViewModel();

    public abstract void onViewAttached(BaseViewModel viewModel);

    /**
     * Fills the whole window, with a transparent background, when true.
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * Slides the dialog in from the bottom when true.
     */
    public boolean isChangeDialogAnimation() {
        return false;
    }

    /**
     * Whether detaching from the window destroys the view model (a new one is made for the next
     * show). When false the view model is only detached and is bound again on the next attach.
     */
    public boolean isDetachedFromWindowDestroy() {
        return true;
    }

    public BaseViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public Dialog getDialog() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // The background is made transparent so the layout itself draws the whole window.
            if (isFullScreen()) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            if (isChangeDialogAnimation()) {
                window.setGravity(Gravity.BOTTOM);
                // Uses the platform's input method animation for the slide from the bottom.
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
            }
        }
        // Binds here and again in onAttachedToWindow; the isAttach check in attachViewModel makes
        // the second call return early.
        attachViewModel();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachViewModel();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewModel == null) {
            return;
        }
        // The binding is cleared too, so the next show inflates the layout of the newly created
        // view model.
        if (isDetachedFromWindowDestroy()) {
            viewModel.onDestroy();
            viewModel = null;
            binding = null;
        } else {
            // The binding is kept, so the next attach binds the same view model again without
            // inflating.
            viewModel.detachView();
        }
    }

    private void attachViewModel() {
        BaseViewModel model = getViewModel();
        // Returning here keeps the binding and the callbacks from running twice.
        if (model.isAttach()) {
            return;
        }
        // Inflates and sets content once per binding; later binds reuse the existing view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), model.getItemLayoutId(), null, false);
            setContentView(binding.getRoot());
        }
        // No parent view model: the dialog's view model is a root.
        ViewModelHelper.attach(binding, this, null, model);
        onViewAttached(model);
    }
}
