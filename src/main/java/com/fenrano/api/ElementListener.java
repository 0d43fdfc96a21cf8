package com.fenrano.api;

public interface ElementListener {

    public void onPointEvent(NamedPoint point);

    public void onMarkerEvent(MapElement2 element);
}
