/*
 * Shows a single QR-code item and lets the user share it through a dialog opened from the header.
 * On attach it fetches share info for the "qrcode" key, and initShareContent turns the first
 * non-null entry into mShareContent and prepares the share image. Tapping the share icon or text
 * opens the dialog when that content exists. Otherwise it shows a notice, fetches again with
 * isShowEmpty set, fills the content and then opens the dialog. onActivityResult and onNewIntent
 * pass QQ and Weibo results to the ShareViewModel at position 0 of the last dialog created.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.api2.SettingsService;
import com.rensavio.android.entity.ShareEntity;
import com.rensavio.android.entity.params.ShareContentParams;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.viewmodel.item.QrCodeViewModel;
import com.rensavio.android.viewmodel.reuse.ShareViewModel;
import com.tencent.tauth.Tencent;

import io.galvafen.binding.ActivityBinding;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.ui.dialog.BottomRecyclerDialog;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Collections;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;

/**
 * 描述: 我的二维码
 */
@SuppressWarnings("unchecked")
public class MyQrCodeViewModel extends RecyclerRefreshViewModel<ViewInterface<ActivityBinding>> {
    private BottomRecyclerDialog mShareDialog;                  //分享对话框
    ShareContentParams mShareContent;                           //分享信息

    /**
     * 获取分享内容
     */
    private void getShareContent() {
        // Background fetch on attach. isShowEmpty is false, and the callback only fills
        // mShareContent without opening the dialog.
        getShareContentFromApi(false, initShareContent());
    }

    final void getShareContentFromApi(boolean isShowEmpty, final Action1<ShareEntity> afterShareAction) {
        // Expands the returned list and keeps only the first non-null entry, so an empty list
        // completes with no item and the callback never runs. isShowEmpty is forwarded to the
        // service unchanged.
        SettingsService.getShareInfo("qrcode", isShowEmpty)
                .flatMap(new Func1<List<ShareEntity>, Observable<ShareEntity>>() {
                    @Override
                    public Observable<ShareEntity> call(List<ShareEntity> shareEntityList) {
                        return Collections.isEmpty(shareEntityList) ? Observable.<ShareEntity>empty() : Observable.from(shareEntityList);
                    }
                })
                .takeFirst(new Func1<ShareEntity, Boolean>() {
                    @Override
                    public Boolean call(ShareEntity shareEntity) {
                        return shareEntity != null;
                    }
                })
                .doOnNext(new Action1<ShareEntity>() {
                    @Override
                    public void call(ShareEntity shareEntity) {
                        if (afterShareAction != null) {
                            // The callback runs inside doOnNext, so an exception it throws ends
                            // the stream and is only printed by the subscriber.
                            afterShareAction.call(shareEntity);
                        }
                    }
                })
                .compose(new RxVMLifecycle().<ShareEntity>bindViewModel(MyQrCodeViewModel.this))
                .subscribe(Actions.empty(), RxActions.<Throwable>printThrowable());
    }

    final String getWebPageUrl(ShareEntity shareEntity) {
        // Appends the signed-in user's id as a uuid query parameter; a share URL ending in /share
        // with user id 42 becomes /share?uuid=42. Requires UserModel to hold a user, since a null
        // user throws here.
        return shareEntity.getShareUrl() + "?uuid=" + UserModel.getInstance().getUser().getId();
    }

    final Action1<ShareEntity> initShareContent() {
        return new Action1<ShareEntity>() {
            @Override
            public void call(ShareEntity shareEntity) {
                if (shareEntity == null) {
                    // takeFirst has already removed null upstream, so this guards direct calls;
                    // inside the stream the exception would surface only as a printed error.
                    throw new RuntimeException("接口数据出错");
                }
                // The entity's content text fills content, description and summary alike.
                mShareContent = new ShareContentParams()
                        .title(shareEntity.getTitle())
                        .content(shareEntity.getContent())
                        .description(shareEntity.getContent())
                        .summary(shareEntity.getContent())
                        .webpageUrl(getWebPageUrl(shareEntity));
                // Runs after the params are built, so the QR share image key and file name are
                // prepared against the finished mShareContent.
                CommonUtils.prepareShareImage("my_qr_code_url", "MyQrCode.jpg", mShareContent, shareEntity);
            }
        };
    }

    @Override
    public void initHeader(ViewGroup container) {
        // The share icon and the share text each get their own showDialogAction instance, so
        // tapping either behaves the same.
        ViewModelHelper.bind(container, MyQrCodeViewModel.this, new IncludeHeaderViewModel.Builder()
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.my_qr_code)))
                .addCenterModel(new ItemHeaderViewModel()
                        .setMarginRes(R.dimen.dp_10)
                        .setDrawableRes(R.drawable.ic_share)
                        .setClickAction(showDialogAction()))
                .addCenterModel(new ItemHeaderViewModel()
                        .setTitle(getStrings(R.string.share))
                        .setColorRes(R.color.white)
                        .setClickAction(showDialogAction()))
                .build()
        );
    }

    @Override
    public void onViewAttached(View view) {
        // The screen holds one fixed item, so over-scroll, the loading view and swipe refresh are
        // all turned off.
        getRecyclerViewModel().isOverScroll(false);
        getLoadingView().setVisibility(View.GONE);
        getSwipeRefreshLayout().setEnabled(false);
        // The share fetch is asynchronous, so the QR item below is added and shown without waiting
        // for it.
        getShareContent();
        QrCodeViewModel qrCodeViewModel = new QrCodeViewModel();
        getAdapter().add(qrCodeViewModel);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * 点击分享的显示动作
     */
    private Action1<View> showDialogAction() {
        return new Action1<View>() {
            @Override
            public void call(View view) {
                // Content is still missing when the first fetch failed or returned nothing. The
                // user gets a notice, and a second fetch with isShowEmpty true builds the content
                // and then opens the dialog.
                if (mShareContent == null) {
                    UIHelper.snackBar(getRootView(), getStrings(R.string.share_content_error));
                    getShareContentFromApi(true, new Action1<ShareEntity>() {
                        @Override
                        public void call(ShareEntity shareEntity) {
                            // Must run before showShareDialog, which does nothing while
                            // mShareContent is null.
                            initShareContent().call(shareEntity);
                            showShareDialog();
                        }
                    });
                } else {
                    showShareDialog();
                }

            }
        };
    }

    /**
     * 显示对话框
     */
    final void showShareDialog() {
        if (mShareContent != null) {
            // Builds a new dialog on every call and replaces the stored one, so the result
            // forwarding below always targets the most recent dialog.
            mShareDialog = CommonUtils.showShareDialog(getContext(), mShareContent, getRootView());
            if (!mShareDialog.isShowing())
                mShareDialog.show();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing is forwarded before a dialog has been shown. The code assumes item 0 of the
        // dialog adapter is a ShareViewModel, whose QQ listener receives the result through the
        // Tencent SDK.
        if (mShareDialog != null)
            Tencent.onActivityResultData(requestCode, resultCode, data, ((ShareViewModel) mShareDialog.getAdapter().get(0)).getQqListener());
    }

    public void onNewIntent(Intent intent) {
        // Uses the same guard and cast as onActivityResult; the intent goes to that item's Weibo
        // share handler together with its Weibo callback.
        if (mShareDialog != null) {
            ((ShareViewModel) mShareDialog.getAdapter().get(0)).getWbShareHandler().
                    doResultIntent(intent, ((ShareViewModel) mShareDialog.getAdapter().get(0)).getWeiboCallback());
        }
    }
}
