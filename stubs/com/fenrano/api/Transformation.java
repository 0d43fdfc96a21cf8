/* Stand-in for the map SDK's image loader (Glide 3 under other names; Glide 3 cannot stand beside the app's Glide 4): a decoder of a source into a resource. */
package com.fenrano.api;

/** Turns a source of type T into a resource of type Z; its id takes part in the cache key. */
public interface Transformation<T, Z> {
    String getId();
}
