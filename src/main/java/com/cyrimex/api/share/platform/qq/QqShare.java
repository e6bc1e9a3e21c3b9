/*
 * Builds a QQ share as a chained call: create keeps the listener, the QqShareInit constructor
 * keeps the activity and starts a new Bundle, builder puts req_type 1, the setters add string keys
 * to that Bundle, and share passes activity, Bundle and listener to
 * ShareSdkInitializer.tencent.shareToQQ. All three live in static fields, so only one share is
 * being built at a time and a later create replaces the earlier one's state. The chain order
 * matters: setUrl exists only on QqShareTarget, while the other setters return QqShareContent, so
 * setUrl has to come first.
 */
package com.cyrimex.api.share.platform.qq;

import android.app.Activity;
import android.os.Bundle;

import com.cyrimex.api.ShareSdkInitializer;
import com.tencent.tauth.IUiListener;

import io.galvafen.utils.util.Strings;

public class QqShare {

    private static IUiListener listener;
    private static Bundle extras;
    private static Activity activity;

    public static QqShareInit create(Activity activity, IUiListener listener) {
        QqShare.listener = listener;
        return new QqShareInit(activity);
    }

    public static class QqShareInit {

        public QqShareInit(Activity activity) {
            QqShare.activity = activity;
            QqShare.extras = new Bundle();
        }

        public QqShareTarget builder() {
            QqShare.extras.putInt("req_type", 1);
            return new QqShareTarget();
        }

    }

    public static class QqShareTarget extends QqShareContent {

        public QqShareTarget setUrl(String targetUrl) {
            // Empty or null strings are skipped, which leaves any earlier value for the key in
            // place; the other setters follow the same rule.
            if (Strings.isNotEmpty(targetUrl)) {
                QqShare.extras.putString("targetUrl", targetUrl);
            }
            return this;
        }

    }

    public static class QqShareContent extends QqShareSender {

        public QqShareContent setTitle(String title) {
            if (Strings.isNotEmpty(title)) {
                QqShare.extras.putString("title", title);
            }
            return this;
        }

        public QqShareContent setSummary(String summary) {
            if (Strings.isNotEmpty(summary)) {
                QqShare.extras.putString("summary", summary);
            }
            return this;
        }

        public QqShareContent setImageUrl(String imageUrl) {
            if (Strings.isNotEmpty(imageUrl)) {
                QqShare.extras.putString("imageUrl", imageUrl);
            }
            return this;
        }

        public QqShareContent setImagePath(String imagePath) {
            if (Strings.isNotEmpty(imagePath)) {
                QqShare.extras.putString("imageLocalUrl", imagePath);
            }
            return this;
        }

        /**
         * Writes the same imageUrl key as setImageUrl, so whichever of the two runs last decides
         * the value.
         */
        public QqShareContent setThumbnailUrl(String thumbnailUrl) {
            if (Strings.isNotEmpty(thumbnailUrl)) {
                QqShare.extras.putString("imageUrl", thumbnailUrl);
            }
            return this;
        }

    }

    public static class QqShareSender {

        public void share() {
            ShareSdkInitializer.tencent.shareToQQ(QqShare.activity, QqShare.extras, QqShare.listener);
        }

    }

}
