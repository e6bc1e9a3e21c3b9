/*
 * Shows the user's profile as twelve labelled rows between two spacer rows, with a submit button
 * added to the footer after a delay. initData creates the editable flag and a UserInfoObservable
 * from the cached user, and initView builds the rows from them, so onViewAttached calls them in
 * that order. Typing an ID number fills the read-only birthday and gender rows. Submit validates
 * rows by adapter position, sends userTemp.toParam() through UserApi.updateUserInfo, stores the
 * returned user and sets isEditable to false. That flag drives row editability, the button's
 * enabled state and, through observeIsEditable, the button's grey verifying look.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.rensavio.android.R;
import com.rensavio.android.api2.UserApi;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.entity.observables.UserInfoObservable;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.viewmodel.item.UserInfoViewModel2;
import com.rensavio.android.viewmodel.reuse.CommonIconButtonViewModel;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.ui.recycler.LayoutViewModel;
import io.galvafen.utils.common.LoadingHelper;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Regs;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.Systems;

import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * @desc: 完善个人资料
 */
public class ImproveUserInfoViewModel extends RecyclerRefreshViewModel<ViewInterface<ActivityBinding>> {
    /**
     * Shared by the editable rows and the submit button's enabled state. It starts false when the
     * upgrade result is "1" and is set false after a successful submit.
     */
    RxProperty<Boolean> isEditable;
    /**
     * Null until the footer runnable runs, 150 ms after initView; observeIsEditable starts only
     * after it is set.
     */
    CommonIconButtonViewModel mSubmitButtonVModel;
    /**
     * birthday and gender back the two read-only rows, and the ID listener writes them.
     */
    RxProperty<String> birthday;
    RxProperty<String> gender;
    /**
     * Working copy of the user's fields; the rows bind to its properties, and its toParam() is
     * what gets submitted.
     */
    private UserInfoObservable userTemp;

    /**
     * Adds a 15dp spacer row; initView places one at adapter position 0 and one after the last
     * item row.
     */
    private void addInterval() {
        getAdapter().add(new LayoutViewModel(R.layout.include_space_15dp));
    }

    /**
     * 获取输入的内容,如果没有输入内容,返回""
     */
    private String getInputValue(int position) {
        // An out-of-range index or a null item gives "". The cast expects a UserInfoViewModel2, so
        // callers pass only 1 to 12; positions 0 and 13 hold spacer LayoutViewModels.
        return position >= getAdapter().size() || position < 0 || getAdapter().get(position) == null
                ? ""
                : ((UserInfoViewModel2) getAdapter().get(position)).getValue();
    }

    private List<UserInfoViewModel2> getItemVModels() {
        // The order fixes the adapter positions isDataInvalid reads. With the leading spacer at 0:
        // member code 1, name 2, phone 3, email 4, ID 5, birthday 6, gender 7, bank card 8, bank
        // name 9, bank account 10, mailing address 11, birth address 12. Inserting or moving a row
        // shifts every later index there.
        return Arrays.asList(
                // 用户编号
                new UserInfoViewModel2.UserInfoBuilder()
                        .setLabel(getStrings(R.string.member_code))
                        .setValueProperty(userTemp.getUserCode())
                        .setShowDivider(true)
                        .setEditableProperty(isEditable)
                        .build(),
                // 真实姓名
                new UserInfoViewModel2.UserInfoBuilder()
                        .setLabel(getStrings(R.string.member_name))
                        .setValueProperty(userTemp.getRealName())
                        .setShowDivider(true)
                        .setEditableProperty(isEditable)
                        .build(),
                // 手机号码
                new UserInfoViewModel2.UserInfoBuilder()
                        .setLabel(getStrings(R.string.member_phone))
                        .setValueProperty(userTemp.getPhone())
                        .setEditable(false)
                        .setShowDivider(true)
                        .build(),
                // 电子邮箱
                new UserInfoViewModel2.UserInfoBuilder()
                        .setLabel(getStrings(R.string.member_email))
                        .setValueProperty(userTemp.getEmail())
                        .setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        .setShowDivider(true)
                        .setEditableProperty(isEditable)
                        .build(),
                // 身份证号
                new UserInfoViewModel2.UserInfoBuilder()
                        .setLabel(getStrings(R.string.member_id))
                        .setValueProperty(userTemp.getIdentity())
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .setAfterTextChanged(idChangeListener())
                        .setShowDivider(true)
                        .setEditableProperty(isEditable)
                        .build(),
                // 出生日期
                new UserInfoViewModel2.UserInfoBuilder()
                        .setLabel(getStrings(R.string.birthday))
                        .setValueProperty(birthday)
                        .setEditable(false)
                        .setShowDivider(true)
                        .build(),
                // 性别
                new UserInfoViewModel2.UserInfoBuilder()
                        .setLabel(getStrings(R.string.gender))
                        .setValueProperty(gender)
                        .setEditable(false)
                        .setGroupEnd(true)
                        .build(),
                // 银行账号
                new UserInfoViewModel2.UserInfoBuilder()
                        .setLabel(getStrings(R.string.bank_card_number))
                        .setValueProperty(userTemp.getBankCardNumber())
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .setShowDivider(true)
                        .setEditableProperty(isEditable)
                        .build(),
                // 银行名称
                new UserInfoViewModel2.UserInfoBuilder()
                        .setLabel(getStrings(R.string.bank_name))
                        .setValueProperty(userTemp.getBankName())
                        .setShowDivider(true)
                        .setEditableProperty(isEditable)
                        .build(),
                // 银行开户名
                new UserInfoViewModel2.UserInfoBuilder()
                        .setLabel(getStrings(R.string.bank_account))
                        .setValueProperty(userTemp.getBankAccount())
                        .setGroupEnd(true)
                        .setEditableProperty(isEditable)
                        .build(),
                // 通讯地址
                new UserInfoViewModel2.UserInfoBuilder()
                        .setLabel(getStrings(R.string.contact_address))
                        .setValueProperty(userTemp.getMailingAddress())
                        .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                        .setShowDivider(true)
                        .setEditableProperty(isEditable)
                        .build(),
                // 户籍地址
                new UserInfoViewModel2.UserInfoBuilder()
                        .setLabel(getStrings(R.string.birth_address))
                        .setValueProperty(userTemp.getBirthAddress())
                        .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                        .setDividerMargin(0)
                        .setEditableProperty(isEditable)
                        .build());
    }

    /**
     * 身份证号监听
     */
    private TextViewBindingAdapter.AfterTextChanged idChangeListener() {
        // Recomputes birthday and gender after every edit of the ID row. Any text Regs.isIDCard
        // rejects, including partial input while typing, resets both to the gender_unknown string.
        return new TextViewBindingAdapter.AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (!Regs.isIDCard(editable.toString())) {
                    birthday.setValue(getStrings(R.string.gender_unknown));
                    gender.setValue(getStrings(R.string.gender_unknown));
                } else {
                    String idCard = editable.toString();
                    // 根据身份证号获取出生日期
                    birthday.setValue(idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14));
                    gender.setValue(getStrings(isFemale(idCard) ? R.string.female : R.string.male));
                }
            }
        };
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 认证状态不为 "1" 时可编辑
        isEditable = new RxProperty<>(!Strings.isEquals(UserModel.getInstance().getUpgradeResult().getValue(),
                "1"));
        userTemp = new UserInfoObservable(UserModel.getInstance().getUser());
        // The birthday and gender fields hold the properties userTemp returns, so the ID listener
        // and the two rows work on the same objects.
        birthday = userTemp.getBirthday();
        gender = userTemp.getGender();
    }

    /**
     * 初始化底部提交按钮
     */
    private void initFooter() {
        // The submit button is built and bound 150 ms after initView instead of at once;
        // mSubmitButtonVModel stays null until then.
        getFooterContainer().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSubmitButtonVModel = new CommonIconButtonViewModel(getStrings(R.string.submit_info), submitAction())
                        .setEnabledProperty(isEditable);
                ViewModelHelper.bind(getFooterContainer(), ImproveUserInfoViewModel.this, mSubmitButtonVModel);
                // Started only here, after the button exists, because its callback dereferences
                // mSubmitButtonVModel.
                observeIsEditable();
            }
        }, 150);
    }

    private void initView() {
        // Only an editable form asks for the keyboard to show and pans the window above it.
        if (isEditable.getValue()) {
            ((Activity) getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        getSwipeRefreshLayout().setEnabled(false);
        getLoadingView().setVisibility(View.GONE);
        setEnableFooterElevation(false);
        initFooter();

        // Rows go in as spacer, twelve items, spacer, which gives the positions getInputValue and
        // isDataInvalid rely on.
        addInterval();
        getAdapter().addAll(getItemVModels());
        addInterval();
        getAdapter().notifyDataSetChanged();
    }

    /**
     * 输入是否无效
     */
    final boolean isDataInvalid() {
        // Checks rows top to bottom and shows a snackbar only for the first failure. Phone (3),
        // birthday (6) and gender (7) are not checked. Returns true on any failure, and false only
        // when all checks pass.
        if (Strings.isEmpty(getInputValue(1))) {
            UIHelper.snackBar(getRootView(), getStringFormatArgs(R.string.info_empty, getStrings(R.string.member_code)));
        } else if (Strings.isEmpty(getInputValue(2))) {
            UIHelper.snackBar(getRootView(), getStringFormatArgs(R.string.info_empty, getStrings(R.string.member_name)));
        } else if (Strings.isEmpty(getInputValue(4)) || !Regs.isEmail(getInputValue(4))) {
            UIHelper.snackBar(getRootView(), getStrings(R.string.email_error));
        } else if (Strings.isEmpty(getInputValue(5)) || !Regs.isIDCard(getInputValue(5))) {
            UIHelper.snackBar(getRootView(), getStrings(R.string.id_card_error));
        } else if (Strings.isEmpty(getInputValue(8))) {
            UIHelper.snackBar(getRootView(), getStringFormatArgs(R.string.info_empty, getStrings(R.string.bank_card_number)));
        } else if (Strings.isEmpty(getInputValue(9))) {
            UIHelper.snackBar(getRootView(), getStringFormatArgs(R.string.info_empty, getStrings(R.string.bank_name)));
        } else if (Strings.isEmpty(getInputValue(10))) {
            UIHelper.snackBar(getRootView(), getStringFormatArgs(R.string.info_empty, getStrings(R.string.bank_account)));
        } else if (Strings.isEmpty(getInputValue(11))) {
            UIHelper.snackBar(getRootView(), getStringFormatArgs(R.string.info_empty, getStrings(R.string.contact_address)));
        } else if (Strings.isEmpty(getInputValue(12))) {
            UIHelper.snackBar(getRootView(), getStringFormatArgs(R.string.info_empty, getStrings(R.string.birth_address)));
        } else {
            return false;
        }
        return true;
    }

    /**
     * 根据身份证获取是否是女性,如果是的话,则返回 true,否则为false
     */
    final boolean isFemale(String idCard) {
        // Index 16 is the 17th character. Digit characters '0' to '9' have codes 48 to 57, so the
        // code's parity equals the digit's parity: '4' (52) gives female and '7' (55) gives male.
        // Called only after isIDCard accepts the text.
        char c = idCard.charAt(16);
        return c % 2 == 0;
    }

    final void observeIsEditable() {
        // Subscribes on the io scheduler and delivers on the main thread. When isEditable is
        // false, the button turns grey and its label changes to the verifying text.
        isEditable
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean editable) {
                        // Skips the button update once the view model is no longer attached.
                        if (isAttach() && !editable) {
                            mSubmitButtonVModel.setBackgroundRes(R.color.cccccc);
                            mSubmitButtonVModel.setText(getStrings(R.string.verifying));
                        }
                    }
                });
    }

    final Action0 submitAction() {
        return new Action0() {
            @Override
            public void call() {
                // Validation runs on each tap, and only a fully valid form is submitted.
                if (!isDataInvalid()) {
                    submitAgentInfo();
                }
            }
        };
    }

    /**
     * 提交成为代理的信息
     */
    final void submitAgentInfo() {
        // Sends userTemp.toParam(), bound to this view model's lifecycle. The loading dialog shows
        // on subscribe and hides on completion, and errors are printed under the tag
        // _submitAgentInfo_.
        UserApi
                .updateUserInfo(userTemp.toParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        LoadingHelper.showMaterLoading(getContext(), getStrings(R.string.submitting));
                    }
                })
                .doOnNext(new Action1<UserEntity>() {
                    @Override
                    public void call(UserEntity userEntity) {
                        Systems.hideKeyboard(getContext());
                        // Role and referer are copied from the cached user onto the returned
                        // entity before it replaces the cache.
                        userEntity.setRole(UserModel.getInstance().getRole());
                        userEntity.setReferer(UserModel.getInstance().getUser().getReferer());
                        UserModel.getInstance().saveUser(userEntity);
                        // Locks the form: the rows and the button follow isEditable, and
                        // observeIsEditable greys the button.
                        isEditable.setValue(false);
                        UIHelper.snackBar(getRootView(), getStrings(R.string.submit_success));
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        LoadingHelper.hideMaterLoading();
                    }
                })
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_submitAgentInfo_"));
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initHeader(ViewGroup header) {
        ViewModelHelper.bind(header, this, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel(((Activity) getContext())))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.improve_user_info)))
                .build());
    }

    @Override
    public void onViewAttached(View view) {
        // initData must run first, because initView and the row builders read isEditable,
        // userTemp, birthday and gender.
        initData();
        initView();
    }
}
