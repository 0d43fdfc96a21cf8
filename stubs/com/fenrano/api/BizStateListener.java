/* Stand-in for the location SDK's listener of trip state changes on its event bus. */
package com.fenrano.api;

public interface BizStateListener {
    void onBizStateChanged(BizState bizState, String phone, String orderId);
}
