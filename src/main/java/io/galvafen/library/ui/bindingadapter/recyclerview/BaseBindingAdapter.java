package io.galvafen.library.ui.bindingadapter.recyclerview;

import android.databinding.BindingAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binding adapters for recycler views.
 */
public final class BaseBindingAdapter {

    private BaseBindingAdapter() {
    }

    /**
     * The RecyclerView each layout manager was last given to: a layout manager (and adapter) bound
     * again to a new RecyclerView is first taken off the old one.
     */
    private static final Map<RecyclerView.LayoutManager, WeakReference<RecyclerView>> OWNERS = new WeakHashMap<>();

    /**
     * Sets the layout manager (with the span lookup when it is a grid) and the adapter.
     */
    @BindingAdapter({"adapter", "layoutManager", "spanSizeLookup"})
    public static void initRecyclerView(RecyclerView recyclerView, ViewModelAdapter adapter,
                                        RecyclerView.LayoutManager layoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        // Runs only when the manager changes. Setting the same manager again would reset its
        // layout and scroll position.
        if (layoutManager != null && recyclerView.getLayoutManager() != layoutManager) {
            if (spanSizeLookup != null && layoutManager instanceof GridLayoutManager) {
                ((GridLayoutManager) layoutManager).setSpanSizeLookup(spanSizeLookup);
            }
            WeakReference<RecyclerView> owner = OWNERS.get(layoutManager);
            RecyclerView old = owner == null ? null : owner.get();
            // A LayoutManager can be attached to one RecyclerView at a time, and setLayoutManager
            // throws if it still is. So the previous owner is detached first and loses its adapter
            // too.
            if (old != null && old != recyclerView && old.getLayoutManager() == layoutManager) {
                old.setAdapter(null);
                old.setLayoutManager(null);
            }
            recyclerView.setLayoutManager(layoutManager);
            // Weak keys and weak values, so this map keeps neither the manager nor the view alive.
            OWNERS.put(layoutManager, new WeakReference<>(recyclerView));
        }
        // Skipping the same adapter avoids setAdapter dropping and rebinding every visible item.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    @BindingAdapter("itemDecoration")
    public static void itemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        if (itemDecoration == null) {
            return;
        }
        // Bindings rerun on each change. The identity check keeps one decoration from being added
        // twice and doubling its offsets.
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) == itemDecoration) {
                return;
            }
        }
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Over-scroll glow when the content scrolls if true, never if false.
     */
    @BindingAdapter("overScroll")
    public static void overScroll(RecyclerView recyclerView, boolean overScroll) {
        recyclerView.setOverScrollMode(overScroll ? View.OVER_SCROLL_IF_CONTENT_SCROLLS : View.OVER_SCROLL_NEVER);
    }
}
