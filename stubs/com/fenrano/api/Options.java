/* Stand-in for the map SDK's image loader (Glide 3 under other names; Glide 3 cannot stand beside the app's Glide 4): a resource decoder of the cache. */
package com.fenrano.api;

/** A decoder of cached resources of type T; its id takes part in the cache key. */
public interface Options<T> {
    String getId();
}
