// Stand-in for the NetEase Qiyu (Unicorn) SDK's YSFOptions.
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UICustomization uiCustomization;
    public SavePowerConfig savePowerConfig;
}
