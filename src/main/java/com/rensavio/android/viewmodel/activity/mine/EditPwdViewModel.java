/*
 * Drives a two-row form that changes either the login or the pay password, using either the old
 * password or an SMS code. initView fills the recycler with an input item and a reset button. A
 * tap runs isInputUnavailable. If every rule passes, resetWithCode picks the API call by PwdType
 * and the param shape by isCodeMode. Both requests go through UserUtils.runWithLoading, and on
 * success the host activity gets result 333 and finishes. setIsCodeMode writes the flag that
 * validation and param building read when the button is tapped.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rensavio.android.R;
import com.rensavio.android.api2.UserApi;
import com.rensavio.android.entity.params.PasswordParam;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.UserUtils;
import com.rensavio.android.viewmodel.item.password.EditPwdVModel;
import com.rensavio.android.viewmodel.reuse.CommonButtonViewModel;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Strings;

import java.io.Serializable;

import rx.functions.Action0;

public class EditPwdViewModel extends RecyclerRefreshViewModel {
    /**
     * False means old-password mode. The same property is handed to the input item through
     * setEditing, and validation and resetWithCode read it on each tap.
     */
    private RxProperty<Boolean> isCodeMode = new RxProperty<>(false);
    private PwdType mPwdType;
    /**
     * Null until initView runs; while it is null, every input getter returns "".
     */
    private EditPwdVModel mResetPwdVModel;

    public EditPwdViewModel(PwdType pwdType) {
        this.mPwdType = pwdType;
    }

    /**
     * One success callback serves both requests: it sets result code 333 on the host and finishes
     * it, so getContext() must be an Activity.
     */
    private Action0 apiSuccessAction() {
        return new Action0() {
            @Override
            public void call() {
                ((Activity) getContext()).setResult(333);
                ((Activity) getContext()).finish();
            }
        };
    }

    /**
     * edit login password
     */
    private void editLoginPwd(PasswordParam param) {
        UserUtils.runWithLoading(getContext(), UserApi.changePassword(param), this, apiSuccessAction());
    }

    /**
     * edit pay password
     */
    private void editPayPwd(PasswordParam param) {
        // Pay passwords use UserApi.resetPassword instead of changePassword, with the same param
        // shapes and the same success action.
        UserUtils.runWithLoading(getContext(), UserApi.resetPassword(param), this, apiSuccessAction());
    }

    private String getFirstInput() {
        // In old-password mode this field is the old password; in code mode it is the new
        // password.
        return mResetPwdVModel == null ? "" : mResetPwdVModel.password.getValue();
    }

    /**
     * Old-password mode: the first field is the old password, and the second field is sent as both
     * the new pay and the new login password.
     */
    private PasswordParam getOldPasswordParam() {
        return new PasswordParam()
                .setPhone(getUserPhone())
                .setOldPassword(getFirstInput())
                .setNewPayPwd(getSecondInput())
                .setNewLoginPwd(getSecondInput());
    }

    private String getSMS() {
        return mResetPwdVModel == null ? "" : mResetPwdVModel.code.get();
    }

    /**
     * Code mode: the SMS code plus the first field, sent as both new passwords; the second field
     * only takes part in the match check.
     */
    private PasswordParam getSMSParam() {
        return new PasswordParam()
                .setPhone(getUserPhone())
                .setCode(getSMS())
                .setNewPayPwd(getFirstInput())
                .setNewLoginPwd(getFirstInput());
    }

    private String getSecondInput() {
        return mResetPwdVModel == null ? "" : mResetPwdVModel.confirmPwd.get();
    }

    private String getUserPhone() {
        // Gives an empty phone when no user is logged in, and the request then carries that empty
        // value.
        return !UserModel.getInstance().isLoggedIn() ? "" : UserModel.getInstance().getPhone().getValue();
    }

    private void initView() {
        // Pull-to-refresh is turned off and the list is stretched to match its frame, because the
        // form never reloads.
        getSwipeRefreshLayout().setEnabled(false);
        getRecyclerView().setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // register reset password input view model
        getAdapter()
                .add(mResetPwdVModel = new EditPwdVModel(mPwdType)
                        .setEditing(isCodeMode));
        // register reset password button view model
        getAdapter()
                .add(new CommonButtonViewModel(getStrings(R.string.reset_password),
                        resetPwdAction()));
        getAdapter().notifyDataSetChanged();
        toggleEmptyView();
    }

    /**
     * Returns true and shows a snackbar on the first failing rule. The old password is required
     * only outside code mode; the SMS code is required in code mode and the second field outside
     * it; the two fields must match only in code mode.
     */
    final boolean isInputUnavailable() {
        // Example: with code mode off and the old password empty, the result is
        // old_password_empty. Old "a" and new empty gives new_password_empty. In code mode with a
        // code present, "abc" then "abd" gives password_not_confirm.
        if (Strings.isEmpty(getFirstInput()) && !isCodeMode.getValue()) {
            toastError(R.string.old_password_empty);
            return true;
        } else if (Strings.isEmpty(isCodeMode.getValue() ? getSMS() : getSecondInput())) {
            // In code mode an empty code gets the code hint; otherwise an empty new password gets
            // the new-password message.
            toastError(isCodeMode.getValue() ? R.string.hint_input_code : R.string.new_password_empty);
            return true;
        } else if (isCodeMode.getValue() && Strings.isEmpty(getFirstInput())) {
            toastError(R.string.new_password_empty);
            return true;
        } else if (isCodeMode.getValue() && !Strings.isEquals(getFirstInput(), getSecondInput())) {
            toastError(R.string.password_not_confirm);
            return true;
        }
        return false;
    }

    private boolean isLoginPwd() {
        return mPwdType == PwdType.LOGIN;
    }

    private Action0 resetPwdAction() {
        return new Action0() {
            @Override
            public void call() {
                // Validation runs on every tap, and only a full pass sends a request.
                if (!isInputUnavailable()) {
                    resetWithCode();
                }
            }


        };
    }


    /**
     * Handles both modes: code mode sends getSMSParam, otherwise getOldPasswordParam, to the API
     * chosen by isLoginPwd.
     */
    final void resetWithCode() {
        if (isLoginPwd()) {
            editLoginPwd(isCodeMode.getValue() ? getSMSParam() : getOldPasswordParam());
        } else {
            editPayPwd(isCodeMode.getValue() ? getSMSParam() : getOldPasswordParam());
        }
    }

    private void toastError(@StringRes int resId) {
        UIHelper.snackBar(getRootView(), getStrings(resId));
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initHeader(ViewGroup header) {
        // The title follows PwdType: reset_login_pwd for LOGIN, reset_pay_pwd for PAY.
        ViewModelHelper.bind(header, this, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.fd4c5b)
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(isLoginPwd() ? R.string.reset_login_pwd : R.string.reset_pay_pwd)))
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel(((Activity) getContext())))
                .build());
    }

    @Override
    public void onDestroy() {
        // Releases the flag property only if it is still subscribed, before the parent's own
        // teardown.
        if (!isCodeMode.isUnsubscribed()) {
            isCodeMode.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onViewAttached(View view) {
        initView();
    }

    public EditPwdViewModel setIsCodeMode(boolean codeMode) {
        // Returns this so the call can be chained right after the constructor.
        isCodeMode.setValue(codeMode);
        return this;
    }

    /**
     * LOGIN selects changePassword and the login title; PAY selects resetPassword and the pay
     * title.
     */
    public enum PwdType implements Serializable {
        LOGIN, PAY
    }

}
