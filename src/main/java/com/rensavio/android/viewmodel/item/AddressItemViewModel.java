/*
 * Item view model for one receipt address row. It builds the display text and the default flag
 * from the address entity. It animates a selection control in or out according to an expanded flag
 * that the owner shares with every row. Requests to make or cancel the default address go to a
 * callback supplied by the caller, together with the row's adapter position. On view attach it
 * snaps to the current expanded state and starts observing the default flag, and onDestroy
 * unsubscribes that property.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemAddressBinding;
import com.rensavio.android.entity.ReceiptAddressEntity;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.utils.util.Strings;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action2;
import rx.schedulers.Schedulers;

public class AddressItemViewModel extends BaseViewModel<AdapterInterface<ItemAddressBinding>> {

    /**
     * Region and detailed address joined by a single space; the constructor and setAddress both
     * rebuild it this way.
     */
    public RxProperty<String> addressText = new RxProperty<>("");
    public RxProperty<Boolean> defaultAddress = new RxProperty<>(false);
    public RxProperty<Boolean> checked = new RxProperty<>(false);
    ReceiptAddressEntity address;
    /**
     * Passed in by the owner, so every row that received the same property reads the same state
     * when animateExpand runs.
     */
    public RxProperty<Boolean> expanded;
    /**
     * Called with the row's adapter position, plus true for mark-default or false for cancel; the
     * owner decides what actually changes.
     */
    public Action2<Integer, Boolean> callback;

    public AddressItemViewModel(ReceiptAddressEntity addressEntity, RxProperty<Boolean> expanded, Action2<Integer, Boolean> callback) {
        this.address = addressEntity;
        // True only when the entity's flag equals the string "1"; "0" or any other value gives
        // false.
        defaultAddress.setValue(Strings.isEquals(addressEntity.getIsDefault(), "1"));
        addressText.setValue(addressEntity.getRegion() + " " + addressEntity.getDetailedAddress());
        this.expanded = expanded;
        this.callback = callback;
    }

    private void observeDefault() {
        defaultAddress.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddressDefaultAction(this));
    }

    public RxProperty<Boolean> getChecked() {
        return checked;
    }

    /**
     * When expanded, the select view scales to full size and the content shifts right by dp_20;
     * otherwise the select view scales to zero and the content returns to 0. Nothing happens if no
     * view or binding is attached.
     */
    public void animateExpand(long delay) {
        if (getView() != null && null != getView().getBinding()) {
            getView().getBinding().selectView.animate()
                    .scaleX(expanded.getValue() ? 1.0f : 0.0f)
                    .scaleY(expanded.getValue() ? 1.0f : 0.0f)
                    .setDuration(delay)
                    .start();
            getView().getBinding().contentLayout.animate()
                    .translationX(expanded.getValue() ? (float) getDimensionPixelOffsets(R.dimen.dp_20) : 0)
                    .setDuration(delay)
                    .start();
        }
    }

    public void setAddress(ReceiptAddressEntity address) {
        this.address = address;
        addressText.setValue(address.getRegion() + " " + address.getDetailedAddress());
        notifyChange();
    }

    public void setChecked(boolean checked) {
        this.checked.setValue(checked);
    }

    public void cancelDefault() {
        // The position comes from the bound view holder, so this must only run while the row is
        // attached.
        callback.call(getView().getViewHolder().getAdapterPosition(), false);
    }

    /**
     * Keeps the observable flag and the entity's "1"/"0" string in step; the callback is not
     * called from here.
     */
    public void setDefault(boolean defaultAddress) {
        this.defaultAddress.setValue(defaultAddress);
        address.setIsDefault(defaultAddress ? "1" : "0");
    }

    public void markDefault() {
        callback.call(getView().getViewHolder().getAdapterPosition(), true);
    }


    public ReceiptAddressEntity getAddress() {
        return address;
    }

    public String getAddressId() {
        return address.getId();
    }

    public RxProperty<String> getAddressText() {
        return addressText;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_address;
    }


    @Override
    public void onDestroy() {
        defaultAddress.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onViewAttached(View view) {
        // A zero duration makes a recycled row show the current expand state immediately, without
        // animating.
        animateExpand(0);
        observeDefault();
    }

}
