package com.rensavio.android.viewmodel.item.news;

import android.support.v7.widget.GridLayoutManager;

import com.rensavio.android.base.Identifiable;

/**
 * Maps adapter positions onto the two-span grid used by VideoListViewModel.
 */
class VideoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final VideoListViewModel viewModel;

    VideoSpanSizeLookup(VideoListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Items implementing Identifiable report their own span; everything else, the loading footer
    // too, fills the row.
    @Override
    public int getSpanSize(int position) {
        // A span over 2 would fail in GridLayoutManager; Identifiable items here return 1.
        return (position < viewModel.getAdapter().size() && viewModel.getAdapter().get(position) instanceof Identifiable) ?
                ((Identifiable) viewModel.getAdapter().get(position)).getId() : 2;
    }
}
