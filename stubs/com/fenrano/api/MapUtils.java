/* Stand-in for the map SDK's RPC foundation library (not served on Maven Central): a bean's fields as a map. */
package com.fenrano.api;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    /** The bean's instance fields (its superclasses' too when deep), name to value; null values are left out. */
    public static Map<String, Object> toMap(Object bean, boolean deep) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = deep ? c.getSuperclass() : null) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic() || map.containsKey(f.getName())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object value = f.get(bean);
                    if (value != null) {
                        map.put(f.getName(), value);
                    }
                } catch (IllegalAccessException ignored) {
                    // A field that cannot be read is left out.
                }
            }
        }
        return map;
    }
}
