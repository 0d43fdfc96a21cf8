/*
 * Listener with separate callbacks for NamedPoint events and TrafficIconElement events.
 */
package com.fenrano.api;

public interface ElementListener {

    public void onPointEvent(NamedPoint point);

    public void onMarkerEvent(TrafficIconElement element);
}
