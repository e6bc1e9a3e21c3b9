// Stand-in for the NetEase NIM UI kit's TextViewHolderBase (base of the shipped RichTextViewHolder).
package com.qiyukf.nim.uikit.session.viewholder;

import android.content.Context;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public abstract class TextViewHolderBase {
    protected Context context;
    protected IMMessage message;

    protected void bindContent(TextView tvBody) {
    }
}
