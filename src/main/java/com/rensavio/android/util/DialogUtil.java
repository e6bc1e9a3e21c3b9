/*
 * Builds the app's confirmation dialogs from one shared MaterialDialog builder. createBuilder
 * fixes the colours, makes the dialog non-cancelable and sets a default title. Each show method
 * then replaces title and text, wires its positive button to a callback and shows the dialog at
 * once. Small callback classes adapt Rx actions to the button callback, and showOfflineDialog
 * alone returns a dialog without showing it.
 */
package com.rensavio.android.util;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.R;
import com.rensavio.android.entity.params.ListParam;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Description DialogUtil
 * dialog 统一配置管理
 */

public class DialogUtil {

    public static MaterialDialog.Builder createBuilder(Context context) {
        // cancelable(false) means back presses and outside taps do not close the dialog, so only a
        // button does. The title "提醒" is a default that callers replace by calling title again,
        // since the later setter wins.
        return new MaterialDialog.Builder(context)
                .contentColorRes(R.color.a333333)
                .widgetColorRes(R.color.a333333)
                .negativeColorRes(R.color.aaaaaa)
                .positiveColorRes(R.color.a333333)
                .cancelable(false)
                .title("提醒");
    }

    /**
     * 删除购物商品
     *
     * @param context 上下文
     */
    public static void showDeleteGoodsConfirm(Context context, MaterialDialog.SingleButtonCallback callback) {
        createBuilder(context)
                .title("提示")
                .content("确认删除购物商品吗")
                .negativeText("取消")
                .positiveText("确定")
                .onPositive(callback)
                .build()
                .show();
    }

    /**
     * 删除购物车商品
     *
     * @param context 上下文
     */
    public static void showDeleteCartGoodsConfirm(Context context, ListParam param, Action1<ListParam> action) {
        // The param is captured in ListParamClickCallback, so on confirmation the action receives
        // the same ListParam the dialog was shown for.
        createBuilder(context)
                .title("提示")
                .content("确定删除购物车商品？")
                .negativeText("取消")
                .positiveText("确定")
                .onPositive(new ListParamClickCallback(action, param)).build().show();

    }

    /**
     * 更新 提示 框
     *
     * @param context    上下文
     * @param updateUrl  显示的更新内容介绍
     * @param myCallback 回调
     */
    public static void showUpdateDialog(Context context, String updateUrl, MaterialDialog.SingleButtonCallback myCallback) {
        // updateUrl is shown as the dialog's body text, and the question is the title.
        createBuilder(context)
                .contentColorRes(R.color.a333333)
                .title("检测到新版本，是否更新？")
                .content(updateUrl)
                .negativeText("取消")
                .positiveText("更新")
                .onPositive(myCallback)
                .build()
                .show();
    }


    /**
     * @param context 上下文
     * @param content 对话框主题
     * @param action  确定按钮回调
     */
    public static void showServicePhoneDialog(Context context, String content, Action0 action) {
        // The given content fills the body under the title, and confirming runs action through
        // CallServiceCallback.
        createBuilder(context)
                .content(content)
                .title("客服电话号码：")
                .negativeText("取消")
                .positiveText("确定")
                .onPositive(new CallServiceCallback(action))
                .build()
                .show();
    }

    /**
     * 退出 支付 对话框
     *
     * @param context 上下文
     */
    public static void showExitPayConfirm(Context context, Action0 callable) {
        // A null callable is allowed; ExitPayCallback then does nothing on confirm.
        createBuilder(context)
                .title("提示")
                .content("确认离开支付界面吗？")
                .negativeText("取消")
                .positiveText("确定")
                .onPositive(new ExitPayCallback(callable))
                .build()
                .show();
    }

    /**
     * 退出 对话框
     *
     * @param context 上下文
     */
    public static void showLogoutConfirm(Context context) {
        // No title is set, so the default title from createBuilder stays. Confirming runs
        // LogoutCallback with the given context.
        createBuilder(context)
                .content("是否退出登录？")
                .negativeText("取消")
                .positiveText("确定")
                .onPositive(new LogoutCallback(context))
                .build()
                .show();
    }

    /**
     * 设置支付密码 对话框
     *
     * @param context  上下文
     * @param callback 回调，确定按钮
     */
    public static void showSetPayPasswordDialog(Context context,
                                                MaterialDialog.SingleButtonCallback callback) {
        createBuilder(context)
                .title("设置支付密码")
                .content("你还未设置支付密码，请先设置支付密码！")
                .negativeText("取消")
                .positiveText("设置")
                .onPositive(callback)
                .build()
                .show();
    }

    /**删除地址的对话框
     *
     */
    public static void showDeleteAddressConfirm(Context context,
                                                MaterialDialog.SingleButtonCallback callback) {
        // As in the other confirm dialogs, the caller's callback runs only for the positive
        // button.
        createBuilder(context)
                .title("删除地址")
                .content("确定删除地址吗？")
                .negativeText("取消")
                .positiveText("确定")
                .onPositive(callback)
                .build()
                .show();
    }

    public static MaterialDialog showOfflineDialog(Context context, MaterialDialog.SingleButtonCallback callback) {
        // Returns the built dialog without showing it, so the caller decides when to call show and
        // can keep a reference. With a single positive button and no cancel, the user can leave
        // only through the re-login callback.
        return createBuilder(context)
                .title("下线通知")
                .content("您的账号已在其他设备使用，请重新登录")
                .positiveText("重新登录")
                .onPositive(callback)
                .build();
    }
}
