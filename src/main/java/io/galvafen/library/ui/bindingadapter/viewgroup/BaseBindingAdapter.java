package io.galvafen.library.ui.bindingadapter.viewgroup;

import android.animation.LayoutTransition;
import android.databinding.BindingAdapter;
import android.support.v4.view.ViewCompat;
import android.view.ViewGroup;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;

import java.util.List;

/**
 * Binding adapters for view groups.
 */
public final class BaseBindingAdapter {

    private static final float ELEVATION_DP = 4f;

    private BaseBindingAdapter() {
    }

    /**
     * Replaces the group's content with the views of the view models, bound in list order; null
     * entries (an optional slot left empty) are skipped.
     */
    @BindingAdapter("viewList")
    public static void appendViewList(ViewGroup group, List<BaseViewModel> viewModels) {
        // The group is cleared first, so rebinding does not add the views twice; a null list
        // leaves it empty.
        group.removeAllViews();
        if (viewModels == null) {
            return;
        }
        for (BaseViewModel viewModel : viewModels) {
            if (viewModel != null) {
                ViewModelHelper.bind(group, viewModel);
            }
        }
    }

    @BindingAdapter("animateLayoutChanges")
    public static void setAnimateLayoutChanges(ViewGroup group, Boolean animate) {
        // A new transition on each call; false or null turns animation off.
        group.setLayoutTransition(animate != null && animate ? new LayoutTransition() : null);
    }

    /**
     * A 4dp elevation (shadow) when enabled, none otherwise.
     */
    @BindingAdapter("enableElevation")
    public static void setEnableElevation(ViewGroup group, boolean enable) {
        // Converts dp to px: 4dp at density 2.0 gives 8px.
        float density = group.getResources().getDisplayMetrics().density;
        ViewCompat.setElevation(group, enable ? ELEVATION_DP * density : 0f);
    }
}
