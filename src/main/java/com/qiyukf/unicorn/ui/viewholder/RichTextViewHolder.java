/*
 * Fills a text message body from either a RichTextAttachment or a TextAttachment. The content is
 * first turned into emoji spans for the message's session, then passed through SpanHelper before
 * it is shown.
 */
package com.qiyukf.unicorn.ui.viewholder;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

import com.qiyukf.nim.uikit.session.emoji.EmojiUtil;
import com.qiyukf.nim.uikit.session.helper.SpanHelper;
import com.qiyukf.nim.uikit.session.viewholder.TextViewHolderBase;
import com.qiyukf.unicorn.api.msg.attachment.MsgAttachment;
import com.qiyukf.unicorn.model.msg.attachment.basic.TextAttachment;
import com.qiyukf.unicorn.model.msg.attachment.custom.RichTextAttachment;

/**
 * 文本消息
 */
public class RichTextViewHolder extends TextViewHolderBase {

    @Override
    protected final void bindContent(TextView tvBody) {
        // Stays empty when the attachment is neither type, including a null attachment since
        // instanceof is false for null; the body then shows empty text.
        String content = "";

        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof RichTextAttachment) {
            content = ((RichTextAttachment)attachment).getContent();
        } else if (attachment instanceof TextAttachment) {
            content = ((TextAttachment)attachment).getContent();
        }

        Context context = this.context;
        SpannableString spannableString =
                EmojiUtil.makeSpannable(context, content, message.getSessionId());
        tvBody.setText(SpanHelper.process(context, spannableString));
    }
}
