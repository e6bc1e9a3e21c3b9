/*
 * Logs the result of sending user info to the customer service SDK. Success and both failure paths
 * log at error level, and the failure code is not logged.
 */
package com.rensavio.android.util;

import com.qiyukf.unicorn.api.RequestCallback;

import io.galvafen.utils.util.log.Logger;

final class UserInfoUpdateCallback implements RequestCallback<Void> {
    @Override
    public void onSuccess(Void param) {
        Logger.e("更新用户信息配置成功");
    }

    @Override
    public void onFailed(int code) {
        Logger.e("更新用户信息配置失败");
    }

    @Override
    public void onException(Throwable exception) {
        Logger.e("更新用户信息配置失败：" + exception.getMessage());
    }
}
