/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

import com.didichuxing.foundation.spi.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

/** Loads the providers registered for a service in ServiceRegistry, in registration order. */
public final class Services {
    private Services() {
    }

    public static <S> List<S> load(Class<S> service) {
        List<S> providers = new ArrayList<>();
        for (Class<? extends S> providerClass : ServiceRegistry.get(service)) {
            try {
                providers.add(ServiceRegistry.<S>newProvider(providerClass));
            } catch (Exception e) {
                // a provider that cannot be made is left out
            }
        }
        return providers;
    }
}
