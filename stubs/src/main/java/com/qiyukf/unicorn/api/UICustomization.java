// Stand-in for the NetEase Qiyu (Unicorn) SDK's UICustomization.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public int msgBackgroundColor;
    public int textMsgColorLeft;
    public int hyperLinkColorLeft;
    public int tipsTextColor;
    public int titleBackgroundColor;
    public boolean hideKeyboardOnEnterConsult;
}
