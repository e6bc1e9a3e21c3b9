package io.galvafen.library.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import io.galvafen.library.AppManager;
import io.galvafen.library.viewmodel.view.ActivityInterface;

/**
 * Activity showing one root view model: onCreate builds it with {@link #createViewModel()}, binds
 * its layout with this activity as the view, sets it as content and calls
 * {@link #onViewAttached(BaseViewModel)}. Resume, pause, stop and destroy are forwarded to it.
 */
public abstract class ViewModelActivity<VM extends BaseViewModel> extends AppCompatActivity implements ActivityInterface<ViewDataBinding> {

    private VM viewModel;
    private ViewDataBinding binding;

    public abstract VM createViewModel();

    /**
     * Called after the view model is bound.
     */
    public abstract void onViewAttached(VM viewModel);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.addActivity(this);
        // The view model comes first because it supplies the layout id to inflate.
        viewModel = createViewModel();
        // Inflated without a parent; setContentView below gives the root its place in the window.
        binding = DataBindingUtil.inflate(getLayoutInflater(), viewModel.getItemLayoutId(), null, false);
        setContentView(binding.getRoot());
        // The root view model has no parent view model, so null is passed as the parent.
        ViewModelHelper.attach(binding, this, null, viewModel);
        // Runs after attach, so the subclass gets a view model that is already bound.
        onViewAttached(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (viewModel != null) {
            viewModel.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // The view model is destroyed before the activity leaves AppManager and before
        // super.onDestroy.
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        AppManager.removeActivity(this);
        super.onDestroy();
    }

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * The binding of the root view model's layout.
     */
    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Keyboard callbacks, empty here; subclasses that watch the keyboard override them.
     */
    public void onKeyboardShown(int keyboardHeight) {
    }

    public void onKeyboardClosed() {
    }
}
