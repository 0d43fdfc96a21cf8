/* Stand-in for the map SDK's image loader (Glide 3 under other names; Glide 3 cannot stand beside the app's Glide 4): a transformation of a loaded resource. */
package com.fenrano.api;

import com.bumptech.glide.load.engine.Resource;

/** Transforms a resource to the target size; its id takes part in the cache key. */
public interface ResourceEncoder<T> {
    Resource<T> a(Resource<T> resource, int outWidth, int outHeight);

    String getId();
}
