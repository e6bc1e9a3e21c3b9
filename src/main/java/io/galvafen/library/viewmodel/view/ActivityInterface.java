package io.galvafen.library.viewmodel.view;

import android.app.Activity;
import android.databinding.ViewDataBinding;

/**
 * A view hosted by an activity.
 */
public interface ActivityInterface<B extends ViewDataBinding> extends ViewInterface<B> {

    /**
     * The activity hosting this view, for activity-only calls.
     */
    Activity getActivity();
}
