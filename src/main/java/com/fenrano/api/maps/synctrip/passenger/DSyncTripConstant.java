/*
 * Order-stage codes; INVALID is the manager's fallback when no delegate exists.
 */
package com.fenrano.api.maps.synctrip.passenger;

public interface DSyncTripConstant {
    interface ORDER_STAGE {
        int INVALID = -1;
        int WAIT_FOR_PICK = 3;
        int ON_TRIP = 4;
    }
}
