/*
 * Drops notification pages without data; when page 1 comes back empty it also clears the adapter,
 * so a refresh that finds nothing removes the old items.
 */
package com.rensavio.android.viewmodel.activity.notification;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.PointEntity;

import io.galvafen.utils.util.Collections;

import rx.functions.Func1;

class NonEmptyPageFilter implements Func1<PageDTO<PointEntity>, Boolean> {
    final SystemNotificationViewModel owner;

    NonEmptyPageFilter(SystemNotificationViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(PageDTO<PointEntity> page) {
        if (owner.getPage() == 1 && Collections.isEmpty(page.getData()))
            owner.onAdapterClear();

        return Collections.isNotEmpty(page.getData());
    }
}
