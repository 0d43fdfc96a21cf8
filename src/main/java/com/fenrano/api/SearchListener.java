/*
 * Callbacks for a search's lifecycle: start, end and cancel, partial or final results with their
 * keyword, and a typed begin signal.
 */
package com.fenrano.api;

import java.util.ArrayList;

public interface SearchListener {
    void onSearchStart();

    void onSearchEnd();

    void onSearchCancel();

    void onSearchResult(ArrayList<RouteOverlayItem> items, String keyword, boolean finished);

    void onSearchSuccess(ArrayList<RouteOverlayItem> items, String keyword);

    void onBeginToSearch(int type);
}
