/*
 * Wraps ServiceLoader with the service interface's own class loader; implementations are created
 * lazily as the result is iterated.
 */
package com.fenrano.api;

import java.util.ServiceLoader;

/**
 * Finds the implementations of a service interface registered on the class path.
 */
public final class ServiceLoaderUtil {

    private ServiceLoaderUtil() {
    }

    public static <T> Iterable<T> load(Class<T> service) {
        return ServiceLoader.load(service, service.getClassLoader());
    }
}
