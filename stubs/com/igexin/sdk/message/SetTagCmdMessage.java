// Stand-in for com.igexin.sdk.message.SetTagCmdMessage (Getui push SDK, not served): the set-tag command result
// (action 10009), with its serial number and result code ("0" is success).
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {
    private String sn;
    private String code;

    public SetTagCmdMessage() {
        super(10009);
    }

    public SetTagCmdMessage(String sn, String code) {
        super(10009);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() { return sn; }
    public void setSn(String sn) { this.sn = sn; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
}
