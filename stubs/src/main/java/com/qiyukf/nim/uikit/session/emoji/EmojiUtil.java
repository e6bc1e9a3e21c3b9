// Stand-in for the NetEase NIM UI kit's EmojiUtil: no emoji images, the text stays as it is.
package com.qiyukf.nim.uikit.session.emoji;

import android.content.Context;
import android.text.SpannableString;

public final class EmojiUtil {
    private EmojiUtil() {
    }

    public static SpannableString makeSpannable(Context context, String text, String sessionId) {
        return new SpannableString(text == null ? "" : text);
    }
}
