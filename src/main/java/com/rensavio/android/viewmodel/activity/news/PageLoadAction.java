/*
 * Applies one page of news to the video list. It records whether this is the last page and, for
 * page 1, clears the adapter and item list. It then appends a VideoItemViewModel for each entry
 * and advances the host's page unless this was the last page.
 */
package com.rensavio.android.viewmodel.activity.news;

import com.rensavio.android.R;
import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.NewsInfoEntity;
import com.rensavio.android.viewmodel.item.news.VideoItemViewModel;

import io.galvafen.utils.util.Collections;

import rx.functions.Action1;

class PageLoadAction implements Action1<PageDTO<NewsInfoEntity>> {
    final NewsVideoListViewModel host;

    PageLoadAction(NewsVideoListViewModel host) {
        this.host = host;
    }

    @Override
    public void call(PageDTO<NewsInfoEntity> pageDTO) {
        host.lastPage = pageDTO.isLastPage();
        if (pageDTO.getCurrentPage() == 1) {
            host.getAdapter().clear();
            host.items.clear();
            if (Collections.isNotEmpty(pageDTO.getData())) {
                // Top padding is added only when the first page has data.
                host.getRecyclerViewModel().paddingTop(host.getResources().getDimensionPixelOffset(R.dimen.dp_15));
            }
        }
        for (int i = 0, size = pageDTO.getData().size(); i < size; i++) {
            // Parity comes from the running item count: the first item gets 0, the second 1, the
            // third 0, and this continues across pages.
            VideoItemViewModel viewModel = new VideoItemViewModel(host.items.size() % 2, pageDTO.getData().get(i));
            host.items.add(viewModel);
            host.getAdapter().add(viewModel);
        }
        host.getAdapter().notifyDataSetChanged();
        if (!host.lastPage) {
            // For example, after a page 2 that is not the last, page becomes 3 for the next
            // load-more.
            host.page++;
        }
    }
}
