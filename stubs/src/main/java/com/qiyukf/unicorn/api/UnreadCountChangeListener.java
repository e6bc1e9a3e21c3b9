// Stand-in for the NetEase Qiyu (Unicorn) SDK's UnreadCountChangeListener.
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
