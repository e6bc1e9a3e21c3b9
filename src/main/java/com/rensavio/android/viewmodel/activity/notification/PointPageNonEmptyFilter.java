/*
 * Predicate that passes only pages whose data list is non-empty. Besides the page-one case, an
 * empty later page just ends the stream with no items and leaves the rows already shown untouched,
 * so load-more past the end adds nothing.
 */
package com.rensavio.android.viewmodel.activity.notification;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.PointEntity;

import io.galvafen.utils.util.Collections;

import rx.functions.Func1;

class PointPageNonEmptyFilter implements Func1 {
    final PointListViewModel owner;

    PointPageNonEmptyFilter(PointListViewModel owner) {
        this.owner = owner;
    }

    public Boolean filterNonEmpty(PageDTO<PointEntity> pageDto) {
        // An empty first page clears whatever the adapter still shows
        if (owner.getPage() == 1 && Collections.isEmpty(pageDto.getData())) {
            owner.onAdapterClear();
        }
        return Collections.isNotEmpty(pageDto.getData());
    }

    public Object call(Object object) {
        return filterNonEmpty((PageDTO<PointEntity>) object);
    }
}
