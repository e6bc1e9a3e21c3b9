/*
 * List item for a welfare notification: onViewAttached copies the notification and its sender into
 * public observable fields and derives the flags, and click handlers turn taps into actions.
 * Product and buy-now taps, and confirmed point requests, call NotificationService with the
 * notification id and an action type; ActionResponseHandler then stores the returned order number
 * and handleAction opens order submission or shows a points message. notificationId is set only in
 * onViewAttached, so requests rely on the item having been attached.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.api2.NotificationService;
import com.rensavio.android.binding.ItemWelfareNotificationBinding;
import com.rensavio.android.entity.WelfareActionEntity;
import com.rensavio.android.entity.WelfareMakerUpMemberEntity;
import com.rensavio.android.entity.WelfareNotificationEntity;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.view.activity.cart.SubmitOrdersActivity;
import com.rensavio.android.view.activity.product.ProductDetailsActivity;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * 福利通知的Item
 *
 * @see WelfareMakerUpMemberEntity
 */
public class WelfareNotificationViewModel extends BaseViewModel<ViewInterface<ItemWelfareNotificationBinding>> {
    /**
     * Public fields are read by the layout through data binding; these defaults show until attach.
     */
    public ObservableField<String> body = new ObservableField<>("");
    public ObservableField<String> productName = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("0.00");
    public ObservableField<String> productImage = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> remark = new ObservableField<>("");
    public ObservableField<Boolean> showBuyNow = new ObservableField<>(true);
    public ObservableField<Boolean> showPoint = new ObservableField<>(true);
    public ObservableField<Boolean> actionable = new ObservableField<>(true);
    public ObservableField<Boolean> purchasable = new ObservableField<>(true);
    public ObservableField<Boolean> singleAction = new ObservableField<>(false);
    /**
     * Written by ActionResponseHandler just before handleAction reads it.
     */
    public String orderSn = "";
    private WelfareNotificationEntity notification;
    /**
     * Null until onViewAttached copies the notification id.
     */
    private String notificationId;

    public WelfareNotificationViewModel(WelfareNotificationEntity notification) {
        this.notification = notification;
    }

    private void checkActionable() {
        // With no member, actionable and purchasable keep their default true.
        WelfareMakerUpMemberEntity member = notification.getMakerUpMember();
        if (member != null) {
            // Only the string "1" counts as true; any other value sets the flag false.
            actionable.set(Strings.isEquals(member.getActionable(), "1"));
            purchasable.set(Strings.isEquals(member.getPurchasable(), "1"));
        }
    }

    /**
     * Runs the request on a new thread and handles the result on the main thread; the action from
     * createLoadingAction runs on subscribe, and errors are printed with the tag
     * "_notificationAction".
     */
    void requestAction(String actionType) {
        NotificationService.getWelfareAction(notificationId, actionType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)))
                .doOnNext(new ActionResponseHandler(this, actionType))
                .doOnCompleted(CommonUtils.createNoopAction())
                .subscribe(Actions.empty(), RxActions.printThrowable("_notificationAction"));
    }

    final  void handleAction(String actionType, WelfareActionEntity entity) {
        // Unlisted action types do nothing; buy-now and want-product both open order submission
        // with the stored orderSn.
        switch (actionType) {
            case "buy-now":
                getContext().startActivity(SubmitOrdersActivity.createIntent(
                        getContext(),
                        orderSn)
                );
                break;
            case "want-point":
                CommonUtils.buildMessageDialog(getContext(),
                        getStrings(R.string.hint_wait_to_get_points),
                        null).show();
                break;
            case "want-product":
                getContext().startActivity(SubmitOrdersActivity.createIntent(
                        getContext(),
                        orderSn)
                );
                break;
        }
    }

    private void showConfirmDialog(boolean point) {
        // point true gives the waiting-point wording and a callback that requests want-point;
        // false gives the same-now wording and a callback that ignores every button.
        final String actionString = point ? getStrings(R.string.waiting_point) : getStrings(R.string.get_same_now);
        CommonUtils.buildConfirmDialog(getContext(),
                getStringFormatArgs(R.string.confirm_notification, actionString),
                getStrings(R.string.hint_no_undo_after_confirm),
                new ConfirmDialogCallback(this, point)
        ).show();
    }

    public void onProductClick(View view) {
        WelfareMakerUpMemberEntity entity = notification.getMakerUpMember();
        // Skipping the request needs a member whose need-product-or-point mark is "1" and a
        // non-empty order number.
        boolean actionAble = entity != null && Strings.isEquals(entity.getMarkNeedProductOrPoint(), "1");
        if (actionAble && Strings.isNotEmpty(entity.getOrderSn())){
            //直接跳转提交订单页面 进行支付
            getContext().startActivity(SubmitOrdersActivity.createIntent(getContext(), entity.getOrderSn()));
        }else {
            // Otherwise asks the server for want-product, whose response opens order submission
            // with the returned order number.
            requestAction("want-product");
        }
    }

    public void onBuyNowClick(View view) {
        requestAction("buy-now");
    }

    /**
     * Only asks for confirmation here; the want-point request is sent from the dialog's positive
     * button.
     */
    public void onPointClick(View view) {
        showConfirmDialog(true);
    }

    public void onSenderClick(View view) {
        // Uses the sender's id as the product id for the details screen.
        view.getContext().startActivity(ProductDetailsActivity
                .newIntent(getContext(), notification.getSender().getId()));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_welfare_notification;
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_home_product_default;
    }

    @Override
    public void onViewAttached(View view) {
        notificationId = notification.getId();
        time.set(CommonUtils.formatFriendlyDate(notification.getCreatedAt()));
        body.set(notification.getBody());
        productName.set(notification.getSender().getProductName());
        price.set(notification.getSender().getPrice());
        productImage.set(notification.getSender().getProductImage());
        // True only when exactly one action type is listed, e.g. a list holding just "buy-now".
        singleAction.set(notification.getActionTypes().size() == 1);
        // Runs last so the member entity can override the default true flags.
        checkActionable();
    }
}
