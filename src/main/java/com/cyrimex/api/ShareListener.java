package com.cyrimex.api;

/**
 * Result callbacks of a share or login. The first five are the ones a caller implements; the
 * progress and platform-specific notices default to doing nothing.
 */
public interface ShareListener {

    /**
     * These five have no default, so every implementation must write them; the platform notices
     * below may be left out.
     */
    void onSuccess();

    void onCancel();

    void onFail();

    void onStart();

    void onFinish();

    /**
     * WeChat: authorization denied, or the request could not be sent.
     */
    default void onError() {
    }

    /**
     * WeChat: the request was handed over, or an unknown result code came back.
     */
    default void onComplete() {
    }

    /**
     * WeChat: the share image finished processing.
     */
    default void onImageReady() {
    }

    /**
     * WeChat: share was asked while the image is still processing.
     */
    default void onImageLoading() {
    }

    /**
     * Weibo: send was asked while the image is still processing.
     */
    default void onLoading() {
    }

    /**
     * Weibo: the share image finished processing.
     */
    default void onLoaded() {
    }
}
