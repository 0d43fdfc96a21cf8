/*
 * Receives either completed search results with their keyword, or a failure.
 */
package com.fenrano.api;

import java.util.ArrayList;

public interface SearchResultListener {
    void onSearchDone(ArrayList<RouteOverlayItem> results, String keyword);

    void onSearchFailed();
}
