/*
 * Rx filter for the history pipeline that keeps only entities that exist and carry a non-empty
 * search name, so the later mapping and binding steps never see a null entity or an empty name.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.entity.SeachHistoryEntity;

import io.galvafen.utils.util.Strings;

import rx.functions.Func1;

/**
 * Description:搜索关键字历史名称不能为空
 */
class SearchNameNotEmptyFilter implements Func1<SeachHistoryEntity, Boolean> {
    final SearchHistoryViewModel viewModel;

    SearchNameNotEmptyFilter(SearchHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 判断是否有值
     * @param it {@link SeachHistoryEntity}
     * @return 是否存在搜索关键字名称，{@link Boolean}
     */
    public Boolean hasName(SeachHistoryEntity it) {
        // The null check comes first, so getSearchName is never called on a null entity.
        return it != null && Strings.isNotEmpty(it.getSearchName());
    }

    @Override
    public Boolean call(SeachHistoryEntity seachHistoryEntity) {
        return hasName(seachHistoryEntity);
    }
}
