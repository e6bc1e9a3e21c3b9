// Stand-in for the Alipay share SDK's BaseResp: errCode 0 success, -2 cancel, -3/-4 failure.
package com.alipay.share.sdk.openapi;

public class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
    int type;

    public int getType() {
        return type;
    }
}
