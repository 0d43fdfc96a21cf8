package com.fenrano.api;

/**
 * Collection of MapGraphic elements in value boxes; adds nothing to its base.
 */
public class OverlayList extends MapElementCollection<ValueBox<MapGraphic>, MapGraphic>{

}
