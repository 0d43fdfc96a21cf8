/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a JSON body into an object of the given class: public and private instance fields, named by
 * JsonField/ResponseField or else by the field name; strings, numbers, booleans, nested objects
 * and lists. Keys the JSON lacks leave the field as it is.
 */
public final class JsonConverter<T> {
    private final Class<T> type;

    public JsonConverter(Class<T> type) {
        this.type = type;
    }

    public T parse(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        String text = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return type.cast(read(new JSONObject(text), type));
        } catch (Exception e) {
            throw new IOException("bad json: " + e.getMessage(), e);
        }
    }

    private static Object read(JSONObject json, Class<?> cls) throws Exception {
        Object obj = cls.getDeclaredConstructor().newInstance();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) {
                    continue;
                }
                String name = f.getName();
                JsonField jf = f.getAnnotation(JsonField.class);
                ResponseField rf = f.getAnnotation(ResponseField.class);
                if (jf != null) {
                    name = jf.value();
                } else if (rf != null) {
                    name = rf.value();
                }
                if (!json.has(name) || json.isNull(name)) {
                    continue;
                }
                f.setAccessible(true);
                f.set(obj, value(json.get(name), f.getType(), f.getGenericType()));
            }
        }
        return obj;
    }

    private static Object value(Object raw, Class<?> cls, Type generic) throws Exception {
        if (cls == String.class) {
            return String.valueOf(raw);
        }
        if (cls == int.class || cls == Integer.class) {
            return ((Number) number(raw)).intValue();
        }
        if (cls == long.class || cls == Long.class) {
            return ((Number) number(raw)).longValue();
        }
        if (cls == double.class || cls == Double.class) {
            return ((Number) number(raw)).doubleValue();
        }
        if (cls == float.class || cls == Float.class) {
            return ((Number) number(raw)).floatValue();
        }
        if (cls == boolean.class || cls == Boolean.class) {
            return raw instanceof Boolean ? raw : Boolean.parseBoolean(String.valueOf(raw));
        }
        if (List.class.isAssignableFrom(cls) && raw instanceof JSONArray) {
            Class<?> item = Object.class;
            if (generic instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    item = (Class<?>) arg;
                }
            }
            JSONArray array = (JSONArray) raw;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(array.isNull(i) ? null : value(array.get(i), item, item));
            }
            return list;
        }
        if (raw instanceof JSONObject) {
            return read((JSONObject) raw, cls);
        }
        return raw;
    }

    private static Object number(Object raw) {
        if (raw instanceof Number) {
            return raw;
        }
        return Double.parseDouble(String.valueOf(raw));
    }
}
