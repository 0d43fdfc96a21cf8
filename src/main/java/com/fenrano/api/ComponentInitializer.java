/*
 * One-method contract for setting up a component of type T from its info.
 */
package com.fenrano.api;

import android.content.Context;

/**
 * Sets a component up with the information it needs, at once or in the background.
 */
public interface ComponentInitializer<T> {
    void init(Context context, T info, boolean async);
}
