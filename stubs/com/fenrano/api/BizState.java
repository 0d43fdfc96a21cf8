/* Stand-in for the location SDK's trip states a driver passes through, as its event bus hands them on. */
package com.fenrano.api;

public enum BizState {
    USER_DRIVER_START_OFF, USER_DRIVER_END_OFF, ORDER_PICKUP, ORDER_WAIT, ORDER_ONTRIP, ORDER_COMPLETE, ORDER_CANCEL
}
