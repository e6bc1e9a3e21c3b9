/*
 * Converts refund status strings from the API into enum constants and into localized labels. Both
 * static methods take the same raw strings but work separately. fromApiValue returns a constant,
 * while getDisplayName goes straight from the string to a resource text, so a caller holding only
 * a constant cannot pass it in to get the label.
 */
package com.rensavio.android.enums;

import android.content.res.Resources;

import com.rensavio.android.R;

import io.galvafen.library.AppManager;

import java.io.Serializable;

/**
 * 退货状态
 */
public enum RefundStatus implements Serializable {
    /**
     * 未申请
     */
    NOT_APPLY,
    /**
     * 申请中
     */
    APPLYING,
    /**
     * 存在产品问题
     */
    PRODUCT_APPLYING,
    /**
     * 存在价格问题
     */
    PRICE_APPLYING,
    /**
     * 退款中
     */
    REFUNDING,
    /**
     * 已退款
     */
    REFUNDED,
    /**
     * 拒绝
     */
    REJECTED;


    /**
     * Uses exact matching, and bartering is folded into REFUNDING, so fromApiValue("bartering")
     * returns the same constant as fromApiValue("refunding"). Unknown strings become NOT_APPLY,
     * and null throws NullPointerException.
     */
    public static RefundStatus fromApiValue(String value) {
        switch (value) {
            //未申请
            case "not_apply":
                return NOT_APPLY;
            //申请中
            case "applying":
                return APPLYING;
            //存在产品问题
            case "product_applying":
                return PRODUCT_APPLYING;
            //存在价格问题
            case "price_applying":
                return PRICE_APPLYING;
            //退款中
            case "refunding":
                return REFUNDING;
            //按退款中处理
            case "bartering":
                return REFUNDING;
            //已退款
            case "refunded":
                return REFUNDED;
            //拒绝
            case "rejected":
                return REJECTED;
            default:
                return NOT_APPLY;
        }
    }

    public static String getDisplayName(String value) {
        // The resources come from the activity that AppManager reports as current, so the texts
        // follow that activity's configuration.
        Resources resources = AppManager.currentActivity().getResources();
        switch (value) {
            case "not_apply":
                return resources.getString(R.string.refund_not_apply);
            case "applying":
                return resources.getString(R.string.refund_applying);
            case "product_applying":
                return resources.getString(R.string.refund_product_applying);
            case "price_applying":
                return resources.getString(R.string.refund_price_applying);
            case "refunding":
                return resources.getString(R.string.refund_refunding);
            case "bartering":
                //按退款中显示
                return resources.getString(R.string.refund_refunding);
            case "refunded":
                return resources.getString(R.string.refund_refunded);
            case "rejected":
                return resources.getString(R.string.refund_rejected);
            // Unknown strings get an empty label here, whereas fromApiValue maps the same input to
            // NOT_APPLY.
            default:
                return "";
        }
    }
}
