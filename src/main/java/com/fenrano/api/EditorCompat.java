/*
 * Saves a SharedPreferences edit through apply(), called by reflection when the Editor class has
 * that method. It falls back to the blocking commit() when the method is missing or the reflective
 * call throws.
 */
package com.fenrano.api;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EditorCompat {

    private static Method applyMethod;

    static {
        // Looked up once at class load; null marks apply() as unavailable and sends every call to
        // commit().
        try {
            applyMethod = SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException e) {
            applyMethod = null;
        }
    }

    public static void apply(SharedPreferences.Editor editor) {
        if (applyMethod != null) {
            try {
                applyMethod.invoke(editor);
                return;
            } catch (InvocationTargetException unused) {
            } catch (IllegalAccessException unused) {
            }
        }

        // fallback to commit()
        editor.commit();
    }
}
