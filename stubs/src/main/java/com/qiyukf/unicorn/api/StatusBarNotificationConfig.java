// Stand-in for the NetEase Qiyu (Unicorn) SDK's StatusBarNotificationConfig.
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {
    public int notificationSmallIconId;
    public Class<? extends android.app.Activity> notificationEntrance;
}
