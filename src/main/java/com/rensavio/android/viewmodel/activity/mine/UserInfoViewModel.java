/*
 * Backs the current user's profile list screen. It builds one row per profile field from
 * UserModel, removes the rows that the stored role or referrer state hides, and lets the user
 * change avatar, nickname and gender. An avatar change runs as one chain: a bottom dialog picks
 * the source, the chosen File is scaled and saved, an upload token comes from SettingsService,
 * Uploader sends the file, and the returned image URL is written into a copy of the user and sent
 * through UserUtils.loadUserWithLoading. A refresh fetches the profile, inserts rows that the new
 * data enables, and saves the result to UserModel. Row removals and insertions use fixed
 * positions, so they depend on the order built in getUserInfoViewModels.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.rensavio.android.R;
import com.rensavio.android.api2.SettingsService;
import com.rensavio.android.api2.UserApi;
import com.rensavio.android.dto.UserDTO;
import com.rensavio.android.entity.QiNiuTokenEntity;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.UserUtils;
import com.rensavio.android.view.activity.mine.EditUserNameActivity;
import com.rensavio.android.view.activity.mine.MyQrCodeActivity;
import com.rensavio.android.viewmodel.item.ProductCellViewModel;
import com.rensavio.android.viewmodel.reuse.DividerViewModel;
import com.rensavio.android.viewmodel.reuse.EditAvatarViewModel;
import com.rensavio.android.viewmodel.reuse.GenderSelectViewModel;
import com.mlsdev.rximagepicker.c;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.library.core.container.ActivityResult;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxActivityResult;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.ui.dialog.BottomRecyclerDialog;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.ui.recycler.LayoutViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.rxqiniu.RxQiNiuThrowable;
import io.galvafen.rxqiniu.UploadTask;
import io.galvafen.rxqiniu.UploadResult;
import io.galvafen.rxqiniu.Uploader;
import io.galvafen.utils.common.LoadingHelper;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Photos;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.gson.Gsons;
import io.galvafen.utils.util.log.LoggerPrinter;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class UserInfoViewModel extends RecyclerRefreshViewModel<ViewInterface<ActivityBinding>> {
    LoggerPrinter logger = new LoggerPrinter(getContext());
    BottomRecyclerDialog mGenderDialog;
    /**
     * The gender row is built with this property as its value, so each setValue here also updates
     * the row's text. It starts with the unknown-gender string until initView or a refresh sets
     * the real text.
     */
    RxProperty<String> gender = new RxProperty<>(getStrings(R.string.gender_unknown));
    /**
     * These dialog fields are kept so that the callbacks passed into each dialog's rows can
     * dismiss the same instance later.
     */
    BottomRecyclerDialog mAvatarDialog;
    /**
     * This first holds the picked file's path, and getQiNiuToken then replaces it with the path of
     * the scaled copy that is uploaded.
     */
    String avatarPath;

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initHeader(final ViewGroup header) {
        // Builds a header with the back button on the left and the screen title on the right, then
        // binds it into the header container.
        IncludeHeaderViewModel headerViewModel = new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.fd4c5b)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.user_info)))
                .build();
        ViewModelHelper.bind(header, this, headerViewModel);
    }

    @Override
    public void onRefresh() {
        // The base refresh runs first, and then the profile is fetched again from the server.
        super.onRefresh();
        getUserInfo();
    }

    @Override
    public void onViewAttached(View view) {
        ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        initView();
    }

    private void initView() {
        if (UserModel.getInstance().isLoggedIn()) gender.setValue(UserUtils.getGenderText());
        getAdapter().addAll(getUserInfoViewModels());
        // The nine rows take positions 0 to 8, and inserting the spacer at 6 puts it between the
        // QR code row (5) and the phone row, which moves the phone row to 7, identity to 8 and the
        // recommended person to 9, for ten items.
        getAdapter().add(6, new LayoutViewModel(R.layout.include_space_8dp));
        // The order of these removals matters. Identity is removed at size-2 (position 8). The QR
        // code row is then removed at 5 while it is still there. Only after that is the user code
        // removed at 3. Removing position 3 first would shift the spacer into position 5, and
        // removeQrCode would delete the spacer instead.
        if (UserUtils.isRoleOneOrTwo()) {
            removeIdentity();
            if (UserUtils.isRoleOne()) removeQrCode();
            removeUserCode();
        }
        // The recommended person row stays last through the role removals, so removing the last
        // item always hits it.
        if (!UserModel.getInstance().hasReferer()) removeRecommendedPerson();
        getAdapter().notifyDataSetChanged();
        toggleEmptyView();
    }

    private void removeQrCode() {
        getAdapter().remove(5);
    }

    private void removeUserCode() {
        getAdapter().remove(3);
    }

    private void removeRecommendedPerson() {
        getAdapter().remove(getAdapter().size() - 1);
    }

    private void removeIdentity() {
        getAdapter().remove(getAdapter().size() - 2);
    }

    private List<ProductCellViewModel> getUserInfoViewModels() {
        ProductCellViewModel avatarVModel = new ProductCellViewModel.Builder()
                .setEnabled(true)
                .setTitle(getStrings(R.string.avatar))
                .setImage(UserModel.getInstance().getAvatarUrl())
                .setAction(showSelectAvatarDialog())
                .build();

        ProductCellViewModel userNameVModel = new ProductCellViewModel.Builder()
                .setTitle(getStrings(R.string.user_name))
                .setValue(UserModel.getInstance().getNickname())
                .setAction(onEditUserNameClick())
                .build();

        ProductCellViewModel nameVModel = new ProductCellViewModel.Builder()
                .setTitle(getStrings(R.string.name))
                .setValue(UserModel.getInstance().getRealName())
                .build();

        ProductCellViewModel userCodeVModel = new ProductCellViewModel.Builder()
                .setTitle(getStrings(R.string.code))
                .setValue(UserModel.getInstance().getUserCode())
                .build();

        ProductCellViewModel genderVModel = new ProductCellViewModel.Builder()
                .setTitle(getStrings(R.string.gender))
                .setValue(gender)
                .setAction(showSelectGenderDialog())
                .build();

        ProductCellViewModel qrCode = new ProductCellViewModel.Builder()
                .setTitle(getStrings(R.string.my_qr_code))
                .setAction(toMyQrCode())
                .setSelected(true)
                .build();

        ProductCellViewModel phoneVModel = new ProductCellViewModel.Builder()
                .setTitle(getStrings(R.string.phone_number))
                .setValue(getUserPhone())
                .build();

        ProductCellViewModel identityVModel = new ProductCellViewModel.Builder()
                .setTitle(getStrings(R.string.id_num))
                .setValue(getIdentity())
                .build();

        ProductCellViewModel recommendedPersonVModel = new ProductCellViewModel.Builder()
                .setTitle(getStrings(R.string.recommended_person))
                .setValue(UserModel.getInstance().getRefererUserName())
                .build();

        // The order of this list sets the positions that the remove helpers,
        // getItemUserInfoViewModel(0) and the QR code insert at position 5 depend on, so any new
        // row must keep those positions or change them as well.
        return Arrays.asList(
                avatarVModel,
                userNameVModel,
                nameVModel,
                userCodeVModel,
                genderVModel,
                qrCode,
                phoneVModel,
                identityVModel,
                recommendedPersonVModel
        );
    }

    private Action1<String> onEditUserNameClick() {
        return new Action1<String>() {
            @Override
            public void call(String s) {
                // Opens the nickname editor and waits for its result on the main thread. A
                // snackbar is shown only when the result code equals 333, and any other code is
                // ignored.
                RxActivityResult.startIntent(((Activity) getContext()), EditUserNameActivity.newIntent(getContext()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<ActivityResult>() {
                            @Override
                            public void call(ActivityResult result) {
                                if (result.getResultCode() == 333) {
                                    UIHelper.snackBar(getRootView(), getStrings(R.string.modify_complete));
                                }
                            }
                        });
            }
        };
    }

    /**
     * 显示二维码
     */
    private Action1<String> toMyQrCode() {
        return new Action1<String>() {
            @Override
            public void call(String s) {
                getContext().startActivity(MyQrCodeActivity.createIntent(getContext()));
            }
        };
    }

    /**
     * 点击头像，选择照相功能
     */
    private Action1<String> showSelectAvatarDialog() {
        return new Action1<String>() {
            @Override
            public void call(String s) {
                // A new dialog is built on every tap. The rows are the avatar source chooser, a
                // 2-unit divider and a cancel button that dismisses this same dialog.
                mAvatarDialog = new BottomRecyclerDialog(getContext());
                mAvatarDialog.getAdapter().add(new EditAvatarViewModel(avatarCallback()));
                mAvatarDialog.getAdapter().add(new DividerViewModel().setOrientation(R.color.d2d2d2).setDividerSize(2));
                mAvatarDialog.getAdapter().add(new CancelButtonVModel(BottomRecyclerDialog.dismissAction(mAvatarDialog), false));
                mAvatarDialog.getAdapter().notifyDataSetChanged();
                mAvatarDialog.show();
            }
        };
    }

    /**
     * 调用获取头像的回调方法，选图或拍照
     */
    final Action1<Boolean> avatarCallback() {
        return new Action1<Boolean>() {
            @Override
            public void call(Boolean b) {
                // The flag only selects which of two numbers is passed. In both branches the
                // emitted File goes to getPhotoCallback, and the avatar dialog is dismissed right
                // after subscribing.
                if (b) c.a(getContext()).a(100).subscribe(getPhotoCallback());
                else c.a(getContext()).a(200).subscribe(getPhotoCallback());
                BottomRecyclerDialog.dismissDialog(mAvatarDialog);
            }
        };
    }

    /**
     * 选取图片成功后的回调方法
     * 从七牛获取新的授权码，并上传图片
     */
    final Action1<File> getPhotoCallback() {
        return new Action1<File>() {
            @Override
            public void call(File file) {
                // The upload starts only if position 0 holds a non-null avatar row.
                if (getItemUserInfoViewModel(0) != null) {
                    avatarPath = file.getAbsolutePath();
                    getQiNiuToken(file.getAbsolutePath());
                }
            }
        };
    }

    final ProductCellViewModel getItemUserInfoViewModel(int index) {
        // A negative index returns null without touching the adapter. Any other index is cast to
        // ProductCellViewModel, so it must point to one of the profile rows and not the spacer.
        if (index < 0) return null;
        return (ProductCellViewModel) getAdapter().get(index);
    }


    /**
     * 显示修改性别的dialog
     */
    private Action1<String> showSelectGenderDialog() {
        return new Action1<String>() {
            @Override
            public void call(String s) {
                // Built the same way as the avatar dialog, with a gender chooser row in place of
                // the avatar source row.
                mGenderDialog = new BottomRecyclerDialog(getContext());
                mGenderDialog.getAdapter().add(new GenderSelectViewModel(genderCallback()));
                mGenderDialog.getAdapter().add(new DividerViewModel().setOrientation(R.color.d2d2d2).setDividerSize(2));
                mGenderDialog.getAdapter().add(new CancelButtonVModel(BottomRecyclerDialog.dismissAction(mGenderDialog), false));
                mGenderDialog.getAdapter().notifyDataSetChanged();
                mGenderDialog.show();
            }
        };
    }

    /**
     * dialog中点击修改性别后的回调
     */
    final Action1<String> genderCallback() {
        return new Action1<String>() {
            @Override
            public void call(final String selectedGender) {
                BottomRecyclerDialog.dismissDialog(mGenderDialog);
                // Round-tripping the stored user through JSON gives a separate UserEntity, so the
                // stored user is only replaced by saveUser once the update succeeds.
                final UserEntity entity = Gsons.fromJson(Gsons.toJson(UserModel.getInstance().getUser()), UserEntity.class);
                // If the selection equals the current gender, no request is sent and nothing
                // changes.
                if (!Strings.isEquals(entity.getGender(), selectedGender)) {
                    entity.setGender(selectedGender);
                    UserUtils.loadUserWithLoading(getContext(), entity, UserInfoViewModel.this, new Action1<UserEntity>() {
                        @Override
                        public void call(UserEntity entity) {
                            // The row text comes from the selected code: "1" shows male and every
                            // other value shows female.
                            gender.setValue(getStrings(Strings.isEquals(selectedGender, "1") ? R.string.male : R.string.female));
                            UserModel.getInstance().saveUser(entity);
                            UIHelper.snackBar(getRootView(), getStrings(R.string.modify_complete));
                        }
                    });
                }
            }
        };
    }

    /**
     * 获取七牛的授权token
     */
    final void getQiNiuToken(final String avatarFilePath) {
        // The loading dialog appears when the subscription starts. All of the work happens in
        // doOnNext on the main thread, so the subscriber's onNext is empty. Any error, including
        // one thrown while scaling or saving, reaches uploadAvatarFailed, which hides the loading
        // dialog.
        SettingsService.getQiNiuToken()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        LoadingHelper.showMaterLoading(getContext(), getStrings(R.string.uploading));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<QiNiuTokenEntity>() {
                    @Override
                    public void call(QiNiuTokenEntity result) {
                        // The picked image is scaled with the 480 and 800 limits and written to a
                        // new file, and that file, not the original, is uploaded.
                        Bitmap bitmap = Photos.getRegularBitmap(avatarFilePath, 480, 800);
                        File file = UserUtils.saveBitmapToFile(bitmap);
                        avatarPath = file.getAbsolutePath();
                        UserUtils.setQiniuKeyPrefix(result.getDomain());
                        UploadTask request = UserUtils.uploadImageToQiniu(result.getToken(), file);
                        uploadAvatar(request);
                    }
                })
                .compose(RxVMLifecycle.<QiNiuTokenEntity>bindViewModel(this))
                .subscribe(Actions.empty(), uploadAvatarFailed());
    }

    /**
     * 上传头像到七牛云
     */
    final void uploadAvatar(UploadTask request) {
        // Shows the loading dialog again when the upload starts, and it stays open until
        // modifyAvatarCallback or uploadAvatarFailed hides it.
        Uploader.getInstance()
                .upload(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        LoadingHelper.showMaterLoading(getContext(), getStrings(R.string.uploading));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<UploadResult>() {
                    @Override
                    public void call(UploadResult uploadResult) {
                        // Puts the uploaded image URL into a copy of the stored user and sends it,
                        // and modifyAvatarCallback saves the returned user once the update
                        // succeeds.
                        UserEntity entity = Gsons.fromJson(Gsons.toJson(UserModel.getInstance().getUser()), UserEntity.class);
                        entity.setAvatarUrl(uploadResult.getImageUrl());
                        UserUtils.loadUserWithLoading(getContext(), entity, UserInfoViewModel.this, modifyAvatarCallback());
                    }
                })
                .compose(RxVMLifecycle.<UploadResult>bindViewModel(this))
                .subscribe(Actions.empty(), uploadAvatarFailed());
    }

    /**
     * 上传头像到七牛云失败的回调
     */
    private Action1<Throwable> uploadAvatarFailed() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The snackbar and the response log appear only for upload errors of type
                // RxQiNiuThrowable, so other errors close the loading dialog without any message.
                if (throwable instanceof RxQiNiuThrowable) {
                    UIHelper.snackBar(getRootView(), getStrings(R.string.upload_fail));
                    logger.e("error:" + ((RxQiNiuThrowable) throwable).getResult().getResponseInfo());
                }
                LoadingHelper.hideMaterLoading();
            }
        };
    }

    /**
     * 修改头像的回调方法
     */
    final Action1<UserEntity> modifyAvatarCallback() {
        return new Action1<UserEntity>() {
            @Override
            public void call(UserEntity entity) {
                if (getItemUserInfoViewModel(0) != null) {
                    getItemUserInfoViewModel(0).setTitle(avatarPath);
                    getItemUserInfoViewModel(0).notifyChange();
                }
                // The stored user is replaced only with the entity the update returned, and the
                // loading dialog opened by the upload chain is closed here.
                UserModel.getInstance().saveUser(entity);
                LoadingHelper.hideMaterLoading();
                UIHelper.snackBar(getRootView(), getStrings(R.string.upload_success));
            }
        };
    }

    /**
     * 获取个人详细信息
     */
    private void getUserInfo() {
        // The profile request is sent without an Action0, and errors are only printed.
        UserApi.fetchProfile((Action0) null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<UserDTO<UserEntity>>() {
                    @Override
                    public void call(UserDTO<UserEntity> dto) {
                        UserEntity entity = dto.getUser();
                        if (entity != null) {
                            // Both notify methods run before saveUser, so they compare the fetched
                            // data with the state stored before this refresh.
                            notifyUserRoleChange(entity.getRole().getId());
                            notifyReferrerChange(entity.getReferer());
                            UserModel.getInstance().saveUser(entity);
                            gender.setValue(UserUtils.getGenderText());
                        }
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs when the chain unsubscribes, whether it completed, failed or was
                        // cancelled, and updates the empty view only while the view model is still
                        // attached.
                        if (isAttach()) {
                            toggleEmptyView();
                        }
                    }
                })
                .compose(RxVMLifecycle.<UserDTO<UserEntity>>bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable());
    }

    /**
     * 推荐人改变，刷新推荐人数据
     */
    final void notifyReferrerChange(UserEntity entity) {
        // A row is appended only when the server now reports a referer and the stored user had
        // none. That is the case in which initView removed the row, so this appends it again at
        // the end without making a duplicate.
        if (entity != null && !UserModel.getInstance().hasReferer()) {
            ProductCellViewModel recommendedPersonVModel = new ProductCellViewModel.Builder()
                    .setTitle(getStrings(R.string.recommended_person))
                    .setValue(entity.getUserName())
                    .build();
            getAdapter().add(recommendedPersonVModel);
            getAdapter().notifyItemInserted(getAdapter().size() - 1);
        }
    }

    /**
     * 用户角色改变，刷新界面
     */
    final void notifyUserRoleChange(int roleId) {
        // Acts only for a logged-in user whose stored role id differs from the fetched one, and
        // sends the new id on the bus under "user_role_change".
        if (UserModel.getInstance().isLoggedIn() && UserModel.getInstance().getRoleId().getValue() != roleId) {
            RxBus.getDefault().send(roleId, "user_role_change");
            // initView removed the QR code row for role one, so when the stored role is one and
            // the new role is not, the row is rebuilt and put back at position 5.
            if (UserUtils.isRoleOne() && roleId != 1) {
                ProductCellViewModel qrCode = new ProductCellViewModel.Builder()
                        .setTitle(getStrings(R.string.my_qr_code))
                        .setAction(toMyQrCode())
                        .setSelected(true)
                        .build();
                getAdapter().add(5, qrCode);
                getAdapter().notifyItemInserted(5);
            }
        }
    }

    private RxProperty<String> getUserPhone() {
        RxProperty<String> property = new RxProperty<>();
        String phone = UserModel.getInstance().getPhone().getValue();
        // Hides the middle four digits of an 11-digit run, for example 12345678901 becomes
        // 123****8901. An empty phone leaves the property without a value.
        if (!Strings.isEmpty(phone))
            property.setValue(phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        return property;
    }

    private RxProperty<String> getIdentity() {
        RxProperty<String> property = new RxProperty<>();
        String identity = UserModel.getInstance().getIdentity().getValue();
        // Keeps the first four and last four characters of an 18-character ID and masks the ten
        // between them, for example 123456789012345678 becomes 1234**********5678. The last
        // character may also be X or x.
        if (!Strings.isEmpty(identity))
            property.setValue(identity.replaceAll("(\\d{4})\\d{10}(\\d{3}[\\dXx])", "$1**********$2"));
        return property;
    }

}
