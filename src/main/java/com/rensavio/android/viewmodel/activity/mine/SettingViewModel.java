/*
 * Drives the settings screen: it fills a non-refreshing recycler list with setting rows and a
 * logout button, each wired to a small action class in this package that calls back into this view
 * model. On attach it prefetches the share content and the customer-service phone so later clicks
 * can act at once; when either is still missing, the click fetches again and continues once the
 * data arrives. Share content flows through getShareContentFromApi into mShareContent, the phone
 * through getServicePhone into servicePhone, and the pay-password row title through
 * resetPayPwdTitle. Phone calls pass a CALL_PHONE permission check that differs below and from
 * Android M.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rensavio.android.R;
import com.rensavio.android.api2.SettingsService;
import com.rensavio.android.entity.ServicePhoneEntity;
import com.rensavio.android.entity.ShareEntity;
import com.rensavio.android.entity.params.ShareContentParams;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.view.activity.mine.EditPwdActivity;
import com.rensavio.android.viewmodel.item.SettingItemViewModel;
import com.rensavio.android.viewmodel.reuse.CommonButtonViewModel;
import com.rensavio.android.viewmodel.reuse.ShareViewModel;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.tauth.Tencent;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxActivityResult;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.ui.dialog.BottomRecyclerDialog;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.utils.common.UIHelper;

import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class SettingViewModel extends RecyclerRefreshViewModel<ActivityInterface<ActivityBinding>> {

    /**
     * Created by showDialog and null until the first share dialog; the activity-result and
     * new-intent callbacks check it before forwarding share results to its first adapter item.
     */
    private BottomRecyclerDialog mShareDialog;
    /**
     * Set in onViewAttached; the Android M and above permission path uses it, so call clicks must
     * come after attach.
     */
    private RxPermissions rxPermissions;

    /**
     * Built by ShareContentUpdater; null means no usable share entity has arrived yet, and
     * showDialog then does nothing.
     */
    ShareContentParams mShareContent;
    /**
     * Filled by ServicePhoneHandler, possibly with an empty string; ContactServiceAction treats an
     * empty value as not loaded.
     */
    String servicePhone;
    /**
     * Bound as the pay-password row title; getResetPayPwdTitle seeds it and PayPwdSetResultAction
     * switches it after a first pay password is set.
     */
    RxProperty<String> resetPayPwdTitle = new RxProperty<>();

    @Override
    public void initHeader(ViewGroup container) {
        // The header holds a back button, whose cast needs the context to be an Activity, and the
        // settings title on a colored background.
        ViewModelHelper.bind(container, this, new IncludeHeaderViewModel
                .Builder()
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.setting_title)))
                .setBackgroundRes(R.color.fd4c5b)
                .build());
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    /**
     * The hosting activity must forward its results here; QQ share results go to the listener of
     * the dialog adapter's first item, which the cast requires to be a ShareViewModel.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //分享回调
        if (mShareDialog != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, ((ShareViewModel) mShareDialog.getAdapter().get(0)).getQqListener());
        }
    }

    /**
     * Same forwarding for Weibo share results that arrive as a new intent, using the handler and
     * callback of that first ShareViewModel.
     */
    public void onNewIntent(Intent intent) {
        //分享回调
        if (mShareDialog != null) {
            ((ShareViewModel) mShareDialog.getAdapter().get(0)).getWbShareHandler().doResultIntent(intent, ((ShareViewModel) mShareDialog.getAdapter().get(0)).getWeiboCallback());
        }
    }

    /**
     * View附着在window上时回调
     */
    @Override
    public void onViewAttached(View view) {
        // The permission helper is created first so it exists before any row can be clicked; the
        // share prefetch then runs, and initView builds the list and starts the phone prefetch.
        rxPermissions = RxPermissions.getInstance(getContext());
        getShareContent();  //获取分享内容
        initView();
    }

    private void initView() {
        // The list is static, so the loading view is hidden, pull-to-refresh is disabled and the
        // recycler is made to fill its frame.
        getLoadingView().setVisibility(View.GONE);
        getSwipeRefreshLayout().setEnabled(false);
        getRecyclerView().setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Seven setting rows come first and the logout button last; the single
        // notifyDataSetChanged covers both adds.
        getAdapter().addAll(getSettingItemVModels());
        getAdapter().add(new CommonButtonViewModel(getStrings(R.string.logout), logOut()));
        getAdapter().notifyDataSetChanged();
        // Prefetch with showImmediately false only caches the number; no dialog opens.
        getServicePhone(false);
    }

    private List<SettingItemViewModel> getSettingItemVModels() {

        // Rows in display order: address, login password, pay password, about, share, contact,
        // version. The pay row takes an RxProperty title instead of a resource id so its wording
        // can change after a pay password is set.
        return Arrays.asList(
                new SettingItemViewModel
                        .Builder()
                        .setTitleResId(R.string.address_manage)
                        .setOnClick(toAddressManager())
                        .setEnabled(false)
                        .setDividerHeightRes(R.dimen.dp_8)
                        .build(),
                new SettingItemViewModel
                        .Builder()
                        .setTitleResId(R.string.reset_login_pwd)
                        .setOnClick(toResetLoginPwd())
                        .setEnabled(true)
                        .build(),
                new SettingItemViewModel
                        .Builder()
                        .setTitle(getResetPayPwdTitle())
                        .setEnabled(false)
                        .setOnClick(toResetPayPwd())
                        .setDividerHeightRes(R.dimen.dp_10)
                        .build(),
                new SettingItemViewModel
                        .Builder()
                        .setTitleResId(R.string.about_us)
                        .setOnClick(toAboutUs())
                        .build(),
                new SettingItemViewModel
                        .Builder()
                        .setTitleResId(R.string.share_app)
                        .setChecked(true)
                        .setOnClick(showShareDialog())
                        .build(),
                new SettingItemViewModel
                        .Builder()
                        .setTitleResId(R.string.contact_customer_service)
                        .setChecked(true)
                        .setOnClick(showContactDialog())
                        .build(),
                new SettingItemViewModel
                        .Builder()
                        .setTitleResId(R.string.check_new_version)
                        .setChecked(true)
                        .setEnabled(false)
                        .setDividerHeightRes(R.dimen.dp_24)
                        .setOnClick(checkNewVersion())
                        .build());
    }


    /**
     * 获取分享内容
     */
    private void getShareContent() {
        // Prefetch with ensure false whose entity is stored through ShareContentUpdater without
        // opening the dialog.
        getShareContentFromApi(false, initShareContent());
    }

    /**
     * Shared by the prefetch and by the share click, which passes ensure true and an action that
     * also opens the dialog.
     */
    final void getShareContentFromApi(boolean ensure, Action1<ShareEntity> getContentAction) {
        // The emitted list is flattened, the first non-null entity goes to getContentAction, and
        // the stream ends with this view model. An empty or all-null list completes without
        // calling the action, and errors are only printed, so mShareContent stays as it was.
        SettingsService
                .getShareInfo("app_info", ensure)
                .flatMap(new ShareListFlattener(SettingViewModel.this))
                .takeFirst(new NonNullShareFilter(SettingViewModel.this))
                .doOnNext(new ShareContentForwarder(SettingViewModel.this, getContentAction))
                .compose(new RxVMLifecycle().<ShareEntity>bindViewModel(SettingViewModel.this))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    /**
     * Returns a fresh updater on each call; ShareInfoLoadedAction also uses it before opening the
     * dialog.
     */
    final Action1<ShareEntity> initShareContent() {
        return new ShareContentUpdater(SettingViewModel.this);
    }



    /**
     * 展示分享弹出框
     */
    final void showDialog() {
        // With no content this returns silently; ShareAction covers that case before calling. Each
        // call builds a new dialog through CommonUtils and replaces mShareDialog, so share
        // callbacks go to the latest dialog.
        if (mShareContent != null) {
            mShareDialog = CommonUtils.showShareDialog(getContext(), mShareContent, getRootView());
            if (!mShareDialog.isShowing()) {
                mShareDialog.show();
            }
        }
    }


    /**
     * Opens the edit screen in the given mode and passes resultHint to EditPwdResultAction for the
     * success message. The context must be an Activity for the cast, and results are observed on
     * the main thread because the handler shows a snackbar.
     */
    final void toEditPassword(EditPwdViewModel.PwdType pwdType, @StringRes final int resultHint) {
        RxActivityResult
                .startIntent((Activity) getContext(), EditPwdActivity.newIntent(getContext(), pwdType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EditPwdResultAction(SettingViewModel.this, resultHint));
    }

    //--------------------------------------------------------click start-----------------------------------

    private Action0 showShareDialog() {
        return new ShareAction(SettingViewModel.this);
    }

    private Action0 showContactDialog() {
        return new ContactServiceAction(SettingViewModel.this);
    }


    /**
     * From Android M, CALL_PHONE is a runtime permission that can be requested; below it only the
     * current granted state is checked.
     */
    final void callContactService(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissionAboveVersionM(intent);
        } else {
            checkPermissionBelowVersionM(intent);
        }
    }

    /**
     * A granted permission dials at once; otherwise RxPermissions asks the user and
     * CallPermissionResultAction dials or shows the denial.
     */
    private void checkPermissionAboveVersionM(Intent intent) {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            getContext().startActivity(intent);
        } else {
            rxPermissions
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(new CallPermissionResultAction(SettingViewModel.this, intent));
        }
    }

    /**
     * Below Android M there is no runtime prompt, so a missing permission only shows the denial
     * snackbar.
     */
    private void checkPermissionBelowVersionM(Intent intent){
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PermissionChecker.PERMISSION_GRANTED) {
            getContext().startActivity(intent);
        } else {
            UIHelper.snackBar(getRootView(), getStrings(R.string.hint_phone_permission_denied));
        }
    }

    /**
     * Fresh CallServiceAction for the dialog's call button; it reads servicePhone when clicked,
     * not when created.
     */
    final Action0 callContactServicePhone() {
        return new CallServiceAction(SettingViewModel.this);
    }



    /**
     * showImmediately goes to ServicePhoneHandler: false for the prefetch in initView, true when a
     * click needs the dialog once the number arrives.
     */
    final void getServicePhone(boolean showImmediately) {
        // The request runs on an io thread and the handler on the main thread, where it can show
        // dialogs and snackbars; the stream ends with the view model, and errors are only printed.
        SettingsService
                .getServicePhone()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ServicePhoneHandler(SettingViewModel.this, showImmediately))
                .compose(RxVMLifecycle.<ServicePhoneEntity>bindViewModel(SettingViewModel.this))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }


    private Action0 checkNewVersion() {
        return new CheckVersionAction(SettingViewModel.this);
    }

    private Action0 logOut() {
        return new LogoutAction(SettingViewModel.this);
    }

    private Action0 toAddressManager() {
        return new ToAddressManageAction(SettingViewModel.this);
    }

    private Action0 toAboutUs() {
        return new AboutUsAction(SettingViewModel.this);
    }

    private Action0 toResetPayPwd() {
        return new ResetPayPwdAction(SettingViewModel.this);
    }

    /**
     * Reads the pay-password flag from the shared UserModel at each call, so the pay row click and
     * title use its current value.
     */
    final Boolean isHasPayPassword() {
        return UserModel.getInstance().getHasPayPassword().getValue() ;
    }

    private Action0 toResetLoginPwd() {
        return new ResetLoginPwdAction(SettingViewModel.this);
    }

    /**
     * Seeds the title from the current flag, reset wording when a pay password exists and set
     * wording otherwise, then returns the same property for binding.
     */
    private RxProperty<String> getResetPayPwdTitle() {
        resetPayPwdTitle.setValue(isHasPayPassword() ? getStrings(R.string.reset_pay_pwd) : getStrings(R.string.set_pay_pwd));
        return resetPayPwdTitle;
    }

    //--------------------------------------------------------click end!-----------------------------------
}
