// Stand-in for the NetEase Qiyu (Unicorn) SDK's RichTextAttachment.
package com.qiyukf.unicorn.model.msg.attachment.custom;

import com.qiyukf.unicorn.api.msg.attachment.MsgAttachment;

public class RichTextAttachment implements MsgAttachment {
    private String content;

    public String getContent() {
        return content;
    }
}
