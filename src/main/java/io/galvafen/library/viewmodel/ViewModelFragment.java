/*
 * Hosts one view model in a fragment. The first onCreateView inflates the fragment_list binding,
 * runs initView, creates the view model, binds it into the binding's container and then calls
 * onViewAttached. Later onCreateView calls return that same kept root. Once the view model exists,
 * the lifecycle callbacks onResume, onPause, onStop and onDestroy are passed on to it.
 */
package io.galvafen.library.viewmodel;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.galvafen.library.databinding.FragmentListBinding;

/**
 * Fragment showing one view model inside the fragment_list container. The view model is created
 * once and kept while the fragment's view is destroyed and created again (pager paging).
 */
public abstract class ViewModelFragment extends Fragment {

    private BaseViewModel viewModel;
    private FragmentListBinding binding;

    @NonNull
    public abstract BaseViewModel createViewModel();

    public abstract void onViewAttached(BaseViewModel viewModel);

    /**
     * Called before the view model is bound.
     */
    public void initView() {
    }

    /**
     * The fragment arguments.
     */
    public Bundle getBundle() {
        return getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding doubles as the first-creation flag and is never cleared, so createViewModel runs
        // once per fragment instance. On later calls the kept root is first removed from its old
        // parent, because adding a view that already has a parent throws.
        if (binding == null) {
            binding = FragmentListBinding.inflate(inflater, container, false);
            initView();
            viewModel = createViewModel();
            ViewModelHelper.bind(binding.container, viewModel);
            onViewAttached(viewModel);
        } else if (binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel stays null until the first onCreateView, so a lifecycle call that comes before
        // the view exists is skipped here and in the callbacks below.
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModel != null) {
            viewModel.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }
}
