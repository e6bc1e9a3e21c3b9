// Stand-in for the NetEase NIM SDK's IMMessage (what the Qiyu message view holders show).
package com.qiyukf.nimlib.sdk.msg.model;

import com.qiyukf.unicorn.api.msg.attachment.MsgAttachment;

public interface IMMessage {
    String getSessionId();

    MsgAttachment getAttachment();
}
