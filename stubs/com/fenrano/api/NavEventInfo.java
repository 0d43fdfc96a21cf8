/* Stand-in for the navigation engine's navigation event (not rebuilt): handed to RouteSearcher's listeners; no member of it is read. */
package com.fenrano.api;

public class NavEventInfo {
}
