/*
 * Three getters, one per provider; the interface puts no nullability rule on any of them.
 */
package com.fenrano.api;

/**
 * What a map view hands its render engine at start: where the map data lives, how tiles are
 * loaded, and who names places and gives icon bitmaps.
 */
public interface MapOptions {

    MapUrlProvider getMapUrlProvider();

    LoadCallback getLoadCallback();

    GeoNameProvider getGeoNameProvider();
}
