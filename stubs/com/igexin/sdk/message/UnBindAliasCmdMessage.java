// Stand-in for com.igexin.sdk.message.UnBindAliasCmdMessage (Getui push SDK, not served): the unbind-alias command result
// (action 10011), with its serial number and result code ("0" is success).
package com.igexin.sdk.message;

public class UnBindAliasCmdMessage extends GTCmdMessage {
    private String sn;
    private String code;

    public UnBindAliasCmdMessage() {
        super(10011);
    }

    public UnBindAliasCmdMessage(String sn, String code) {
        super(10011);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() { return sn; }
    public void setSn(String sn) { this.sn = sn; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
}
