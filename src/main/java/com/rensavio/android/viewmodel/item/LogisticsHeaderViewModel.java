/*
 * Header data for a logistics detail screen: carrier name, tracking number and location, held as
 * observable strings that the bound layout reads. Each field starts with fixed non-empty text,
 * which the chained setters replace.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ProductLogisticsHeaderBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

/**
 * 物流详情顶部
 */
public class LogisticsHeaderViewModel extends BaseViewModel<AdapterInterface<ProductLogisticsHeaderBinding>> {

    /**
     * Each setter overwrites the value inside the same ObservableField, so bindings made through
     * the getters keep receiving updates.
     */
    private ObservableField<String> company = new ObservableField<>("顺丰快递");
    private ObservableField<String> trackingNumber = new ObservableField<>("11123434354545");
    private ObservableField<String> location = new ObservableField<>("广东广州");

    public ObservableField<String> getCompany() {
        return company;
    }

    public LogisticsHeaderViewModel setCompany(String company) {
        this.company.set(company);
        return this;
    }

    public ObservableField<String> getTrackingNumber() {
        return trackingNumber;
    }

    public LogisticsHeaderViewModel setTrackingNumber(String trackingNumber) {
        this.trackingNumber.set(trackingNumber);
        return this;
    }

    public ObservableField<String> getLocation() {
        return location;
    }

    public LogisticsHeaderViewModel setLocation(String location) {
        this.location.set(location);
        return this;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_logistics_header;
    }

    /**
     * Nothing to prepare on attach; all values already live in the observable fields.
     */
    @Override
    public void onViewAttached(View view) {
    }

}
