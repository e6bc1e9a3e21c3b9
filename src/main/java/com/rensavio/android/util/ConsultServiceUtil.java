/*
 * Wraps the Unicorn customer service SDK. initUnicorn sets up notifications, chat colours and the
 * Glide image loader. updateUserInfo sends the logged-in user's id, token, nickname and phone as a
 * JSON field array. startConsult opens MessageServiceActivity only when the SDK reports itself
 * available, and otherwise shows an error dialog. Unread-count listeners are added and removed
 * through the same SDK method with a boolean switch, and checkToken fetches the profile before
 * running a caller's action.
 */
package com.rensavio.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.api2.UserApi;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.message.MessageServiceActivity;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.SavePowerConfig;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.lifecycle.SessionLifeCycleOptions;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * Description: 网易七鱼客服工具类
 */

public class ConsultServiceUtil {
    /**
     * real_name and mobile_phone are field keys; the other strings are the property names written
     * into each field object by buildField.
     */
    private static String realNameKey = "real_name";
    private static String mobilePhoneKey = "mobile_phone";
    private static String keyName = "key";
    private static String hrefKey = "href";
    private static String labelKey = "label";
    private static String indexKey = "index";
    private static String valueKey = "value";
    private static String hiddenKey = "hidden";

    /**
     * 构建七鱼客户信息
     *
     * @param name   用户昵称
     * @param mobile 用户手机号码
     */
    public static JSONArray buildUserInfoFields(String name, String mobile) {
        // Produces two visible fields in fixed order, name then phone, with no index, label or
        // link. For example, name "abc" and mobile "138" give
        // [{"key":"real_name","value":"abc"},{"key":"mobile_phone","value":"138"}].
        JSONArray data = new JSONArray();
        // 用户真名
        data.add(buildField(realNameKey, name, false, -1, null, null));
        // 联系方式
        data.add(buildField(mobilePhoneKey, mobile, false, -1, null, null));
        return data;
    }


    /**
     * 构建 七鱼 用户 key
     */
    public static JSONObject buildField(String key, Object value, boolean hidden, int index, String label, String href) {
        // Key and value are always written, but the optional properties only when they carry
        // something: hidden only when true, index only when zero or more, label and href only when
        // non-empty. So index -1 with a null label and href leaves just {key, value}, while index
        // 0 is kept.
        JSONObject object = new JSONObject();
        object.put(keyName, key);
        object.put(valueKey, value);
        if (hidden) {
            object.put(hiddenKey, true);

        }
        if (index >= 0) {
            object.put(indexKey, index);
        }
        if (!TextUtils.isEmpty(label)) {
            object.put(labelKey, label);
        }
        if (!TextUtils.isEmpty(href)) {
            object.put(hrefKey, href);
        }
        return object;
    }

    /**
     * 初始化自定义用户信息
     */
    public static void updateUserInfo() {
        // For a user who is not logged in, nothing is sent to the SDK.
        if (UserModel.getInstance().isLoggedIn()) {
            YSFUserInfo userInfo = new YSFUserInfo();
            userInfo.userId = UserModel.getInstance().getUser().getId();
            userInfo.authToken = UserModel.getInstance().getUser().getToken();
            JSONArray array = buildUserInfoFields(UserModel.getInstance().getNickname().getValue(), UserModel.getInstance().getPhone().getValue());
            // The field array is serialised to a JSON string because the user info holds its data
            // as text; the callback only logs the outcome.
            userInfo.data = array.toJSONString();
            Unicorn.setUserInfo(userInfo, new UserInfoUpdateCallback());
        }
    }

    /**
     * 处理 通知 的点击事件
     */
    public static void handleNotifyIntent(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN")) {
            // The intent is then replaced with an empty one, so a later call on the same activity
            // no longer finds the extra and does not open the consult screen a second time.
            startConsult(activity, null, null, null);
            // 重置一下 Intent
            activity.setIntent(new Intent());
        }
    }


    /**
     * 跳转到人工客服或会话列表
     */
    public static void startConsult(Context context, String sourceTitle, String title, ProductDetail productDetail) {
        // When the SDK is unavailable, checkServiceAvailable has already shown an error dialog and
        // no activity is started. Each started session gets a fresh SessionLifeCycleOptions.
        if (checkServiceAvailable(context)) {
            ConsultSource source = new ConsultSource(sourceTitle, title, null);
            source.productDetail = productDetail;
            source.sessionLifeCycleOptions = new SessionLifeCycleOptions();
            context.startActivity(MessageServiceActivity.newIntent(context, source));
        }
    }

    /**
     * 初始化网易七鱼客服SDK代码
     *
     * @param appKey 七鱼的 AppKey
     */
    public static void initUnicorn(final AppContext context, String appKey) {
        // 获取默认配置
        YSFOptions options = new YSFOptions();
        // The notification config is created before its fields are set, because the following
        // lines write into it. The entrance class makes a tapped notification open
        // MessageServiceActivity.
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.statusBarNotificationConfig.notificationSmallIconId = R.drawable.ic_launcher;// 通知icon
        // 自定义消息界面样式
        options.uiCustomization = new UICustomization();
        // 点击通知栏打开的界面
        options.statusBarNotificationConfig.notificationEntrance = MessageServiceActivity.class;
        // 消息气泡颜色
        options.uiCustomization.msgBackgroundColor = context.getResources().getColor(R.color.ebebeb);
        // 文字颜色 left==对方输入
        options.uiCustomization.textMsgColorLeft = context.getResources().getColor(R.color.a333333);
        // 文字超链接被点击后的颜色
        options.uiCustomization.hyperLinkColorLeft = context.getResources().getColor(R.color.a333333);
        // 小提示字体颜色
        options.uiCustomization.tipsTextColor = context.getResources().getColor(R.color.fd4c5b);

        // The title bar reuses the tip text colour. The keyboard is hidden on entering a consult,
        // and a default SavePowerConfig is attached.
        options.uiCustomization.titleBackgroundColor = context.getResources().getColor(R.color.fd4c5b);
        options.uiCustomization.hideKeyboardOnEnterConsult = true;
        // The GlideImageLoader passed to init keeps only the application context, so the SDK
        // holding it does not hold an activity.
        options.savePowerConfig = new SavePowerConfig();
        //启动七鱼客服
        Unicorn.init(context, appKey, options, new GlideImageLoader(context));
    }

    /**
     * 添加未读消息数量监听
     *
     * @param listener 监听
     */
    public static void addUnreadListener(UnreadCountChangeListener listener) {
        // true 表示添加监听
        Unicorn.addUnreadCountChangeListener(listener, true);
    }

    /**
     * Fetches the profile as a token check and runs action on the main thread once a profile
     * arrives. The request is bound to the view model's lifecycle, and its result is delayed by
     * 500 ms. doOnSubscribe sits after subscribeOn, so the loading indicator is set up on the
     * calling thread, while observeOn before doOnNext moves TokenCheckAction to the main thread. A
     * failed fetch skips the action, and the error goes to printThrowable with this method's tag.
     */
    public static void checkToken(BaseViewModel viewModel, Action0 action) {
        UserApi.fetchProfile(null)
                .compose(RxVMLifecycle.bindViewModel(viewModel))
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(CommonUtils.createLoadingAction(viewModel.getView().getContext(), viewModel.getStrings(R.string.hint_Loading)))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new TokenCheckAction(action))
                .doOnCompleted(CommonUtils.createNoopAction())
                .subscribe(Actions.empty(), RxActions.printThrowable("ConsultServiceUtil_checkToken_"));
    }

    /**
     * 查询七鱼客服 SDK是否可用
     */
    private static boolean checkServiceAvailable(Context context) {
        // Returns the SDK's answer unchanged; the dialog is only a side effect of the false case.
        final boolean result = Unicorn.isServiceAvailable();
        if (!result) {
            showServiceError(context);
        }
        return result;
    }


    /**
     * Each call returns a new listener, so a caller must keep this instance and pass the same
     * object to removeUnreadListener.
     */
    public static UnreadCountChangeListener newUnreadListener() {
        return new UnreadCountListener();
    }

    /**
     * 七鱼客服SDK未成功初始化验证对话弹窗
     *
     * @param context Activity或其他
     */
    private static void showServiceError(Context context) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        //网络状态不好
        if (!NetworkUtils.isNetworkConnected(context)) {
            alertDialog.setMessage("网络状况不佳，请重试。");
            alertDialog.setPositiveButton("确定", null);
        } else {
            alertDialog.setMessage("未成功绑定 AppKey 无法联系客服");
            alertDialog.setNegativeButton("取消", null);
        }
        alertDialog.show();
    }

    public static void removeUnreadListener(UnreadCountChangeListener listener) {
        // Same SDK call as addUnreadListener; false removes the listener instead of adding it.
        Unicorn.addUnreadCountChangeListener(listener, false);
    }


}
