// Stand-in for the NetEase NIM UI kit's SpanHelper: links the web addresses in the text.
package com.qiyukf.nim.uikit.session.helper;

import android.content.Context;
import android.text.SpannableString;
import android.text.util.Linkify;

public final class SpanHelper {
    private SpanHelper() {
    }

    public static CharSequence process(Context context, SpannableString text) {
        Linkify.addLinks(text, Linkify.WEB_URLS);
        return text;
    }
}
