package io.galvafen.paysdk;

/**
 * 描述: 支付回调callback
 */
public interface PayCallback {
    /**
     * 支付成功
     */
    void onSuccess();

    /**
     * 支付失败
     */
    void onFailure();

    /**
     * 取消支付
     */
    void onCancel();
}
