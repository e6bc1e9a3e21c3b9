/*
 * Rebuilds the logistics list from one response. It clears the adapter, then adds a header item
 * with the carrier details, followed by either the tracking list or an empty placeholder.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.dto.LogisticsDTO;
import com.rensavio.android.viewmodel.item.EmptyLogisticsViewModel;
import com.rensavio.android.viewmodel.item.LogisticsListViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.utils.util.Collections;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

class LogisticsResultAction implements Action1<LogisticsDTO> {
    final LogisticsViewModel owner;

    LogisticsResultAction(LogisticsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(LogisticsDTO result) {
        onLogisticsLoaded(result);
    }

    public void onLogisticsLoaded(LogisticsDTO result) {
        // Clearing first stops a refresh from stacking a second header and list under the old
        // ones.
        owner.onAdapterClear();
        List<BaseViewModel> items = new ArrayList<>();
        items.add(owner.buildLogisticsItem(result));
        // Exactly two items are always added. With tracking entries the second item is a
        // LogisticsListViewModel; without entries it is an EmptyLogisticsViewModel.
        if (Collections.isNotEmpty(result.getData())) {
            items.add(new LogisticsListViewModel(result.getData()));
        } else {
            items.add(new EmptyLogisticsViewModel());
        }
        owner.onAddViewModel(false, items);
    }
}
