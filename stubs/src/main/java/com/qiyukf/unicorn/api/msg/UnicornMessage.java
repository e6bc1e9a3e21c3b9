// Stand-in for the NetEase Qiyu (Unicorn) SDK's UnicornMessage.
package com.qiyukf.unicorn.api.msg;

public interface UnicornMessage {
    String getContent();

    long getTime();
}
