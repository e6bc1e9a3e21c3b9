/*
 * Scroll callback for the classification tab strip that lets the owner's pull-to-refresh work only
 * while the vertical list sits at its top.
 */
package com.rensavio.android.viewmodel.reuse;

import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

class ClassificationScrollListener implements com.galvafen.tab.OnScrollChangedListener {
    ClassificationScrollListener(ClassificationViewModel owner) {
        this.owner = owner;
    }

     final ClassificationViewModel owner;

    @Override
    public void onScrollChanged(HorizontalScrollView scrollView) {

    }

    @Override
    public void onScrollChanged(ScrollView scrollView) {
        // The layout can be null, because ClassifyMapFunc passes getRefreshLayout(), which returns
        // null once the list view model is detached.
        if (owner.refreshLayout != null) {
            owner.refreshLayout.setEnabled(scrollView.getScrollY() == 0);
        }
    }
}
