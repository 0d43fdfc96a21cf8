package com.dorrenor.ordermodule.contract;

/**
 * Both methods take the cancel rule's waiting distance and waiting time (minutes); WaitTimeChecker
 * gets them once the driver has waited that long and tells whether to remind again.
 */
public interface OrderRouteListener {
    void onRouteChanged(int distance, int time);

    public interface WaitTimeChecker {
        boolean check(int leftDistance, int leftTime);
    }
}
