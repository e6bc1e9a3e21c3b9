/*
 * One selectable row on the order form, acting as a shipper chooser or a coupon chooser depending
 * on the type passed to the constructor. A click opens a ConsignerDialog for shippers or starts
 * ChooseOrderCouponsActivity for coupons. Either path writes the chosen id and its label into
 * RxProperty fields that the owner can share through the setters. initData sets the row title on
 * attach and, for coupons, the no-coupon label.
 */
package com.rensavio.android.viewmodel.item.cart;

import android.app.Activity;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemSubmitOrderSelectedBinding;
import com.rensavio.android.entity.ConsignerEntity;
import com.rensavio.android.entity.CouponsEntity;
import com.rensavio.android.view.activity.order.ChooseOrderCouponsActivity;
import com.rensavio.android.view.dialog.ConsignerDialog;

import io.galvafen.library.core.container.ActivityResult;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxActivityResult;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Actions;

/**
 * Description：提交订单-选择发货人或优惠券
 */
public class ItemSubmitOrderSelectedVModel extends BaseViewModel<AdapterInterface<ItemSubmitOrderSelectedBinding>> {


    /**
     * 指定发货人
     */
    public static final int TYPE_AGENT = 1;
    /**
     * 可选优惠券
     */
    public static final int TYPE_COUPON = 3;

    /**
     * The row title, set in initData according to the selected type.
     */
    private RxProperty<String> menuText = new RxProperty<>();
    /**
     * 当前选择
     */
    RxProperty<String> selectedContent = new RxProperty<>();
    /**
     * Always overwritten by the constructor; only TYPE_AGENT and TYPE_COUPON lead to any
     * behaviour.
     */
    int mSelectedType = TYPE_AGENT;
    /**
     * 所选发货人或优惠券的Id
     */
    RxProperty<String> id = new RxProperty<>();
    /**
     * 发货人集合
     */
    private RxProperty<List<ConsignerEntity>> mConsignerEntityList = new RxProperty<>();
    /**
     * Passed unchanged to the coupon chooser together with the current id.
     */
    private String orderSn;

    public ItemSubmitOrderSelectedVModel(String orderSn, int selectedType) {
        this.orderSn = orderSn;
        this.mSelectedType = selectedType;
    }

    /**
     * A type other than the two constants leaves the title unset. For coupons it also writes the
     * no-coupon text into selectedContent, which may be the owner's shared instance.
     */
    private void initData() {
        switch (mSelectedType) {
            case TYPE_AGENT:
                menuText.setValue(getStrings(R.string.menu_selected_shippers));
                break;
            case TYPE_COUPON:
                menuText.setValue(getStrings(R.string.menu_selected_coupon));
                selectedContent.setValue(getStrings(R.string.menu_un_coupon));
                break;
        }
    }

    /**
     * 选择优惠券
     */
    public void getCoupons(){
        // Passes the current id and orderSn to the chooser and ties the subscription to the view
        // model's lifecycle; errors are logged under the tag rather than thrown.
        RxActivityResult.startIntent((Activity) getContext(), ChooseOrderCouponsActivity.newIntent(getContext(), id.getValue(), orderSn))
                .compose(RxVMLifecycle.<ActivityResult>bindViewModel(this))
                .doOnNext(new Action1<ActivityResult>() {
                    @Override
                    public void call(ActivityResult result) {
                        // Only result code 444 changes anything; any other result keeps the
                        // current coupon.
                        if (result.getResultCode() == 444) {
                            CouponsEntity couponsEntity=result.getData().getParcelableExtra("data");
                            // A null coupon in the result means none was chosen, so the label
                            // returns to the no-coupon text and the id becomes an empty string.
                            if (couponsEntity!=null){
                                /**显示选中优惠券内容*/
                                selectedContent.setValue(couponsEntity.getValue());
                                /**选择优惠券Id*/
                                id.setValue(couponsEntity.getId());
                            }else{
                                selectedContent.setValue(getStrings(R.string.menu_un_coupon));
                                id.setValue("");
                            }
                        }
                    }
                })
                .subscribe(Actions.empty(), RxActions.printThrowable("_getCoupons"));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_submit_order_selected;

    }

    public RxProperty<String> getMenuText() {
        return menuText;
    }

    public RxProperty<String> getSelectedContent() {
        return selectedContent;
    }

    /**
     * Dispatches on the type at click time; an unknown type makes the click do nothing.
     */
    public View.OnClickListener onChooseClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (mSelectedType) {
                    case TYPE_AGENT:
                        showShipperSelectedDialog();
                        break;
                    case TYPE_COUPON:
                        getCoupons();
                        break;
                }
            }
        };
    }

    @Override
    public void onViewAttached(View view) {
        initData();
    }

    /**
     * These setters swap in the owner's properties by reference, so the list, the id and the label
     * are read and written on shared instances.
     */
    public ItemSubmitOrderSelectedVModel setConsignerEntityList(RxProperty<List<ConsignerEntity>> consignerEntityList) {
        mConsignerEntityList = consignerEntityList;
        return this;
    }

    public ItemSubmitOrderSelectedVModel setId(RxProperty<String> id) {
        this.id = id;
        return this;
    }

    public ItemSubmitOrderSelectedVModel setSelectedContent(RxProperty<String> selectedContent) {
        this.selectedContent = selectedContent;
        return this;
    }

    /**
     * 显示选择发货人
     */
    public void showShipperSelectedDialog() {
        // The dialog receives the current shipper list and the current id; its callback writes the
        // id before the display name.
        new ConsignerDialog(getContext(), mConsignerEntityList.getValue(), new Action1<ConsignerEntity>() {
            @Override
            public void call(ConsignerEntity consignerEntity) {
                //设置发货人ID
                id.setValue(consignerEntity.getId());
                //设置发货人显示的姓名
                selectedContent.setValue(consignerEntity.getName());
            }
        },id.getValue()).show();
    }

    /**
     * Source-retention only and has no members; nothing in this class applies it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectedType {
    }
}
