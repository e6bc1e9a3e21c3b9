/*
 * Shows the delivery address on the order form and lets the user pick another one. The chosen
 * address lives in a property shared with the owner. handlerReceiptAddressEntity copies it into
 * the name, phone and address fields and writes its id into a second shared property.
 * onViewAttached renders the current value and then subscribes, so later changes to the shared
 * property re-render the item. Picking an address starts AddressManageActivity and reads the
 * returned parcel.
 */
package com.rensavio.android.viewmodel.item.cart;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemSubmitOrderAddressBinding;
import com.rensavio.android.entity.ReceiptAddressEntity;
import com.rensavio.android.view.activity.mine.AddressManageActivity;

import io.galvafen.library.core.container.ActivityResult;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxActivityResult;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * Description：提交订单-当前选择的地址
 */
public class ItemSubmitOrderAddressVModel extends BaseViewModel<ViewInterface<ItemSubmitOrderAddressBinding>> {

    /**
     * The initializer's instance is always replaced by the constructor's argument.
     */
    RxProperty<ReceiptAddressEntity> selectedAddress = new RxProperty<>();
    /**
     * 当前收货人名称
     */
    private ObservableField<String> userName = new ObservableField<>("");

    /**
     * 当前收货人电话
     */
    private ObservableField<String> userPhone = new ObservableField<>("");
    /**
     * 当前收货人收货地址
     */
    private RxProperty<String> address = new RxProperty<>("");

    /**
     * 收货地址Id
     */
    private RxProperty<String> addressId;
    /**
     * 为空时显示
     */
    private ObservableBoolean visibleEmpty = new ObservableBoolean(false);

    /**
     * Both properties are kept by reference, so the owner reads the chosen entity and its id from
     * them; addressId must be non-null because the handler writes to it.
     */
    public ItemSubmitOrderAddressVModel(RxProperty<ReceiptAddressEntity> selectedAddress, RxProperty<String> addressId) {
        this.selectedAddress = selectedAddress;
        this.addressId = addressId;
    }

    public RxProperty<String> getAddress() {
        return address;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_submit_order_address;
    }

    public ObservableField<String> getUserName() {
        return userName;
    }

    public ObservableField<String> getUserPhone() {
        return userPhone;
    }

    public ObservableBoolean getVisibleEmpty() {
        return visibleEmpty;
    }

    /**
     * 根据选择的地址，设置当前选择地址数据
     *
     * @param entity
     */
    public void handlerReceiptAddressEntity(ReceiptAddressEntity entity) {
        /*null设置为空*/
        if (entity == null || entity.isNull()) {
            // A null entity, or one whose isNull is true, clears every field, including the shared
            // id, so the owner does not keep an id from an earlier address.
            userName.set("");
            userPhone.set("");
            address.setValue("");
            addressId.setValue("");
        } else {
            userName.set(entity.getName());
            userPhone.set(entity.getPhone());
            // Region and detailed address are joined with no separator; for example, region "X"
            // and detail "12 Y St" give "X12 Y St".
            address.setValue(entity.getRegion() + entity.getDetailedAddress());
            addressId.setValue(entity.getId());
        }
        // Uses the same test as the branch above, so the empty-state flag is true exactly when the
        // fields were cleared.
        visibleEmpty.set(entity == null || entity.isNull());
    }

    /**
     * 选择收货地址
     * @return
     */
    public View.OnClickListener onCompleteAddress() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the context to be an Activity; the result arrives later
                // through the subscription.
                RxActivityResult.startIntent((Activity) getContext(), AddressManageActivity.newIntent(getContext(), true))
                        .subscribe(new Action1<ActivityResult>() {
                            @Override
                            public void call(ActivityResult result) {
                                // Only result code 444 with non-null data is handled; any other
                                // result keeps the current address.
                                if (result.getResultCode() == 444) {
                                    if (result.getData() != null) {
                                        // Setting the shared property also pushes the value to the
                                        // subscription from observablesUpdateAddressEvent, which
                                        // runs the same handler.
                                        selectedAddress.setValue((ReceiptAddressEntity) result.getData().getParcelableExtra("data"));
                                        if (selectedAddress != null) {
                                            handlerReceiptAddressEntity(selectedAddress.getValue());
                                        }
                                    }
                                }
                            }
                        });
            }
        };
    }

    @Override
    public void onViewAttached(View view) {
        // Renders first and then subscribes, so the value present at attach time shows at once and
        // later changes come through the stream.
        handlerReceiptAddressEntity(selectedAddress.getValue());
        observablesUpdateAddressEvent();
    }

    /**
     * 监听收货地址更新事件
     */
    private void observablesUpdateAddressEvent() {
        // skip(1) drops the first item the stream delivers, since the attach-time value was just
        // rendered; the lifecycle binding ties the subscription to the view model, and errors are
        // logged under the tag rather than thrown.
        selectedAddress
                .asObservable()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .skip(1)
                .doOnNext(new Action1<ReceiptAddressEntity>() {
                    @Override
                    public void call(ReceiptAddressEntity entity) {
                        handlerReceiptAddressEntity(entity);
                    }
                })
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .compose(RxVMLifecycle.<ReceiptAddressEntity>bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_observablesUpdateAddressEvent"));
    }
}
