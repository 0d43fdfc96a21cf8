/*
 * Contract for running a place search and registering its result listener.
 */
package com.fenrano.api.poisearch;

public interface IPoiSearch {

    void search(PoiSearchOptions options);

    void setOnPoiSearchListener(PoiSearch.OnPoiSearchListener listener);
}
