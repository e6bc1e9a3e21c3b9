/*
 * Drives the share sheet items. onViewAttached registers the Weibo handler and the result
 * listeners, and onShareClick sends the share content to the target picked by view id, then closes
 * the sheet. The two WeChat targets first check that the app is installed; if it is not, they
 * leave the sheet open and show a snackbar. A local image path, when set, is sent instead of the
 * image URL, except for Qzone.
 */
package com.rensavio.android.viewmodel.reuse;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.binding.ItemShareBinding;
import com.rensavio.android.entity.params.ShareContentParams;
import com.cyrimex.api.ShareListener;
import com.cyrimex.api.ShareSdkInitializer;
import com.cyrimex.api.share.ShareFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.tauth.IUiListener;

import io.galvafen.library.AppManager;
import io.galvafen.library.ui.dialog.BottomRecyclerDialog;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Strings;

/**
 * 分享弹窗
 */
public class ShareViewModel extends BaseViewModel<AdapterInterface<ItemShareBinding>> {
    private ShareContentParams shareContent;//分享内容参数
    private BottomRecyclerDialog shareDialog;// 分享弹窗
    private WbShareHandler wbShareHandler;
    private WbShareCallback weiboCallback;
    private IUiListener qqListener;
    /**
     * Also passed as the listener for the Weibo share in onShareClick.
     */
    ShareListener wechatListener;
    //根View
    View rootView;


    /**
     * shareDialog may be null; dismissShareDialog checks for that.
     */
    public ShareViewModel(ShareContentParams shareContent, BottomRecyclerDialog shareDialog, View rootView) {
        this.shareContent = shareContent;
        this.shareDialog = shareDialog;
        this.rootView = rootView;
    }


    /**
     * 注册微信等SDK监听
     */
    private void registerShareListeners() {
        // Each attach builds and registers a new handler, using the activity current at that
        // moment.
        wbShareHandler = new WbShareHandler(AppManager.currentActivity());
        wbShareHandler.registerApp();

        // onShareClick needs these listeners, so it must run after onViewAttached.
        wechatListener = new ShareResultHandler(this);
        qqListener = new QqShareListener(this);
        weiboCallback = new WeiboShareListener(this);
    }

    /**
     * When it returns true, it has already shown the not-installed snackbar.
     */
    private boolean isWechatNotInstalled() {
        if (!ShareSdkInitializer.wxApi.isWXAppInstalled()) {
            UIHelper.snackBar(rootView, AppContext.me().getString(R.string.wechat_not_installed));
            return true;
        }
        return false;
    }

    /**
     * 关闭分享弹窗
     */
    private void dismissShareDialog() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }

    private String getShareImageUrl() {
        // When imagePath is non-empty, only the path is sent; otherwise imageUrl is sent and the
        // path is null.
        return Strings.isEmpty(shareContent.imagePath) ? shareContent.imageUrl : null;
    }

    private String getShareImagePath() {
        return Strings.isEmpty(shareContent.imagePath) ? null : shareContent.imagePath;
    }

    public IUiListener getQqListener() {
        return qqListener;
    }

    /**
     * Ids not listed fall through the switch and do nothing.
     */
    public void onShareClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat://微信
                if (!isWechatNotInstalled()) {
                    ShareFactory.createFirstShareButton(getRootView(), wechatListener).builder()
                            .setUrl(shareContent.webpageUrl)
                            .setTitle(shareContent.title)
                            .setDescription(shareContent.description)
                            .setImageUrl(getShareImageUrl())
                            .setImagePath(getShareImagePath())
                            .share();
                    dismissShareDialog();
                }
                break;
            case R.id.tv_wechat_moment://微信朋友圈
                if (!isWechatNotInstalled()) {
                    ShareFactory.createSecondShareButton(getRootView(), wechatListener).builder()
                            .setUrl(shareContent.webpageUrl)
                            .setTitle(shareContent.title)
                            .setDescription(shareContent.description)
                            .setImageUrl(getShareImageUrl())
                            .setImagePath(getShareImagePath())
                            .share();
                    dismissShareDialog();
                }
                break;
            case R.id.tv_sina://新浪分享
                ShareFactory.createWeiboShare(getRootView(), wbShareHandler, wechatListener).createBuilder()
                        .setActionUrl(shareContent.webpageUrl)
                        .setDescription(shareContent.description)
                        .setText(shareContent.content)
                        .setTitle(shareContent.title)
                        .setImageUrl(getShareImageUrl())
                        .setImagePath(getShareImagePath())
                        .send();
                dismissShareDialog();
                break;
            case R.id.tv_qq://分享到QQ
                ShareFactory.createQqShare(AppManager.currentActivity(), qqListener).builder()
                        .setUrl(shareContent.webpageUrl)
                        .setTitle(shareContent.title)
                        .setSummary(shareContent.summary)
                        .setImageUrl(getShareImageUrl())
                        .setImagePath(getShareImagePath())
                        .share();
                dismissShareDialog();
                break;
            case R.id.tv_qq_zone://QQ空间
                // Qzone always receives imageUrl, even when a local path exists.
                ShareFactory.createQzoneShare(AppManager.currentActivity(), qqListener).setTitle(shareContent.title)
                        .setImages(new String[]{shareContent.imageUrl})
                        .setUrl(shareContent.webpageUrl)
                        .setDescription(shareContent.summary)
                        .send();
                dismissShareDialog();
                break;
            case R.id.tv_copy_url:// 复制链接
                // Copies the page URL, closes the sheet, then confirms with a snackbar on
                // rootView.
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Activity.CLIPBOARD_SERVICE);
                cm.setText(shareContent.webpageUrl);
                dismissShareDialog();
                UIHelper.snackBar(rootView, AppContext.me().getString(R.string.copy_complete));
                break;
        }
    }

    public WbShareHandler getWbShareHandler() {
        return wbShareHandler;
    }

    public WbShareCallback getWeiboCallback() {
        return weiboCallback;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_share;
    }

    @Override
    public void onViewAttached(View view) {
        registerShareListeners();
    }

}
