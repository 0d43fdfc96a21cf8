/*
 * Implemented by views that restyle themselves from a given MapStyle.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

public interface StyleTarget {
    void applyStyle(@NonNull MapStyle style);
}
