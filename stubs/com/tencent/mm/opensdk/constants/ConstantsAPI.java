// Stand-in for com.tencent.mm.opensdk.constants.ConstantsAPI (WeChat open SDK, not served here):
// only the command type the share result screen compares against.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;

    private ConstantsAPI() {
    }
}
