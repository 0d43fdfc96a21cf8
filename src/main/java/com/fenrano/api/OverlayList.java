package com.fenrano.api;

/**
 * Collection of MapOverlay2 elements in value boxes; adds nothing to its base.
 */
public class OverlayList extends MapElementCollection<ValueBox<MapOverlay2>, MapOverlay2>{

}
