package com.dorrenor.ordermodule.contract;

/**
 * Both methods take two overlay or route type values; Interceptor2 decides whether a switch
 * between them is allowed.
 */
public interface OrderRouteListener {
    void onRouteChanged(int i, int i2);

    public interface Interceptor2 {
        boolean check(int i, int i2);
    }
}
