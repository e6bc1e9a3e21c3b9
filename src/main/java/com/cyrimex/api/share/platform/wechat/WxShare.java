/*
 * Builds and sends a WeChat web page share through static state shared by nested builder classes.
 * create stores the view, scene and listener; WxShareInit makes a new message and request, and
 * builder gives the request a timestamped transaction and a web page media object. Each builder
 * level returns its own type, so calls go setUrl, then title and description, then images, then
 * share. An image is compressed on ImageUtils' pool while busy is true, and the compress task's
 * onReady runs share itself, so the send waits for the image.
 */
package com.cyrimex.api.share.platform.wechat;

import android.graphics.Bitmap;
import android.view.View;

import com.cyrimex.api.ShareListener;
import com.cyrimex.api.ShareResIds;
import com.cyrimex.api.ShareSdkInitializer;
import com.cyrimex.api.callback.ImageCallback;
import com.cyrimex.api.util.ImageUtils;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Strings;

import java.io.File;

public class WxShare {

    private static View view;
    private static WXMediaMessage message;
    private static SendMessageToWX.Req request;
    private static WXMediaMessage.IMediaObject mediaObject;
    public static ShareListener listener;

    // 图片仍在异步处理中时为 true
    private static boolean busy = false;
    private static int scene = SendMessageToWX.Req.WXSceneSession;

    public static ShareListener getListener() {
        return listener;
    }

    public static void setListener(ShareListener listener) {
        WxShare.listener = listener;
    }

    public static WxShareInit create(View view, int scene, ShareListener listener) {
        WxShare.view = view;
        WxShare.scene = scene;
        WxShare.setListener(listener);
        return new WxShareInit();
    }

    public static class WxShareInit {

        public WxShareInit() {
            WxShare.message = new WXMediaMessage();
            WxShare.request = new SendMessageToWX.Req();
        }

        public WxWebpageBuilder builder() {
            // Two builds in the same millisecond get the same transaction string.
            WxShare.request.transaction = ImageUtils.appendTimestamp("webpage");
            WxShare.mediaObject = new WXWebpageObject();
            WxShare.message = new WXMediaMessage(WxShare.mediaObject);
            return new WxWebpageBuilder();
        }

    }

    public static class WxWebpageBuilder extends WxContentBuilder {

        public WxWebpageBuilder() {
            // false keeps the web page object as the media object after an image loads; the image
            // only becomes the thumbnail.
            super(false);
        }

        public WxWebpageBuilder setUrl(String url) {
            if (Strings.isNotEmpty(url)) {
                ((WXWebpageObject) WxShare.mediaObject).webpageUrl = url;
            }
            return this;
        }

    }

    public static class WxContentBuilder extends WxMediaBuilder {

        public WxContentBuilder(boolean isImage) {
            super(isImage);
        }

        public WxContentBuilder setTitle(String title) {
            if (Strings.isNotEmpty(title)) {
                WxShare.message.title = title;
            }
            return this;
        }

        public WxContentBuilder setDescription(String description) {
            if (Strings.isNotEmpty(description)) {
                WxShare.message.description = description;
            }
            return this;
        }

    }

    public static class WxMediaBuilder extends WxSender implements ImageCallback {

        private boolean isImage = false;

        public WxMediaBuilder(boolean isImage) {
            this.isImage = isImage;
        }

        /**
         * NotifyTask calls this on the UI thread once the compress task ends, after success or
         * failure alike, so busy is cleared and the message is sent either way, with no thumbnail
         * after a failure.
         */
        @Override
        public void onReady() {
            if (WxShare.listener != null) {
                WxShare.listener.onImageReady();
            }
            WxShare.busy = false;
            this.share();
        }

        public void shareBitmap(Bitmap bitmap) {
            if (bitmap != null) {
                WxShare.busy = true;
                // With no path, the task compresses this bitmap directly and recycles it when
                // done.
                ImageUtils.compressAsync(null, bitmap, this);
            }
        }

        @Override
        public void onImageLoaded(Bitmap bitmap, byte[] data) {
            // Runs on the pool thread before onReady; for image builds the loaded bitmap replaces
            // the media object.
            if (isImage) {
                WxShare.mediaObject = new WXImageObject(bitmap);
            }
            WxShare.message.thumbData = data;
        }

        @Override
        public void onLoadFailed(Exception e) {
        }

        public WxMediaBuilder setImageUrl(String imagePath) {
            if (!Strings.isEmpty(imagePath)) {
                this.loadImage(imagePath);
            }
            return this;
        }

        public WxMediaBuilder setImagePath(String absolutePath) {
            if (!Strings.isEmpty(absolutePath)) {
                File file = new File(absolutePath);
                if (!file.exists()) {
                    // A missing file shows a message on the stored view and skips the image; a
                    // bitmap that fails to decode is dropped by shareBitmap.
                    UIHelper.snackBar(WxShare.view, WxShare.view.getResources().getString(ShareResIds.StringResIds.un_image_exists));
                    return this;
                }
                this.shareBitmap(ImageUtils.decodeScaledBitmap(absolutePath));
            }
            return this;
        }

        public void loadImage(String imagePath) {
            if (Strings.isNotEmpty(imagePath)) {
                WxShare.busy = true;
                ImageUtils.compressAsync(imagePath, null, this);
            }
        }

    }

    public static class WxSender {

        public void share() {
            // While an image is loading, share only reports onImageLoading and the actual send
            // comes from onReady; with no listener it does nothing.
            if (WxShare.busy && WxShare.listener != null) {
                WxShare.listener.onImageLoading();
            } else if (!WxShare.busy) {
                this.sendToWeChat();
            }
        }

        protected void sendToWeChat() {
            // The media object is attached here rather than at build time because onImageLoaded
            // may have replaced it.
            WxShare.message.mediaObject = WxShare.mediaObject;
            WxShare.request.message = WxShare.message;
            WxShare.request.scene = WxShare.scene;

            // When WeChat is not installed and a view exists, only a message is shown and no
            // listener method runs; with a null view the request is still sent.
            if (!ShareSdkInitializer.wxApi.isWXAppInstalled() && WxShare.view != null) {
                UIHelper.snackBar(WxShare.view, WxShare.view.getResources().getString(ShareResIds.StringResIds.un_installed_wx));
            } else {
                // A rejected request gets onError then onComplete; an accepted one gets onComplete
                // now, and its final result comes later through WxEntryActivity.
                if (!ShareSdkInitializer.wxApi.sendReq(WxShare.request) && WxShare.listener != null) {
                    WxShare.listener.onError();
                }
                if (WxShare.listener != null) {
                    WxShare.listener.onComplete();
                }
            }
        }

    }

}
