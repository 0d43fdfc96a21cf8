/*
 * A single method that builds an EngineHandle for a given GlRoot.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

public interface GlControllerFactory {
    @NonNull
    EngineHandle create(@NonNull GlRoot map);
}
