// Stand-in for com.igexin.sdk.message.GTCmdMessage (Getui push SDK, not served): the result of a
// command (set tag 10009, bind alias 10010, unbind alias 10011, feedback 10006); the action code
// names the subclass.
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    private int action;

    public GTCmdMessage() {
    }

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() { return action; }
    public void setAction(int action) { this.action = action; }
}
