/*
 * Relays each server-error bus event to RecyclerRefreshViewModel.toggleEmptyView and ignores the
 * event's contents. It runs on the main thread because the subscription observes there.
 */
package io.galvafen.recycler;

import rx.functions.Action1;

class EmptyViewAction implements Action1<Object> {
    final RecyclerRefreshViewModel viewModel;

    EmptyViewAction(RecyclerRefreshViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Object event) {
        viewModel.toggleEmptyView();
    }
}
