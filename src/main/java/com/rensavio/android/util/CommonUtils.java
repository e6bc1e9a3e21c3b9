/*
 * Static helpers shared across screens: parsing and formatting of dates, prices and attribute
 * text, building MaterialDialog and bottom-sheet dialogs, and starting Rx flows for camera
 * permission, QR scanning and order product lists. Share images go through prepareShareImage,
 * which checks a cached file and a URL stored in Config and otherwise calls saveImageAsync, which
 * queues a SaveBitmapTask that in turn calls loadBitmap. The only static field is the two-decimal
 * price formatter. Small Rx action classes in this package carry the callback logic these methods
 * return or subscribe with.
 */
package com.rensavio.android.util;

import android.Manifest;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.entity.CommonAttributesValuesEntity;
import com.rensavio.android.entity.OrderEntity;
import com.rensavio.android.entity.ProductActivitiesEntity;
import com.rensavio.android.entity.ShareEntity;
import com.rensavio.android.entity.params.ShareContentParams;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.login.LoginActivity;
import com.rensavio.android.view.activity.scan.QRScannerActivity;
import com.rensavio.android.viewmodel.activity.mine.CancelButtonVModel;
import com.rensavio.android.viewmodel.reuse.DividerViewModel;
import com.rensavio.android.viewmodel.reuse.ShareViewModel;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.open.utils.Global;

import io.galvafen.library.AppManager;
import io.galvafen.library.Config;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxActivityResult;
import io.galvafen.library.ui.dialog.BottomRecyclerDialog;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Files;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.date.BaseDate;
import io.galvafen.utils.util.date.DateTime;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;

/**
 * 公共方法类
 */
public class CommonUtils {

    /**
     * 解析时间
     */
    public static long parseTimeMillis(String dateStr) {
        // Empty input and text that DateTime cannot parse both yield 0, so callers must treat 0 as
        // no time rather than as the epoch.
        long timeMillis = 0L;
        if (!Strings.isEmpty(dateStr)) {
            BaseDate date = DateTime.parseFor(dateStr);
            if (date != null) {
                timeMillis = date.getTime();
            }
        }
        return timeMillis;
    }

    /**
     * 创建 倒计时
     */
    public static CountDownTimer createCountDownTimer(final ObservableField<String> field, Action0 finishAction) {

        // A fresh builder for each timer, handed to CountdownTimerAction together with the field
        // it updates and the action for when it ends.
        final StringBuilder builder = new StringBuilder();
        // Runs 60000 ms in 1000 ms steps, i.e. 60 ticks of one second.
        return new CountdownTimerAction(
                60000L,
                1000L,
                builder,
                field,
                finishAction);
    }

    /**
     * 创建警告Dialog
     */
    public static MaterialDialog showAlertDialog(Context context, String content, MaterialDialog.SingleButtonCallback callback) {
        // Same as buildConfirmDialog with the generic hint string as title; the dialog is only
        // built here, not shown.
        return buildConfirmDialog(context, context.getString(R.string.menu_hint), content, callback);
    }

    /**
     * 警告Dialog build
     */
    public static MaterialDialog buildConfirmDialog(Context context, String title, String content, MaterialDialog.SingleButtonCallback callback) {
        // Not cancelable, so back presses and outside taps do not close it; only the positive
        // button gets the callback, and no callback is attached to the negative button here.
        return new MaterialDialog.Builder(context)
                .content(content)
                .title(title)
                .contentColorRes(R.color.a333333)
                .widgetColorRes(R.color.fd4c5b)
                .positiveText(R.string.menu_confirm)
                .positiveColorRes(R.color.fd4c5b)
                .onPositive(callback)
                .cancelable(false)
                .negativeText(R.string.menu_cancel)
                .negativeColorRes(R.color.dcdcdc)
                .build();
    }

    /**
     * 创建 编辑 Item
     */
    public static ItemHeaderViewModel createEditItem(BaseViewModel viewModel, Action1<View> action1) {
        // Header row titled with the edit string whose click runs action1; the margin and color
        // come from resources.
        return new ItemHeaderViewModel()
                .setMarginRes(R.dimen.dp_10)
                .setTitle(viewModel.getStrings(R.string.edit))
                .setColorRes(R.color.white)
                .setClickAction(action1);
    }

    /**
     * 创建分享 dialog
     */
    public static BottomRecyclerDialog showShareDialog(Context context, ShareContentParams shareParams, View view) {
        BottomRecyclerDialog dialog = new BottomRecyclerDialog(context);
        // Rows appear in the order added: share targets, a divider of size 2, then a cancel button
        // wired to dismiss this same dialog.
        dialog.getAdapter().add(new ShareViewModel(shareParams, dialog, view));
        dialog.getAdapter().add(new DividerViewModel().setOrientation(R.color.d2d2d2).setDividerSize(2));
        dialog.getAdapter().add(new CancelButtonVModel(new DismissDialogAction(dialog), true));
        // show() is not called here; the caller decides when to display it.
        return dialog;
    }

    /**
     * 下载 Images 异步
     */
    public static File saveImageAsync(Context context, String url, String filename) {
        // The File is returned at once, before the download finishes; it may not exist yet, and
        // stays absent if the image fails to load, since SaveBitmapTask then writes nothing.
        File file = new File(Config.getImagePath(), filename);
        // AsyncTask.execute runs the task off the main thread, which the blocking Glide call
        // inside loadBitmap needs.
        AsyncTask.execute(new SaveBitmapTask(context, url, file));
        return file;
    }

    /**
     * 时间: yyyy 年 / mm 月 或者 本月
     */
    public static String formatMonthYear(BaseViewModel viewModel, int month, int year) {

        String monthYear = "";
        // A null view model gives an empty string because every label comes from its resources.
        if (viewModel == null) {
            return monthYear;
        }

        Calendar calendar = Calendar.getInstance();

        // year counts years since 1900 and month is zero-based, matching Calendar.MONTH; e.g. a
        // year of 100 means 100 + 1900 = 2000.
        boolean isCurrentYear = year == (calendar.get(Calendar.YEAR) - 1900);

        if (!isCurrentYear) {
            // Other years get a prefix such as 2000年 before the month name.
            monthYear += (year + 1900) + "年";
        }

        // The current month of the current year replaces the whole result with the this-month
        // string.
        if (month == calendar.get(Calendar.MONTH) && isCurrentYear) {
            monthYear = viewModel.getStrings(R.string.this_month);
        } else {
            switch (month) {
                case 0:
                    monthYear += viewModel.getStrings(R.string.January);
                    break;

                case 1:
                    monthYear += viewModel.getStrings(R.string.February);
                    break;

                case 2:
                    monthYear += viewModel.getStrings(R.string.March);
                    break;

                case 3:
                    monthYear += viewModel.getStrings(R.string.April);
                    break;

                case 4:
                    monthYear += viewModel.getStrings(R.string.May);
                    break;

                case 5:
                    monthYear += viewModel.getStrings(R.string.June);
                    break;

                case 6:
                    monthYear += viewModel.getStrings(R.string.July);
                    break;

                case 7:
                    monthYear += viewModel.getStrings(R.string.August);
                    break;

                case 8:
                    monthYear += viewModel.getStrings(R.string.September);
                    break;

                case 9:
                    monthYear += viewModel.getStrings(R.string.October);
                    break;

                case 10:
                    monthYear += viewModel.getStrings(R.string.November);
                    break;

                case 11:
                    monthYear += viewModel.getStrings(R.string.December);
                    break;
                // A month outside 0 to 11 leaves only the year prefix, or an empty string in the
                // current year.
                default:
                    break;
            }
        }

        return monthYear;
    }

    /**
     * 保留两位小数点
     */
    private static DecimalFormat priceFormat = new DecimalFormat("0.00");

    /**
     * 加载online的bitmap
     */
    static Bitmap loadBitmap(Context context, String url) {

        try {
            // Blocks until Glide has fetched and decoded the full-size image, so this must run off
            // the main thread, as it does inside SaveBitmapTask.
            return Glide.with(context).load(url).asBitmap().into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        // Interruption or a failed load yields null; SaveBitmapTask checks for it before writing.
        return null;
    }


    public static String formatPrice(Double price) {
        if (null == price) {
            price = 0.0;
        }
        // The shared "0.00" pattern always shows two decimals: 3.5 becomes 3.50, 12 becomes 12.00,
        // and null is treated as 0 and gives 0.00.
        return priceFormat.format(price);
    }

    public static String formatAttributes(List<CommonAttributesValuesEntity> valuesList, BaseViewModel viewModel) {
        // Null or empty lists give an empty string without touching the view model.
        if (Collections.isEmpty(valuesList)) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (CommonAttributesValuesEntity valuesEntity : valuesList) {
            // Null entries are skipped; entries with an empty value are still formatted, unlike in
            // formatAttributeInfos.
            if (null == valuesEntity) {
                continue;
            }
            // Each value is wrapped in the product_attribute_info format string and appended with
            // no separator added here.
            builder.append(viewModel.getStringFormatArgs(
                    R.string.product_attribute_info, valuesEntity.getValue()));
        }

        String attributes = builder.toString();
        // Drops the last character of the joined text, so the final character the format leaves
        // after the last entry is removed; a result of one character is kept as it is.
        if (attributes.length() > 1) {
            // 去掉最后一个字符
            attributes = attributes.substring(0, attributes.length() - 1);
        }

        return attributes;
    }

    /**
     * 将orderEntity的OrderProducts生成Observable
     * 通过flatMap之后就可以获取到ViewModel
     */
    public static Observable<List<BaseViewModel>> buildOrderProductsObservable(OrderEntity orderEntity,
                                                                               MaterialDialog.SingleButtonCallback callback,
                                                                               Action1<String> action1) {
        // This list is shared: AddOrderItemsAction receives it along with the mapped products, and
        // JustListFunc is built on the same instance.
        final List<BaseViewModel> viewModels = new ArrayList<>();
        // Each order product is mapped with its order and the results are gathered into one list;
        // the pipeline does no work until subscribed, but getOrderProducts() is read when this
        // method is called.
        return Observable.from(orderEntity.getOrderProducts())
                .map(new OrderProductMapper(orderEntity))
                .toList()
                .doOnNext(
                        new AddOrderItemsAction(viewModels, orderEntity, callback, action1)
                )
                .flatMap(new JustListFunc(viewModels));
    }

    public static Action0 createNoopAction() {
        return new HideLoadingAction();
    }

    /**
     * show loading.
     */
    public static Action0 createLoadingAction(Context context, String msg) {
        // Only builds the action; the loading indicator appears when the returned action's call()
        // runs.
        return new ShowLoadingAction2(context, msg);
    }

    // 请求相机权限
    public static void requestCameraPermission(View view) {
        // The request uses the application context from AppContext.me(), waits one second before
        // subscribing, and delivers the grant result on the main thread to CameraPermissionAction,
        // which holds the view; errors are only printed.
        RxPermissions
                .getInstance(AppContext.me())
                .request(Manifest.permission.CAMERA)
                .delaySubscription(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CameraPermissionAction(view),
                        RxActions.printThrowable(LocationManager.class.getSimpleName() + "_initLoader"));
    }

    // 准备分享图片
    public static void prepareShareImage(String cachedKey, String cachedName, ShareContentParams shareContentParams, ShareEntity shareEntity) {
        // Config keeps, under cachedKey, the last image URL saved as cachedName, which lets an
        // unchanged image be reused without downloading.
        String lastUrl = Config.getString(cachedKey);
        String path = Config.getImagePath() + File.separator + cachedName;
        // 判断文件是否已存在, 并且和之前的url是同一个图片
        if (Files.checkFileExists(path)
                && Strings.isEquals(lastUrl, shareEntity.getImage())) {
            // Both checks passed: the file exists and the stored URL equals the current image URL,
            // so the local path and the URL are both set.
            shareContentParams.imagePath(path);
            shareContentParams.imageUrl(shareEntity.getImage());
        } else {
            CommonUtils.saveImageAsync(Global.getContext(), shareEntity.getImage(), cachedName);
            // 缓存url
            Config.putString(cachedKey, shareEntity.getImage());
            // Only the URL is set, since the file is not written yet; because the URL was stored
            // before the download ends, a failed download leaves a matching URL but no file, and
            // the next call downloads again.
            shareContentParams.imageUrl(shareEntity.getImage());
        }
    }

    // 登录
    public static boolean requireLogin(Context context) {
        // Returns true when the user is not logged in and LoginActivity was started, so callers
        // can stop their own action; a logged-in user gets false and no navigation.
        boolean action = false;
        if (!UserModel.getInstance().isLoggedIn()) {
            context.startActivity(LoginActivity.newIntent(context));
            action = true;
        }
        return action;
    }

    // 检查活动是否进行中
    public static boolean isFlashSaleActive(ProductActivitiesEntity productActivitiesEntity) {
        boolean action = false;
        // Only activities whose type equals "limit" count; a null entity gives false.
        if (productActivitiesEntity != null
                && Strings.isEquals(productActivitiesEntity.getType(), "limit")) {
            long startTimeMillis = CommonUtils.parseTimeMillis(productActivitiesEntity.getStartTime());
            long endTimeMillis = CommonUtils.parseTimeMillis(productActivitiesEntity.getEndTime());
            // Missing or unparseable times parse to 0, so two missing bounds pass this check as 0
            // <= 0.
            if (startTimeMillis <= endTimeMillis) {
                // Active means at least one second left before the end, counted from the entity's
                // current time; e.g. end 61000 and current 60500 leave 500 ms, so it returns
                // false. The start time is only compared with the end, not with the current time.
                long diff = endTimeMillis - CommonUtils.parseTimeMillis(productActivitiesEntity.getCurrentTime());
                action = (diff >= 1000);
            }
        }
        return action;
    }

    // 构建AlertDialog
    public static MaterialDialog buildMessageDialog(Context context, String content, MaterialDialog.SingleButtonCallback callback) {
        // Single confirm button with the hint string as title; not cancelable, so back presses and
        // outside taps do not close it, and the callback runs only on confirm.
        return new MaterialDialog.Builder(context)
                .content(content)
                .title(R.string.menu_hint)
                .contentColorRes(R.color.a333333)
                .cancelable(false)
                .positiveText(R.string.menu_confirm)
                .positiveColorRes(R.color.fd4c5b)
                .onPositive(callback)
                .build();
    }

    // 格式化时间
    public static String formatFriendlyDate(String dateStr) {
        // Empty input gives an empty string; text DateTime cannot parse is returned unchanged
        // rather than dropped.
        if (Strings.isEmpty(dateStr)) {
            return "";
        }
        DateTime date = DateTime.parseFor(dateStr);
        return date == null ? dateStr : date.toFriendly(true);
    }

    // 格式化商品属性信息
    public static String formatAttributeInfos(List<CommonAttributesValuesEntity> valuesList, BaseViewModel viewModel) {
        if (Collections.isEmpty(valuesList)) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (CommonAttributesValuesEntity valuesEntity : valuesList) {
            // Skips null entries and entries whose value is empty, then formats with
            // product_attribute_infos; the trailing character is trimmed the same way as in
            // formatAttributes.
            if (null == valuesEntity || !Strings.isNotEmpty(valuesEntity.getValue())) {
                continue;
            }
            builder.append(viewModel.getStringFormatArgs(
                    R.string.product_attribute_infos, valuesEntity.getValue()));
        }

        String attributes = builder.toString();
        if (attributes.length() > 1) {
            // 去掉最后一个字符
            attributes = attributes.substring(0, attributes.length() - 1);
        }

        return attributes;
    }

    // 启动二维码
    public static void startQrScan(View view) {
        // The scanner is started from AppManager's current activity, and the view supplies only
        // the context for the Intent; the result goes to ActivityResultAction and errors are only
        // printed.
        RxActivityResult
                .startIntent(
                        AppManager.currentActivity(),
                        QRScannerActivity.createIntent(view.getContext()))
                .doOnNext(new ActivityResultAction())
                .subscribe(Actions.empty(),
                        RxActions.printThrowable("_startScan"));
    }
}
