// Stand-in for com.tencent.mm.opensdk.modelmsg.WXWebpageObject (WeChat open SDK, not served here).
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;

    public WXWebpageObject() {
    }

    public WXWebpageObject(String url) {
        this.webpageUrl = url;
    }
}
