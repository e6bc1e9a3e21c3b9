// Stand-in for the NetEase Qiyu (Unicorn) SDK's TextAttachment.
package com.qiyukf.unicorn.model.msg.attachment.basic;

import com.qiyukf.unicorn.api.msg.attachment.MsgAttachment;

public class TextAttachment implements MsgAttachment {
    private String content;

    public String getContent() {
        return content;
    }
}
