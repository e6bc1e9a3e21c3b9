/*
 * Builds a QQ Zone share: create keeps the listener, the builder's constructor keeps the activity
 * and starts a new Bundle with req_type 1, the ShareBuilder setters fill that Bundle, and send
 * hands all three to ShareSdkInitializer.tencent.shareToQzone. The state is static, so a new
 * create discards the previous Bundle.
 */
package com.cyrimex.api.share.platform.qzone;

import android.app.Activity;
import android.os.Bundle;

import com.cyrimex.api.ShareSdkInitializer;
import com.cyrimex.api.share.builder.ShareBuilder;
import com.tencent.tauth.IUiListener;

import java.util.ArrayList;
import java.util.Arrays;

public class QzoneShare {

    private static IUiListener listener;
    private static Bundle extras;
    private static Activity activity;

    public static QzoneShareBuilder create(Activity activity, IUiListener listener) {
        QzoneShare.listener = listener;
        return new QzoneShareBuilder(activity);
    }

    public static class QzoneShareBuilder implements ShareBuilder {

        public QzoneShareBuilder(Activity activity) {
            QzoneShare.activity = activity;
            QzoneShare.extras = new Bundle();
            QzoneShare.extras.putInt("req_type", 1);
        }

        /**
         * 设置分享url
         */
        @Override
        public ShareBuilder setUrl(String url) {
            // No empty check is made here or in the next two setters, so a null or empty value is
            // stored as given.
            QzoneShare.extras.putString("targetUrl", url);
            return this;
        }

        /**
         * 设置分享摘要
         */
        @Override
        public ShareBuilder setDescription(String summary) {
            QzoneShare.extras.putString("summary", summary);
            return this;
        }

        /**
         * 设置分享标题
         */
        public ShareBuilder setTitle(String value) {
            QzoneShare.extras.putString("title", value);
            return this;
        }


        /**
         * 设置分享图片url集合
         */
        @Override
        public ShareBuilder setImages(String... urls) {
            // An empty varargs call leaves any earlier imageUrl list untouched; otherwise the URLs
            // are copied into an ArrayList, the type putStringArrayList takes.
            if (urls.length > 0) {
                ArrayList<String> target = new ArrayList<>();
                target.addAll(Arrays.asList(urls));
                QzoneShare.extras.putStringArrayList("imageUrl", target);
            }
            return this;
        }

        @Override
        public void send() {
            ShareSdkInitializer.tencent.shareToQzone(QzoneShare.activity, QzoneShare.extras, QzoneShare.listener);
        }

    }

}
