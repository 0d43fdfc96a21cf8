package com.fenrano.api;

/**
 * Collection of MapOverlay2 elements keyed by Object; adds nothing to its base.
 */
public class OverlayList extends MapElementCollection<Object, MapOverlay2>{

}
