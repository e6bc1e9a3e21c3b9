/*
 * Wraps an HTML fragment in a full UTF-8 page whose viewport matches the device width and whose
 * images shrink to fit it; a null fragment gives an empty body.
 */
package io.galvafen.viewmodel.util;

/**
 * <p>把 html 片段包成完整页面：视口适配屏幕宽度，图片不超出页面</p>
 */
public final class HtmlFormatter {

    private HtmlFormatter() {
    }

    public static String format(String html) {
        return "<!DOCTYPE html><html><head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:0;padding:0;word-wrap:break-word;}</style>"
                + "</head><body>"
                + (html == null ? "" : html)
                + "</body></html>";
    }
}
