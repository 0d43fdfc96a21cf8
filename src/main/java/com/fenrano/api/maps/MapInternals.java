/*
 * A stateless static holder that is never instantiated; each call reads the map afresh from the
 * DiMap it is given.
 */
package com.fenrano.api.maps;

import com.fenrano.api.CarMarker;

/**
 * Gives the model classes of this API the engine map behind a DiMap.
 */
public final class MapInternals {

    private MapInternals() {
    }

    public static CarMarker getInnerMap(DiMap diMap) {
        return diMap.m();
    }
}
