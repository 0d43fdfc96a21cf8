/*
 * Service interface, loaded through ServiceLoaderUtil in ProviderManager, that accepts a broadcast
 * listener.
 */
package com.fenrano.api;

@ServiceProvider
public interface TtsBroadcastProvider {

    void setBroadcastListener(BroadcastListener listener);
}
