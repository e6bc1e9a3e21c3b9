/*
 * Sets up a RecyclerView whose items are child view models. Builder-style setters store the layout
 * manager, decoration, span lookup and over-scroll flag, and lazily created getters supply the
 * adapter and the per-side padding properties that the layout's bindings read. Static factories
 * build linear or grid setups on the include_recycler layout. On attach, onViewAttached finds the
 * first RecyclerView in the bound tree and, when the binding left it without an adapter, wires it
 * through the recycler BaseBindingAdapter.
 */
package io.galvafen.library.viewmodel;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import io.galvafen.library.R;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;
import io.galvafen.library.ui.bindingadapter.recyclerview.BaseBindingAdapter;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * A RecyclerView (layout include_recycler unless another is given) whose adapter holds view
 * models; the adapter has this view model as parent, so its items follow its lifecycle.
 */
public class RecyclerViewModel<T extends BaseViewModel, B extends ViewDataBinding> extends BaseViewModel<ViewInterface<B>> {

    /**
     * Kept so that getContext and the lazily built adapter have a context before the view
     * attaches.
     */
    private final Context context;
    /**
     * The binders read this through getItemLayoutId when they inflate, so a change after binding
     * does not reach the shown layout.
     */
    private int layoutId;
    private ViewModelAdapter<B> adapter;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.ItemDecoration itemDecoration;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;
    private boolean overScroll = true;
    /**
     * Each side is created on first access, starting from getPadding.
     */
    private RxProperty<Integer> paddingTop;
    private RxProperty<Integer> paddingBottom;
    private RxProperty<Integer> paddingLeft;
    private RxProperty<Integer> paddingRight;

    public RecyclerViewModel(Context context, @LayoutRes int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public static RecyclerViewModel<BaseViewModel, ViewDataBinding> linerLayout(Context context, int orientation) {
        return linerLayout(context, R.layout.include_recycler, orientation);
    }

    /**
     * orientation is passed to LinearLayoutManager (VERTICAL or HORIZONTAL), and the list is not
     * reversed.
     */
    public static RecyclerViewModel<BaseViewModel, ViewDataBinding> linerLayout(Context context, @LayoutRes int layout, int orientation) {
        return new RecyclerViewModel<BaseViewModel, ViewDataBinding>(context, layout)
                .layoutManager(new LinearLayoutManager(context, orientation, false));
    }

    /**
     * For a vertical grid, spanCount is the number of columns. For a horizontal grid it is the
     * number of rows.
     */
    public static RecyclerViewModel<BaseViewModel, ViewDataBinding> gridLayout(Context context, int spanCount, int orientation) {
        return new RecyclerViewModel<BaseViewModel, ViewDataBinding>(context, R.layout.include_recycler)
                .layoutManager(new GridLayoutManager(context, spanCount, orientation, false));
    }

    /**
     * Installs a default item animator whose add (fade-in) and other animations last durationMs.
     */
    public static void initRecyclerFadeInAnimator(RecyclerView recyclerView, Interpolator interpolator, int durationMs) {
        if (recyclerView == null) {
            return;
        }
        // All four animation kinds get the same length, so durationMs 300 makes add, remove,
        // change and move each last 300 ms.
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setAddDuration(durationMs);
        animator.setRemoveDuration(durationMs);
        animator.setChangeDuration(durationMs);
        animator.setMoveDuration(durationMs);
        recyclerView.setItemAnimator(animator);
    }

    public static Interpolator getInterpolator() {
        // A new instance is returned on each call.
        return new DecelerateInterpolator();
    }

    /**
     * Before attach this is the context given to the constructor.
     */
    @Override
    public Context getContext() {
        // Once a view is set, the base class returns the view's context, or the application
        // context if the view has none.
        return getView() == null ? context : super.getContext();
    }

    @Override
    public int getItemLayoutId() {
        return layoutId;
    }

    public RecyclerViewModel<T, B> setItemLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public RecyclerViewModel<T, B> layoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public RecyclerViewModel<T, B> isOverScroll(boolean overScroll) {
        this.overScroll = overScroll;
        return this;
    }

    public RecyclerViewModel<T, B> itemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        return this;
    }

    public RecyclerViewModel<T, B> spanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
        return this;
    }

    public ViewModelAdapter<B> getAdapter() {
        if (adapter == null) {
            // Built once with this view model as parent. It takes the context current at its first
            // call, so a later change of context does not reach it.
            adapter = new ViewModelAdapter<>(getContext(), this);
        }
        return adapter;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public boolean isOverScroll() {
        return overScroll;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    /**
     * Padding in px applied to every side unless a side's property is changed.
     */
    public int getPadding() {
        // Read only when a padding property is first created, so a subclass override changes sides
        // created after it, not those already in use.
        return 0;
    }

    /**
     * Sets the top padding in px.
     */
    public RecyclerViewModel<T, B> paddingTop(int paddingTop) {
        // Creates the top property if needed, then overwrites it. The other sides keep their
        // getPadding value until set.
        getPaddingTop().setValue(paddingTop);
        return this;
    }

    public RxProperty<Integer> getPaddingTop() {
        if (paddingTop == null) {
            // With getPadding overridden to return 8, each side starts at 8 until a setter or
            // binding changes it.
            paddingTop = new RxProperty<>(getPadding());
        }
        return paddingTop;
    }

    public RxProperty<Integer> getPaddingBottom() {
        if (paddingBottom == null) {
            paddingBottom = new RxProperty<>(getPadding());
        }
        return paddingBottom;
    }

    public RxProperty<Integer> getPaddingLeft() {
        if (paddingLeft == null) {
            paddingLeft = new RxProperty<>(getPadding());
        }
        return paddingLeft;
    }

    public RxProperty<Integer> getPaddingRight() {
        if (paddingRight == null) {
            paddingRight = new RxProperty<>(getPadding());
        }
        return paddingRight;
    }

    /**
     * The RecyclerView of the bound layout (its root or the first one inside it); null before
     * attach.
     */
    public RecyclerView getRecyclerView() {
        return findRecyclerView(getRootView());
    }

    /**
     * Depth-first, in child order. A null view matches neither check and yields null.
     */
    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // With a root holding a FrameLayout that contains RecyclerView A, followed by
            // RecyclerView B, A is returned because the FrameLayout is searched before B.
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The layout's binding normally sets up the RecyclerView; a layout that does not gets it set up
     * here.
     */
    @Override
    public void onViewAttached(View view) {
        RecyclerView recyclerView = getRecyclerView();
        // An adapter already set by the layout's binding is left alone, so the RecyclerView is not
        // wired twice.
        if (recyclerView != null && recyclerView.getAdapter() == null) {
            // getAdapter creates the adapter here if no binding asked for it. A null layout
            // manager is skipped by initRecyclerView while the adapter is still set.
            BaseBindingAdapter.initRecyclerView(recyclerView, getAdapter(), getLayoutManager(), getSpanSizeLookup());
        }
    }
}
