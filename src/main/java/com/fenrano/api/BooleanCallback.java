/*
 * Single-method callback for a boolean result, such as checkCutout's answer.
 */
package com.fenrano.api;

public interface BooleanCallback {
    void onResult(boolean result);
}
