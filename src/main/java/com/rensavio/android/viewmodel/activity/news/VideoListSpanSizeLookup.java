/*
 * Sizes grid cells for the video list. An Identifiable item uses its id as its span count; any
 * other item, and any position past the adapter end, spans both columns.
 */
package com.rensavio.android.viewmodel.activity.news;

import android.support.v7.widget.GridLayoutManager;

import com.rensavio.android.base.Identifiable;

class VideoListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final NewsVideoListViewModel host;

    VideoListSpanSizeLookup(NewsVideoListViewModel host) {
        this.host = host;
    }

    @Override
    public int getSpanSize(int position) {
        int spanId;
        // The bounds check comes first, so get is never called for a position past the adapter
        // size.
        if (position >= host.getAdapter().size() || !(host.getAdapter().get(position) instanceof Identifiable)) {
            spanId = 2;//没有对应的Identifiable item时占满两列
        } else {
            spanId = ((Identifiable) host.getAdapter().get(position)).getId();
        }
        return spanId;
    }
}
