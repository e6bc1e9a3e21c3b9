// Stand-in for the WeChat SDK (com.tencent.mm.sdk) BaseReq.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    /** 2 = send message, 5 = pay. */
    public abstract int getType();
}
