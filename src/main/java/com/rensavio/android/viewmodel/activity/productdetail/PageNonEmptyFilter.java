/*
 * Filter step that records each product page on TimeLimitViewModel and passes only pages that
 * contain products.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.dto.PageDTO;
import com.rensavio.android.entity.ProductEntity;

import io.galvafen.utils.util.Collections;

import rx.functions.Func1;

class PageNonEmptyFilter implements Func1<PageDTO<ProductEntity>, Boolean> {
    final TimeLimitViewModel owner;

    PageNonEmptyFilter(TimeLimitViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(PageDTO<ProductEntity> pageDTO) {
        return filterPage(pageDTO);
    }

    public Boolean filterPage(PageDTO<ProductEntity> pageDTO) {
        // Stored before the check, so pageData always holds the last page that arrived, empty or
        // not.
        owner.pageData = pageDTO;
        // An empty page 1 clears the list. An empty page 3 keeps the earlier items and adds
        // nothing.
        if (Collections.isEmpty(pageDTO.getData()) && owner.getPage() == 1) {
            owner.onAdapterClear();
        }
        return Collections.isNotEmpty(pageDTO.getData());
    }
}
