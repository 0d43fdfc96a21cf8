/* Stand-in for the map SDK's image loader (Glide 3 under other names; Glide 3 cannot stand beside the app's Glide 4): a loaded resource. */
package com.fenrano.api;

/** A loaded resource of type T that gives its memory back when recycled. */
public interface RecyclableResource<T> {
    void recycle();
}
