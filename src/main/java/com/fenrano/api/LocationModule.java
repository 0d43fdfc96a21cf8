/*
 * Contract for a location source: lifecycle, on-demand request, listener, minimum interval and
 * dump.
 */
package com.fenrano.api;

interface LocationModule {

    void start();
    void stop();
    void requestLocation(LocationRequester.LocateCallback locateCallback);
    void setListener(LocationConsumer listener);
    void setMinInterval(long interval);
    void dump(StringBuilder logBuilder);

}
