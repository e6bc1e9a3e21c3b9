/*
 * Holds one selectable shipper row: the entity, its description text for display, a checked flag,
 * and the click callback supplied by the dialog. onCheckClick forwards clicks to that callback,
 * which checks this row and unchecks the others.
 */
package com.rensavio.android.viewmodel.item.cart;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemShippersTypeBinding;
import com.rensavio.android.entity.ConsignerEntity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

import rx.functions.Action1;

/**
 * @des: 发货方view model
 */

public class ItemShippersTypeVModel extends BaseViewModel<AdapterInterface<ItemShippersTypeBinding>> {

    private ObservableField<String> shipersType = new ObservableField<>();
    ObservableBoolean checked = new ObservableBoolean(false);
    private ConsignerEntity mConsignerEntity;
    Action1<ItemShippersTypeVModel> mVModelAction1;

    /**
     * consignerEntity must be non-null because its description is read at once; the dialog filters
     * out nulls before building rows.
     */
    public ItemShippersTypeVModel(ConsignerEntity consignerEntity, Action1<ItemShippersTypeVModel> action1) {
        mConsignerEntity = consignerEntity;
        shipersType.set(consignerEntity.getDescription());
        mVModelAction1 = action1;
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_shippers_type;
    }

    public ObservableField<String> getShipersType() {
        return shipersType;
    }

    public ObservableBoolean getChecked() {
        return checked;
    }

    /**
     * Returns this so the caller can keep using the row after setting the flag.
     */
    public ItemShippersTypeVModel setChecked(boolean checked) {
        this.checked.set(checked);
        return this;
    }

    public View.OnClickListener onCheckClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on a row that is already checked are ignored, so selecting it again never
                // reruns the uncheck pass.
                if (!checked.get() && mVModelAction1 != null) {
                    mVModelAction1.call(ItemShippersTypeVModel.this);
                }
            }
        };
    }

    public ConsignerEntity getConsignerEntity() {
        return mConsignerEntity;
    }
}
