package io.galvafen.library.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.galvafen.library.ui.adapter.v7.ViewHolder;
import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;
import io.galvafen.library.viewmodel.view.ViewInterface;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binds view models to layouts.
 */
public final class ViewModelHelper {

    /**
     * The view model last bound to each binding, so a reused adapter holder detaches its old item.
     */
    private static final Map<ViewDataBinding, WeakReference<BaseViewModel>> BOUND = new WeakHashMap<>();

    private ViewModelHelper() {
    }

    /**
     * Same as {@link #bind(ViewGroup, BaseViewModel, BaseViewModel)} without a parent.
     */
    public static BaseViewModel bind(ViewGroup container, BaseViewModel child) {
        return bind(container, null, child);
    }

    /**
     * Inflates the child's layout, adds it to the container (existing content stays), links the
     * child to the parent for lifecycle, then runs onAttach and onViewAttached.
     *
     * @return the child
     */
    public static BaseViewModel bind(ViewGroup container, BaseViewModel parent, BaseViewModel child) {
        // Inflated with attachToParent false so layout params come from the container, then
        // appended after the existing children.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), child.getItemLayoutId(), container, false);
        container.addView(binding.getRoot());
        attach(binding, new BindingView<>(binding, container.getContext(), parent, null), parent, child);
        return child;
    }

    /**
     * Same as {@link #bind(ViewDataBinding, BaseViewModel, BaseViewModel)} without a parent.
     */
    public static BaseViewModel bind(ViewDataBinding binding, BaseViewModel child) {
        return bind(binding, null, child);
    }

    /**
     * Binds the child to a binding that is already inflated (an included layout of the child's
     * layout), then runs onAttach and onViewAttached.
     *
     * @return the child
     */
    public static BaseViewModel bind(ViewDataBinding binding, BaseViewModel parent, BaseViewModel child) {
        attach(binding, new BindingView<>(binding, binding.getRoot().getContext(), parent, null), parent, child);
        return child;
    }

    /**
     * Binds a list item to an existing holder; the parent is the adapter's parent.
     */
    public static BaseViewModel bind(ViewModelAdapter adapter, ViewHolder.BaseViewHolder holder, BaseViewModel item) {
        ViewDataBinding binding = holder.getBinding();
        BaseViewModel parent = adapter.getParent();
        // Only this overload passes a holder to the view; the others pass null.
        attach(binding, new BindingView<>(binding, binding.getRoot().getContext(), parent, holder), parent, item);
        return item;
    }

    static void attach(ViewDataBinding binding, ViewInterface view, BaseViewModel parent, BaseViewModel child) {
        // Weak keys and weak values: the map keeps neither a binding nor a view model alive.
        WeakReference<BaseViewModel> ref = BOUND.put(binding, new WeakReference<>(child));
        BaseViewModel previous = ref == null ? null : ref.get();
        // The previous view model is detached only if its view still uses this binding; if it was
        // bound elsewhere since, it keeps that view.
        if (previous != null && previous != child && previous.getView() != null && previous.getView().getBinding() == binding) {
            previous.detachView();
        }
        // The child is linked to the parent before any of its attach callbacks run.
        if (parent != null) {
            parent.addChild(child);
        }
        child.attachView(view);
        binding.setVariable(2, child);
        // Pushes the new variable into the views now, so onAttach and onViewAttached see a filled
        // layout.
        binding.executePendingBindings();
        child.onAttach();
        child.onViewAttached(binding.getRoot());
    }
}
