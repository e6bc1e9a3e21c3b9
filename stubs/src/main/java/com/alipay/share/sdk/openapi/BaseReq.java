// Stand-in for the Alipay share SDK's BaseReq (type only).
package com.alipay.share.sdk.openapi;

public abstract class BaseReq {
    public String transaction;
}
