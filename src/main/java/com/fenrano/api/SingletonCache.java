/*
 * Keeps one lazily created instance per class, built through its no-argument constructor even when
 * that constructor is private, in a shared concurrent map.
 */
package com.fenrano.api;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class SingletonCache {

    private static final Logger logger
            = LoggerFactory.getLogger("SingletonHolder");
    private static final ConcurrentHashMap<Class<?>, Object> instances =
            new ConcurrentHashMap<Class<?>, Object>();

    public static void destroy() {
        instances.clear();
    }

    public static <T> T getInstance(Class<T> clazz) {

        Object instance = instances.get(clazz);
        if (instance != null) {
            return (T) instance;
        }

        // The lock is the Class object, so building different classes does not block each other.
        // The second lookup stops a thread that waited here from creating a second instance.
        synchronized (clazz) {

            instance = instances.get(clazz);
            if (instance != null) {
                return (T) instance;
            }

            try {
                final Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
                instances.put(clazz, instance);
            } catch (Exception e) {
                logger.log("Initialize class " + clazz + " error", e);
            }

            return (T) instance;
        }
    }
}
