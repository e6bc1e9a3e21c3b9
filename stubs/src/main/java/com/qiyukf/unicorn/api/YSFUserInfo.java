// Stand-in for the NetEase Qiyu (Unicorn) SDK's YSFUserInfo.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    /** JSON array of the user's fields. */
    public String data;
}
