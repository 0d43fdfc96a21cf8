/*
 * Creates an object of a named class for callers that only know the class by name, optionally
 * through a given class loader and only if it fits an expected type. After loading, it first tries
 * a static no-argument getInstance method and uses its result if non-null, then falls back to the
 * no-argument constructor. Each failure is swallowed and ends in null.
 */
package com.fenrano.api;

import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ClassInstanceLoader {
    @Nullable
    public static Object loadInstance(
            @Nullable ClassLoader classLoader, String className, Class classType) {
        Class<?> clazz;
        try {
            // Without a loader, Class.forName resolves through this class's own loader and also
            // initializes the class.
            if (classLoader == null) {
                clazz = Class.forName(className);
            } else {
                clazz = classLoader.loadClass(className);
            }

            // A null classType skips the type check.
            if (classType != null) {
                if (!classType.isAssignableFrom(clazz)) {
                    return null;
                }
            }


        } catch (ClassNotFoundException e) {
            return null;
        }

        try {
            // Only methods declared on the class itself are found, not inherited ones.
            Method method = clazz.getDeclaredMethod("getInstance");
            if (Modifier.isStatic(method.getModifiers())) {
                method.setAccessible(true);
                Object obj = method.invoke(null);
                if (obj != null) {
                    return obj;
                }
            }
        } catch (Exception e) {
            // ignore
        }

        try {
            // Reached when getInstance is missing, not static, throws or returns null.
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true); // just in case the constructor is "private"
            return constructor.newInstance();
        } catch (Exception e) {
            // ignore
        }
        return null;
    }
}
