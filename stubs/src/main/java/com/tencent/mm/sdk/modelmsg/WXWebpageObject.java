// Stand-in for the WeChat SDK (com.tencent.mm.sdk) WXWebpageObject.
package com.tencent.mm.sdk.modelmsg;

public final class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;

    public WXWebpageObject() {
    }
}
