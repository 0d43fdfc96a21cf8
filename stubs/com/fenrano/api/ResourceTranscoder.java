/* Stand-in for the map SDK's image loader (Glide 3 under other names; Glide 3 cannot stand beside the app's Glide 4): a transcoder of resources. */
package com.fenrano.api;

/** Turns a resource of type Z into one of type R; its id takes part in the cache key. */
public interface ResourceTranscoder<Z, R> {
    String getId();
}
