/*
 * Item view model for a time row in the consulting chat. The time starts as "22:00", nothing in
 * this class changes it, and attaching does no binding work.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;

import io.galvafen.library.viewmodel.BaseViewModel;

public class ConsultingDateViewModel extends BaseViewModel {
    private ObservableField<String> time = new ObservableField<>("22:00");

    public ObservableField<String> getTime() {
        return time;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_consulting_date;
    }

    @Override
    public void onViewAttached(View view) {


    }
}
