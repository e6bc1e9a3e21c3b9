/*
 * Builds a Weibo multi-message from static state and sends it through the stored share handler.
 * begin saves handler and listener, its ShareSession starts a new message, and each MessageBuilder
 * starts a webpage media object with a fresh GUID for the setters to fill. Image setters start
 * asynchronous compression and set sharing, so send only reports onLoading until
 * WeiboImageCallback attaches the image, clears the flag and calls send again. With every piece in
 * static fields, one share is pending at a time and a new session or builder overwrites it.
 */
package com.cyrimex.api.share.weibo;

import android.graphics.Bitmap;
import android.view.View;

import com.cyrimex.api.ShareListener;
import com.cyrimex.api.ShareResIds;
import com.cyrimex.api.callback.ImageCallback;
import com.cyrimex.api.util.ImageUtils;
import com.sina.weibo.sdk.api.BaseMediaObject;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;

import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Strings;

import java.io.File;

/**
 * 新浪微博分享类
 */
public class WeiboShare {

    private static WeiboMultiMessage message;
    private static TextObject textObject;
    private static ImageObject imageObject;
    private static BaseMediaObject mediaObject;
    private static View view;
    private static WbShareHandler shareHandler;
    private static ImageCallback callback;
    public static ShareListener listener;
    /**
     * True from the start of image compression until WeiboImageCallback.onReady; package-private
     * so that callback can reset it.
     */
    static boolean sharing = false;

    public static ImageCallback prepareCallback(MessageBuilder builder) {
        callback = buildCallback(builder);
        return callback;
    }

    public static ShareSession begin(View view, WbShareHandler wbShareHandler, ShareListener weiboShareListener) {
        shareHandler = wbShareHandler;
        listener = weiboShareListener;
        return new ShareSession(view);
    }

    public static void shareBitmap(Bitmap bitmap, MessageBuilder builder) {
        // A null bitmap, e.g. from a failed decode in setImagePath, starts nothing and leaves
        // sharing unchanged.
        if (null != bitmap) {
            sharing = true;
            ImageUtils.compressAsync(null, bitmap, prepareCallback(builder));
        }
    }

    public static void shareImageUrl(String url, MessageBuilder builder) {
        if (Strings.isNotEmpty(url)) {
            sharing = true;
            ImageUtils.compressAsync(url, null, prepareCallback(builder));
        }
    }


    public static ImageCallback buildCallback(MessageBuilder builder) {
        return new WeiboImageCallback(builder);
    }

    /**
     * Writes into message and mediaObject, so a ShareSession and a MessageBuilder must exist; the
     * same bitmap also becomes the link thumbnail.
     */
    static void attachImage(Bitmap bitmap) {
        imageObject = new ImageObject();
        imageObject.setImageObject(bitmap);
        message.imageObject = imageObject;
        mediaObject.setThumbImage(bitmap);
    }


    public static class ShareSession {

        public ShareSession(View view) {
            // Replaces the static message, dropping any text or image attached in an earlier
            // session.
            message = new WeiboMultiMessage();
            WeiboShare.view = view;
        }

        public MessageBuilder createBuilder() {
            return new MessageBuilder();
        }
    }

    public static class MessageBuilder {
        public MessageBuilder() {
            // Runs for each new builder, so a second builder discards the first one's title,
            // description and action url.
            mediaObject = new WebpageObject();
            mediaObject.identify = Utility.generateGUID();
        }

        public MessageBuilder setActionUrl(String actionUrl) {
            if (Strings.isNotEmpty(actionUrl)) {
                mediaObject.actionUrl = actionUrl;
            }
            return this;
        }

        /**
         * With sharing true and no listener, neither branch runs; the message still goes out when
         * onReady clears the flag and calls send again.
         */
        public void send() {
            // 图片仍在处理时只通知监听，处理完后由回调再次发送
            if (sharing && listener != null) {
                listener.onLoading();
            } else if (!sharing) {
                // The media object is attached only here, so setters called after image loading
                // began but before the final send still take effect.
                message.mediaObject = mediaObject;
                shareHandler.shareMessage(message, false);
            }
        }

        /**
         * 微博分享title
         */
        public MessageBuilder setTitle(String title) {
            if (Strings.isNotEmpty(title)) {
                mediaObject.title = title;
            }
            return this;
        }

        /**
         * 微博分享 description
         */
        public MessageBuilder setDescription(String description) {
            if (Strings.isNotEmpty(description)) {
                mediaObject.description = description;
            }
            return this;
        }

        /**
         * 微博分享 简单文本
         */
        public MessageBuilder setText(String text) {
            if (Strings.isNotEmpty(text)) {
                textObject = new TextObject();
                textObject.text = text;
                message.textObject = textObject;
            }
            return this;
        }

        /**
         * 微博分享 图片Url
         */
        public MessageBuilder setImageUrl(String imageUrl) {
            // Starts compression with this builder, so call send after the other setters; an
            // earlier send is deferred until the image is ready.
            if (!Strings.isEmpty(imageUrl)) {
                shareImageUrl(imageUrl, this);
            }
            return this;
        }

        /**
         * 微博分享 图片本地路径
         */
        public MessageBuilder setImagePath(String imagePath) {
            if (!Strings.isEmpty(imagePath)) {
                // A missing file shows the un_image_exists text on the session's view and adds no
                // image; view must come from an earlier begin.
                if (!new File(imagePath).exists()) {
                    UIHelper.snackBar(view, view.getResources().getString(ShareResIds.StringResIds.un_image_exists));
                } else {
                    Bitmap bitmap = ImageUtils.decodeScaledBitmap(imagePath);
                    shareBitmap(bitmap, this);
                }
            }
            return this;
        }
    }
}
