/*
 * Factory methods that turn order and payment data into Action1 click handlers for views. Each
 * method returns an instance of a small package-private class from this package. Nothing is
 * cached, so every call builds a new handler that holds only the values passed in.
 */
package com.rensavio.android.util;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.entity.OrderProductEntity;

import io.galvafen.library.viewmodel.BaseViewModel;

import java.util.List;

import rx.functions.Action1;

/**
 * View Action
 */
public class ViewActions {
    /**
     * 确认收货监听
     *
     * @param viewModel
     * @param callback
     * @return
     */
    public static Action1<View> confirmReceiptClick(BaseViewModel viewModel,
                                             MaterialDialog.SingleButtonCallback callback) {
        // The view model supplies the confirmation text, and the callback is passed to the alert
        // dialog that the handler shows.
        return new ConfirmReceiptClick(viewModel, callback);
    }

    /**
     * 显示选择弹出框
     *
     * @param action
     * @return
     */
    public static Action1<View> showSelectionDialogClick(BaseViewModel viewModel,
                                                         Action1<String> action) {
        // The action is handed to the StringCallbackDialog that each click opens.
        return new ShowSelectionDialogClick(action);
    }

    /**
     * 选择支付方式
     *
     * @param bidNo
     * @return
     */
    public static Action1<View> choosePayModeClick(String bidNo) {
        // The bid number is passed on as the handler's token for the pay-mode screen.
        return new ChoosePayModeClick(bidNo);
    }

    /**
     * 评价订单
     *
     * @param orderSn
     * @param products
     */
    public static Action1<View> orderCommentClick(String orderSn, List<OrderProductEntity> products) {
        // The order serial and the product list both go into the intent for the comment screen.
        return new OrderCommentClick(orderSn, products);
    }

    /**
     * 点击产品物流
     *
     * @param productSn
     * @return
     */
    public static Action1<View> logisticsClick(String productSn) {
        // Takes a product serial and opens the product logistics screen, whereas
        // logisticsInfoClick below takes an order serial and opens a different logistics screen.
        return new ProductLogisticsClick(productSn);
    }

    /**
     * 点击物流信息
     *
     * @param orderSn
     * @return
     */
    public static Action1<View> logisticsInfoClick(String orderSn) {
        // The order serial becomes the token for the logistics information screen.
        return new LogisticsInfoClick(orderSn);
    }
}
