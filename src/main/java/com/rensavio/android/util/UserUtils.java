/*
 * Helpers for user profile work: it sets up image uploads to Qiniu, writes bitmaps to the app's
 * image folder, runs user requests with a loading dialog, and reads role and gender from
 * UserModel. The two loading methods share one pattern. The request runs on the io scheduler,
 * loading is shown when the chain is subscribed, the result is handled on the main thread, a hook
 * runs on termination, and errors are only printed.
 */
package com.rensavio.android.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.api2.UserApi;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.mine.SelectShippingAgentActivity;

import io.galvafen.library.Config;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.rxqiniu.UploadRequest;
import io.galvafen.rxqiniu.UploadTask;
import io.galvafen.rxqiniu.Uploader;
import io.galvafen.utils.util.Images;
import io.galvafen.utils.util.Strings;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class UserUtils {

    /**
     * 上传图片到七牛服务器
     */
    public static UploadTask uploadImageToQiniu(String avatarUrl, File imageFile) {


        // The key mapper passed here returns keys unchanged, so the given key is used as is.
        return new UploadTask(1)
                .a(new UploadRequest(imageFile))
                .a(new IdentityKeyMapper())
                .a(Observable.just(avatarUrl));
    }

    /**
     * 保存bitmap到文件
     *
     * @param bitmap 待保存的bitmap
     *
     */
    public static File saveBitmapToFile(Bitmap bitmap) {
        // Creates the image folder when it is missing; a failure is printed, not thrown.
        if (!Config.getImagePath().exists()) {
            try {
                Config.getImagePath().mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The file is named after the current time in milliseconds, so two saves in the same
        // millisecond target the same file.
        File imgFile = new File(Config.getImagePath(), System.currentTimeMillis() + ".jpg");
        // If compression fails, the error is printed and the File is still returned, possibly
        // without content.
        try {
            Images.compress(bitmap, 150, imgFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imgFile;
    }

    /*
     * 显示订货商选择
     *
     * @param ctx 上下文
     */
    public static void showAgentSelectionIfNeeded(Context ctx) {
        // Opens agent selection only for a logged-in user with no agent whose role id is not 4.
        if (UserModel.getInstance().isLoggedIn() && !UserModel.getInstance().hasAgent() && UserModel.getInstance().getRole().getId() != 4) {
            ctx.startActivity(SelectShippingAgentActivity.createIntent(ctx, false));
        }
    }


    public static void loadUserWithLoading(final Context ctx, UserEntity userEntity, final BaseViewModel viewModel, final Action1<UserEntity> callback) {
        // The response is delayed 500 ms. UserDtoCallbackAction fills in role and referer before
        // calling back, and the doOnTerminate hook runs after both success and error.
        UserApi.updateUser(userEntity)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingAction3(ctx))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new UserDtoCallbackAction(callback))
                .doOnTerminate(new HideLoadingAction())
                .compose(RxVMLifecycle.bindViewModel(viewModel))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    public static void runWithLoading(final Context ctx, Observable<UserEntity> observable, final BaseViewModel viewModel, final Action0 callback) {
        // Unlike loadUserWithLoading there is no delay, and the callback runs once per emitted
        // entity without receiving it.
        observable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingAction(ctx))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new UserEntityCallbackAction(callback))
                .doOnTerminate(new HideLoadingAction2())
                .compose(RxVMLifecycle.bindViewModel(viewModel))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    /**
     * 设置七牛的keyPrefix
     */
    public static void setQiniuKeyPrefix(String keyPrefix) {
        // Enables the uploader's debug mode and replaces its static key generator, so every later
        // upload key gets this prefix.
        Uploader.setDebug(true);
        Uploader.setKeyGenerator(new PrefixKeyMapper(keyPrefix));
    }

    /**
     * 判断已登录用户的角色id是否为1
     */
    public static boolean isRoleOne() {
        // Needs a logged-in user with a non-null role; otherwise returns false.
        return UserModel.getInstance().isLoggedIn() && UserModel.getInstance().getRole() != null && UserModel.getInstance().getRole().getId() == 1;
    }

    /**
     * 将性别的本地话语言转化为对应代码
     *
     * @param value 性别
     * @return 对应的"1","0"或"2"
     */
    public static String genderToCode(String value) {
        String code;
        // Compares against the localized male and female strings: the male string gives 1, the
        // female string gives 0, and anything else gives 2.
        if (Strings.isEquals(value, AppContext.me().getString(R.string.male))) {
            code = "1";
        } else if (Strings.isEquals(value, AppContext.me().getString(R.string.female))) {
            code = "0";
        } else {
            code = "2";
        }
        return code;
    }

    public static boolean isRoleOneOrTwo() {
        // True for role id 1 or 2, with the same login and null-role guards as isRoleOne.
        return UserModel.getInstance().isLoggedIn() && UserModel.getInstance().getRole() != null
                && (UserModel.getInstance().getRole().getId() == 1 || UserModel.getInstance().getRole().getId() == 2);
    }

    /**
     * 获取本地语言对应性别
     *
     * @return "男"，“女”，“未知”
     */
    public static String getGenderText() {
        String genderText;
        // The gender value is cast to String, and a null value makes the switch throw
        // NullPointerException. 1 maps to male, 0 to female, and anything else to unknown.
        switch ((String) UserModel.getInstance().getGender().getValue()) {
            case "1":
                genderText = AppContext.me().getString(R.string.male);
                break;
            case "0":
                genderText = AppContext.me().getString(R.string.female);
                break;
            default:
                genderText = AppContext.me().getString(R.string.gender_unknown);
                break;
        }
        return genderText;
    }
}
