package io.galvafen.library.ui.adapter.v7;

/**
 * Single-method interface, so a lambda or anonymous class can serve as the listener.
 */
public interface LoadMoreListener {

    /**
     * Called when the load-more footer is shown.
     */
    void onLoadMore();
}
