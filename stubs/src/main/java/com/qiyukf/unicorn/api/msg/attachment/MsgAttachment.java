// Stand-in for the NetEase Qiyu (Unicorn) SDK's MsgAttachment.
package com.qiyukf.unicorn.api.msg.attachment;

public interface MsgAttachment {
}
