/*
 * Renders logistics entries by creating one child row view model per entry and binding each into
 * rootLayout when the view attaches.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ProductLogisticsDetailBinding;
import com.rensavio.android.entity.LogisticsEntity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.AdapterInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流详情列表
 */
public class LogisticsListViewModel extends BaseViewModel<AdapterInterface<ProductLogisticsDetailBinding>> {

    /**
     * The constructor replaces this empty list with the caller's list reference, which is read on
     * each attach, so later changes to it show only after the next attach.
     */
    private List<LogisticsEntity> logistics = new ArrayList<>();

    public LogisticsListViewModel(List<LogisticsEntity> logistics) {
        this.logistics = logistics;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_logistics_detail;
    }

    @Override
    public void onViewAttached(View view) {
        // Clearing first keeps a re-attach from appending a second set of rows.
        getView().getBinding().rootLayout.removeAllViews();
        for (int i = 0; i < logistics.size(); i++) {
            LogisticsEntity entity = logistics.get(i);
            // Position flags for a list of 3: index 0 gets firstItem true and notLast true, index
            // 1 gets false and true, index 2 gets false and false. With one entry, the single row
            // is both first and last.
            ViewModelHelper.bind(getView().getBinding().rootLayout, this, new LogisticsDetailChildViewModel()
                    .setContextText(entity.getContext())
                    .setTimeText(entity.getTime())
                    .setNotLast(i != logistics.size() - 1)
                    .setFirstItem(i == 0));
        }
    }
}
