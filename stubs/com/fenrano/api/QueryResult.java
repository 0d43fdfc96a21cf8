/* Stand-in for the location SDK's fused-location answer: the locations of one query. */
package com.fenrano.api;

import java.util.List;

public class QueryResult {
    public List<LocationItem> locations;
}
