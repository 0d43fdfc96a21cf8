/*
 * Static registry mapping each service type to its provider classes and each provider class to a
 * factory that creates it. Built-in providers are registered when the class loads; callers list
 * providers with get, then build each one with newProvider. All methods lock the class, so lookups
 * and registrations do not interleave.
 */
package com.didichuxing.foundation.spi;

import com.didichuxing.foundation.net.rpc.http.HttpRpcClientFactory;
import com.didichuxing.foundation.rpc.RpcClientFactory;
import com.fenrano.api.PrimarySpiComponent;
import com.fenrano.api.SecondarySpiComponent;
import com.fenrano.api.RequestInterceptor;
import com.fenrano.api.SpiComponent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Service Registry
 */
public abstract class ServiceRegistry {

    /**
     * Maps a service type to its providers; the linked collections keep registration order for
     * get.
     */
    private static final Map<Class<?>, Set<Class<?>>> sServices = new LinkedHashMap<Class<?>, Set<Class<?>>>();
    /**
     * Keyed by provider class alone, so a provider registered under two services shares one
     * factory.
     */
    private static final Map<Class<?>, Callable<?>> sInstantiators = new LinkedHashMap<Class<?>, Callable<?>>();

    static {
        // Explicit factories avoid reflection for built-in providers; SpiComponent gets two
        // providers, which get returns as Primary then Secondary.
        register(RpcClientFactory.class, HttpRpcClientFactory.class, new Callable<HttpRpcClientFactory>() {
            @Override
            public HttpRpcClientFactory call() throws Exception {
                return new HttpRpcClientFactory();
            }
        });
        register(SpiComponent.class, PrimarySpiComponent.class, new Callable<PrimarySpiComponent>() {
            @Override
            public PrimarySpiComponent call() throws Exception {
                return new PrimarySpiComponent();
            }
        });
        register(SpiComponent.class, SecondarySpiComponent.class, new Callable<SecondarySpiComponent>() {
            @Override
            public SecondarySpiComponent call() throws Exception {
                return new SecondarySpiComponent();
            }
        });
        register(RequestInterceptor.class, LbsUrlRedirectInterceptor.class, new Callable<LbsUrlRedirectInterceptor>() {
            @Override
            public LbsUrlRedirectInterceptor call() throws Exception {
                return new LbsUrlRedirectInterceptor();
            }
        });
    }

    private ServiceRegistry() {
        // prohibit instantiation
    }

    /**
     * Returns a read-only view of the live set, so later registrations show up in it; an unknown
     * service yields an empty set.
     */
    public synchronized static <S> Set<Class<? extends S>> get(Class<S> serviceClass) {
        Set<Class<? extends S>> providers = (Set<Class<? extends S>>) (Set) sServices.get(serviceClass);
        return providers == null ? Collections.<Class<? extends S>>emptySet() : Collections.unmodifiableSet(providers);
    }

    /**
     * The provider must have been registered, otherwise the lookup returns null and the call
     * throws NullPointerException; exceptions from the factory propagate.
     */
    public synchronized static <S> S newProvider(Class<? extends S> providerClass) throws Exception {
        return (S) sInstantiators.get(providerClass).call();
    }

    public synchronized static <S, P extends S> void register(final Class<S> serviceClass, final Class<P> providerClass) {
        if (serviceClass == null) {
            throw new IllegalArgumentException("service class is null");
        }
        if (providerClass == null) {
            throw new IllegalArgumentException("provider class is null");
        }
        // Reflective creation needs an accessible no-argument constructor, and its failures
        // surface only when newProvider runs.
        register(serviceClass, providerClass, new Callable<P>() {
            @Override
            public P call() throws Exception {
                return providerClass.newInstance();
            }
        });
    }

    private synchronized static <S, P extends S> void register(Class<S> serviceClass, Class<P> providerClass, Callable<P> instantiator) {
        Set<Class<?>> services = sServices.get(serviceClass);
        if (services == null) {
            services = new LinkedHashSet<Class<?>>();
        }
        // A duplicate provider leaves the set unchanged, but its factory below is replaced by the
        // newer one.
        services.add(providerClass);
        sServices.put(serviceClass, services);
        sInstantiators.put(providerClass, instantiator);
    }
}
