/*
 * One selectable payment-method row. The type string passed to the constructor picks the icon in
 * getIcon and the text in getLabelText, and onViewAttached copies that text into the observable
 * label. The selected flag is set from outside through setSelected. A click passes this view model
 * to the onSelect callback, through PayWayClickListener.
 */
package com.rensavio.android.viewmodel.item.misc;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.PayWayTypeBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.utils.util.Strings;

import rx.functions.Action1;

/**
 * for pay way
 */

public class PayWayViewModel extends BaseViewModel<AdapterInterface<PayWayTypeBinding>> {

    /**
     * The default is always overwritten by the only constructor. Only an exact match with "alipay"
     * selects the ali_pay resources; any other value gets the wechat ones.
     */
    private String payWayType = "alipay";
    /**
     * selected or not,default false
     */
    private ObservableBoolean selected = new ObservableBoolean(false);

    /**
     * label
     */
    private ObservableField<String> label = new ObservableField<>();

    /**
     * Package-private so PayWayClickListener can call it with this view model.
     */
    Action1<PayWayViewModel> onSelect;


    public PayWayViewModel(String payWayType, Action1<PayWayViewModel> onSelect) {
        this.payWayType = payWayType;
        this.onSelect = onSelect;
    }


    public Drawable getIcon() {
        // Resolved on every call. For example, "alipay" gives ic_ali_pay and "wechat" gives
        // ic_wechat_pay, as does any other string.
        return Strings.isEquals(payWayType, "alipay") ? getDrawables(R.drawable.ic_ali_pay) : getDrawables(R.drawable.ic_wechat_pay);
    }


    /**
     * Returns this so it can be chained, for example when marking one row as chosen among several.
     */
    public PayWayViewModel setSelected(boolean selected) {
        this.selected.set(selected);
        return this;
    }

    public String getLabelText() {
        // Applies the same rule as getIcon, so the icon and the text always name the same method.
        return Strings.isEquals(payWayType, "alipay") ? getStrings(R.string.menu_ali_pay) : getStrings(R.string.menu_wechat_pay);
    }

    public View.OnClickListener getClickListener() {
        // Each call returns a new listener that wraps this view model.
        return new PayWayClickListener(this);
    }

//============================================================= getter start ===========================================================

    public ObservableField<String> getLabel() {
        return label;
    }

    public ObservableBoolean getSelected() {
        return selected;
    }

    public String getPayWayType() {
        return payWayType;
    }
    //============================================================= getter end ===========================================================


    //============================================================= init start ===========================================================
    @Override
    public int getItemLayoutId() {
        return R.layout.item_pay_way_type;
    }

    @Override
    public void onViewAttached(View view) {
        // The label is filled once on attach; before that it is null, though getLabelText can be
        // called directly at any time.
        label.set(getLabelText());
    }
    //============================================================= init end ===========================================================

}
