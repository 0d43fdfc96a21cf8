package com.fenrano.api;

/**
 * Told when a tap hits an engine map element or a traffic event icon.
 */
public interface MapElementClickListener {
    void onElementClick(ClickedElement element);

    void onTrafficIconClick(TrafficIconClick click);
}
