// Stand-in for com.tencent.mm.opensdk.modelmsg.WXMediaMessage (WeChat open SDK, not served here).
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** The content part of a message (web page, text, image...). */
    public interface IMediaObject {
    }
}
